/*
 * POSIX path helpers that pass the work to file_path, always with false for the Windows flag so
 * that only '/' counts as a separator. getUnixRoot builds on getUnixOffsetIndex, which gives the
 * index just past any leading slashes.
 */
package ballerina.file._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/** POSIX forms of the path helpers, usable on any OS. */
public class unix_file_path {
    public static BString parsePosixPath(Strand s, BString path, long offset) {
        return file_path.str(file_path.clean(path.getValue(), (int) offset, false));
    }

    public static BString buildUnixPath(Strand s, ArrayValue parts) {
        return file_path.build(s, parts, false);
    }

    public static boolean isPosixSlash(Strand s, Object c) {
        return String.valueOf(c).equals("/");
    }

    public static long getUnixOffsetIndex(Strand s, BString path) {
        return file_path.scan(path.getValue(), 0, path.getValue().length(), false, false);
    }

    public static ArrayValue getUnixRoot(Strand s, BString path) {
        long off = getUnixOffsetIndex(s, path);
        // Any run of leading slashes collapses to one root: "//a" gives offset 2 and root "/",
        // while a relative path gives "" and 0.
        return new ArrayValue(file_path.str(off > 0 ? "/" : ""), off);
    }
}
