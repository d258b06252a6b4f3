/*
 * Windows path helpers that work on any OS: both '\' and '/' count as separators, and file_path
 * does the work with its Windows flag set. Offsets and roots are measured from the end of
 * getVolumnNameLength, so a drive or UNC volume is never scanned as path names.
 */
package ballerina.file._1;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

/** Windows forms of the path helpers, usable on any OS. */
public class windows_file_path {
    public static long getWindowsOffsetIndex(Strand s, BString path) {
        return file_path.scan(path.getValue(), (int) getVolumnNameLength(s, path), path.getValue().length(), true, false);
    }

    public static BString buildWindowsPath(Strand s, ArrayValue parts) {
        return file_path.build(s, parts, true);
    }

    public static boolean isWindowsSlash(Strand s, BString c) {
        return c.getValue().equals("\\") || c.getValue().equals("/");
    }

    public static ArrayValue getWindowsRoot(Strand s, BString path) {
        int v = (int) getVolumnNameLength(s, path);
        long off = getWindowsOffsetIndex(s, path);
        // For "//h/s/d" the volume is 5 chars long and is rewritten as "\\h\s". The offset 6 lies
        // past a slash, so one '\' is appended, giving "\\h\s\" with 6.
        return new ArrayValue(file_path.str(path.getValue().substring(0, v).replace('/', '\\') + (off > v ? "\\" : "")), off);
    }

    public static BString parseWindowsPath(Strand s, BString path, long offset) {
        return file_path.str(file_path.clean(path.getValue(), (int) offset, true));
    }

    // "C:" is 2 long; a UNC volume "\\host\share" runs to the slash after the share.
    public static long getVolumnNameLength(Strand s, BString path) {
        String p = path.getValue();
        int n = p.length();
        if (n >= 2 && p.charAt(1) == ':' && file_path.isLetter(s, file_path.str(p.substring(0, 1)))) {
            return 2;
        }
        // This branch needs exactly two leading slashes. For "\\host\share\x" the slash after the
        // host is at 6, and the share ends at 12, which is the returned length.
        if (n >= 5 && file_path.scan(p, 0, 3, true, false) == 2) {
            int host = file_path.scan(p, 2, n, true, true);
            if (host < n - 1 && !file_path.slash(p.charAt(host + 1), true)) {
                return file_path.scan(p, host + 1, n, true, true);
            }
        }
        return 0;
    }
}
