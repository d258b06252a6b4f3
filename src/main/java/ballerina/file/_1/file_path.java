/*
 * Path functions over Ballerina strings that choose Unix or Windows rules on each call by reading
 * the os.name property. Most operations first put the input through parse. parse takes the root
 * text and its end offset from getRoot and appends the form-specific parse of the remainder.
 * getOffsetIndexes then finds where each segment after the root starts, and basename, parentPath
 * and splitPath cut the parsed string at those offsets. relativePath compares roots and then split
 * segments with isSamePath, which ignores case only on Windows. Failures are returned as
 * ErrorValue objects, not thrown.
 */
package ballerina.file._1;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** OS-neutral path functions, and the string helpers the Unix and Windows forms share. */
public class file_path {
    static boolean win() {
        return System.getProperty("os.name").startsWith("Windows");
    }

    static BString str(String s) {
        return StringUtils.fromString(s);
    }

    /**
     * With w set, a backslash also counts as a separator; && binds tighter than ||, so this reads
     * c == '/' || (w && c == '\\').
     */
    static boolean slash(char c, boolean w) {
        return c == '/' || w && c == '\\';
    }

    // First index in [i, end) whose slash-ness equals wanted, else end.
    static int scan(String p, int i, int end, boolean w, boolean wanted) {
        // Example: scan("a//b", 1, 4, false, false) passes indices 1 and 2, which are slashes, and
        // returns 3; when nothing matches before end, end itself is returned.
        while (i < end && slash(p.charAt(i), w) != wanted) {
            i++;
        }
        return i;
    }

    // The part of p after offset, cleaned of empty, "." and ".." segments.
    static String clean(String p, int off, boolean w) {
        boolean rooted = off > 0 && slash(p.charAt(off - 1), w);
        List<String> out = new ArrayList<>();
        for (String seg : p.substring(off).split(w ? "[\\\\/]+" : "/+")) {
            if (seg.equals("..")) {
                if (!out.isEmpty() && !out.get(out.size() - 1).equals("..")) {
                    out.remove(out.size() - 1);
                } else if (!rooted) {
                    out.add(seg);
                }
            } else if (!seg.isEmpty() && !seg.equals(".")) {
                out.add(seg);
            }
        }
        return String.join(w ? "\\" : "/", out);
    }

    static String parseAs(Strand s, BString p, boolean w) {
        // The root array's first element is the root text and its second is the Long offset where
        // the rest begins; only the part after that offset is parsed, and the root text is put
        // back in front as it was.
        ArrayValue r = w ? windows_file_path.getWindowsRoot(s, p) : unix_file_path.getUnixRoot(s, p);
        long off = (Long) r.get(1);
        return r.get(0) + (w ? windows_file_path.parseWindowsPath(s, p, off) : unix_file_path.parsePosixPath(s, p, off)).getValue();
    }

    static BString build(Strand s, ArrayValue parts, boolean w) {
        // Empty parts are dropped before joining so they add no extra separator; for example ["a",
        // "", "b"] joins to "a/b" on Unix, and that string is then parsed with the same form's
        // rules.
        String joined = parts.stream().map(x -> ((BString) x).getValue()).filter(x -> !x.isEmpty())
                .collect(Collectors.joining(w ? "\\" : "/"));
        return str(parseAs(s, str(joined), w));
    }

    public static boolean isAbsolutePath(Strand s, BString path) {
        if (!win()) {
            // On Unix only a leading slash makes a path absolute.
            return path.getValue().startsWith("/");
        }
        long v = windows_file_path.getVolumnNameLength(s, path);
        // A volume name longer than two characters makes the path absolute outright; a shorter,
        // nonempty one also needs the offset index to lie past it.
        return v > 2 || v > 0 && windows_file_path.getWindowsOffsetIndex(s, path) > v;
    }

    public static BString basename(Strand s, BString path) {
        BString p = parse(s, path);
        ArrayValue offs = getOffsetIndexes(s, p);
        // Takes the text from the last segment start to the end; a parsed path with no segments
        // after its root gives "".
        return offs.isEmpty() ? str("") : str(p.getValue().substring((int) (long) (Long) offs.get(offs.size() - 1)));
    }

    public static BString joinPath(Strand s, ArrayValue parts) {
        return win() ? windows_file_path.buildWindowsPath(s, parts) : unix_file_path.buildUnixPath(s, parts);
    }

    public static Object normalizePath(Strand s, BString path, Object option) {
        // The option is matched by its string form: CLEAN parses, SYMLINK resolves on disk, and
        // any other value lower-cases the path on Windows and returns it unchanged elsewhere.
        String o = option.toString();
        if (o.equals("CLEAN")) {
            return parse(s, path);
        }
        if (o.equals("SYMLINK")) {
            return resolve(s, path);
        }
        return win() ? str(path.getValue().toLowerCase()) : path;
    }

    public static Object charAt(Strand s, BString str, long i) {
        String v = str.getValue();
        // This check comes before the int casts below, so a long index beyond int range gives the
        // error instead of wrapping.
        if (i < 0 || i >= v.length()) {
            return new ErrorValue(str("Index " + i + " out of range for '" + v + "'"));
        }
        return str(v.substring((int) i, (int) i + 1));
    }

    public static ArrayValue getOffsetIndexes(Strand s, BString path) {
        int n = path.getValue().length();
        ArrayValue offs = new ArrayValue();
        // Starts at the root's end offset and skips the slashes after it. Example, with root
        // offset 0 and path "a/bc/d": offsets 0, 2 and 5 are recorded; after 5 the slash search
        // reaches 6, the length, and the loop ends.
        long i = nextNonSlashIndex(s, path, (Long) getRoot(s, path).get(1), n);
        while (i < n) {
            offs.add(i);
            i = nextNonSlashIndex(s, path, nextSlashIndex(s, path, i, n), n);
        }
        return offs;
    }

    public static long nextNonSlashIndex(Strand s, BString path, long from, long end) {
        return scan(path.getValue(), (int) from, (int) end, win(), false);
    }

    public static long nextSlashIndex(Strand s, BString path, long from, long end) {
        return scan(path.getValue(), (int) from, (int) end, win(), true);
    }

    public static boolean isLetter(Strand s, BString c) {
        return c.getValue().matches("[A-Za-z]");
    }

    public static BString parentPath(Strand s, BString path) {
        BString p = parse(s, path);
        ArrayValue offs = getOffsetIndexes(s, p);
        // Cuts the parsed path just before its last segment and parses that prefix again; a path
        // with no segments gives "".
        return offs.isEmpty() ? str("") : parse(s, str(p.getValue().substring(0, (int) (long) (Long) offs.get(offs.size() - 1))));
    }

    public static ArrayValue getRoot(Strand s, BString path) {
        return win() ? windows_file_path.getWindowsRoot(s, path) : unix_file_path.getUnixRoot(s, path);
    }

    public static Object relativePath(Strand s, BString base, BString target) {
        ErrorValue err = new ErrorValue(str("Cannot make " + target + " relative to " + base));
        // Paths whose roots differ by isSamePath cannot be related, so the error is returned
        // before any segment is compared.
        if (!isSamePath(s, (BString) getRoot(s, base).get(0), (BString) getRoot(s, target).get(0))) {
            return err;
        }
        ArrayValue b = splitPath(s, base);
        ArrayValue t = splitPath(s, target);
        int i = 0;
        // i ends as the length of the common segment prefix.
        while (i < b.size() && i < t.size() && isSamePath(s, (BString) b.get(i), (BString) t.get(i))) {
            i++;
        }
        List<String> out = new ArrayList<>();
        for (int j = i; j < b.size(); j++) {
            // Each remaining base segment becomes one ".."; a ".." left in the base cannot be
            // undone that way, so it yields the error.
            if (b.get(j).toString().equals("..")) {
                return err;
            }
            out.add("..");
        }
        t.subList(i, t.size()).forEach(x -> out.add(x.toString()));
        // Example: if splitPath gives [a, b] for base and [a, c, d] for target, i stops at 1, out
        // becomes [.., c, d] and the result is ../c/d on Unix; identical paths give ".".
        return str(out.isEmpty() ? "." : String.join(win() ? "\\" : "/", out));
    }

    public static boolean isUNC(Strand s, BString path) {
        return windows_file_path.getVolumnNameLength(s, path) > 2;
    }

    public static BString parse(Strand s, BString path) {
        return str(parseAs(s, path, win()));
    }

    public static ArrayValue splitPath(Strand s, BString path) {
        BString p = parse(s, path);
        int n = p.getValue().length();
        ArrayValue parts = new ArrayValue();
        for (Object i : getOffsetIndexes(s, p)) {
            // Each segment runs from its offset to the next slash or to the end of the string.
            parts.add(str(p.getValue().substring((int) (long) (Long) i, (int) nextSlashIndex(s, p, (Long) i, n))));
        }
        return parts;
    }

    public static BString getAbsolutePath(Strand s, BString path) {
        // A relative path is joined onto the process working directory taken from user.dir; an
        // absolute one is only parsed.
        return isAbsolutePath(s, path) ? parse(s, path) : joinPath(s, new ArrayValue(str(System.getProperty("user.dir")), path));
    }

    public static Object resolve(Strand s, BString path) {
        try {
            // toRealPath follows symbolic links and needs the file to exist; any failure,
            // including an invalid path string, comes back as an ErrorValue.
            return str(Paths.get(path.getValue()).toRealPath().toString());
        } catch (Exception e) {
            return new ErrorValue(str("Cannot resolve " + path + ": " + e));
        }
    }

    public static boolean isSamePath(Strand s, BString a, BString b) {
        // On Windows the comparison ignores case; on Unix it is exact.
        return win() ? a.getValue().equalsIgnoreCase(b.getValue()) : a.getValue().equals(b.getValue());
    }

    public static boolean isEmpty(Strand s, BString path) {
        return path.getValue().isEmpty();
    }

    public static boolean isSlash(Strand s, BString c) {
        return win() ? windows_file_path.isWindowsSlash(s, c) : unix_file_path.isPosixSlash(s, c);
    }
}
