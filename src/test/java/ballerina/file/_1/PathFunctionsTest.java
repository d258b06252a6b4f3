/*
 * JUnit tests of the module's path functions, called by name through ModuleTest.call and compared
 * as strings or ArrayValues. The plain helpers are checked against POSIX rules, where a leading
 * '/' is absolute and case matters, so these cases expect a POSIX host. The Windows-named helpers
 * are checked with drive and UNC paths from any OS.
 */
package ballerina.file._1;

import static ballerina.file._1.ModuleTest.call;
import static ballerina.file._1.ModuleTest.s;
import static org.junit.jupiter.api.Assertions.*;

import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathFunctionsTest {
    static String str(String name, Object... args) {
        return call(name, args).toString();
    }

    static ArrayValue arr(Object... values) {
        return new ArrayValue(values);
    }

    @Test
    void absolutePaths() {
        // A relative path is resolved against user.dir, with "." and the trailing slash dropped.
        assertEquals(Paths.get(System.getProperty("user.dir"), "a", "b").toString(), str("getAbsolutePath", s("a/./b/")));
        assertEquals(true, call("isAbsolutePath", s("/a")));
    }

    @Test
    void parts() {
        assertEquals("c.txt", str("basename", s("/a/b/c.txt")));
        assertEquals("/a", str("parentPath", s("/a/b")));
        assertEquals("/", str("parentPath", s("/a")));
        // Empty names from "//" and from the trailing slash are dropped.
        assertEquals(arr(s("a"), s("b")), call("splitPath", s("/a//b/")));
    }

    @Test
    void normalizePath(@TempDir Path dir) throws Exception {
        assertEquals("/a/b", str("normalizePath", s("/a/./c/../b/"), s("CLEAN")));
        Path link = Files.createSymbolicLink(dir.resolve("link"), Files.createDirectory(dir.resolve("real")));
        // The result is compared with toRealPath, since the temp directory itself may lie under a
        // link.
        assertEquals(dir.resolve("real").toRealPath().toString(), str("normalizePath", s(link.toString()), s("SYMLINK")));
        assertEquals("/A/b", str("normalizePath", s("/A/b"), s("NORMCASE")));
        // SYMLINK on a missing path gives an ErrorValue.
        assertInstanceOf(ErrorValue.class, call("normalizePath", s(dir + "/missing"), s("SYMLINK")));
    }

    @Test
    void joinPath() {
        // The empty part is skipped, and "b/../c" collapses to "c".
        assertEquals("a/c", str("joinPath", arr(s("a"), s(""), s("b"), s("../c"))));
    }

    @Test
    void relativePath() {
        assertEquals("../c/d", str("relativePath", s("/a/b"), s("/a/c/d")));
        // A trailing slash alone makes no difference, so the result is ".".
        assertEquals(".", str("relativePath", s("/a"), s("/a/")));
        assertInstanceOf(ErrorValue.class, call("relativePath", s("/a"), s("a")));
        // Even when both paths are relative, a base starting with ".." cannot be related.
        assertInstanceOf(ErrorValue.class, call("relativePath", s("../a"), s("b")));
    }

    @Test
    void windowsForms() {
        assertEquals(arr(s("C:\\"), 3L), call("getWindowsRoot", s("C:\\Users")));
        assertEquals(arr(s("C:"), 2L), call("getWindowsRoot", s("C:a")));
        assertEquals(arr(s("\\\\h\\s\\"), 6L), call("getWindowsRoot", s("//h/s/d")));
        assertEquals(12L, call("getVolumnNameLength", s("\\\\host\\share\\x")));
        assertEquals(0L, call("getVolumnNameLength", s("\\\\host\\")));
        assertEquals(true, call("isUNC", s("\\\\host\\share")));
        // The volume "C:" gains a root separator here, and "a\..\b" cleans to "b".
        assertEquals("C:\\b", str("buildWindowsPath", arr(s("C:"), s("a"), s("..\\b"))));
        // Offset 3 skips "C:\". Both kinds of slash split names, ".." removes b, and the volume is
        // left out of the result.
        assertEquals("a\\c", str("parseWindowsPath", s("C:\\a/b\\..\\c\\"), 3L));
        assertEquals("C:..\\a", str("buildWindowsPath", arr(s("C:.."), s("a"))));
    }

    @Test
    void scanningHelpers() {
        // Gives the start index of each name: "ab" at 1 and "c" at 5.
        assertEquals(arr(1L, 5L), call("getOffsetIndexes", s("/ab//c/")));
        assertEquals(2L, call("nextSlashIndex", s("ab/c"), 0L, 4L));
        assertEquals(3L, call("nextNonSlashIndex", s("a//c"), 1L, 4L));
        assertEquals(2L, call("getUnixOffsetIndex", s("//a")));
        // After the 2-char volume, both separators are skipped, leaving 4.
        assertEquals(4L, call("getWindowsOffsetIndex", s("C:\\/a")));
        assertEquals(arr(s("/"), 2L), call("getUnixRoot", s("//a")));
        assertEquals(arr(s(""), 0L), call("getRoot", s("a")));
    }

    @Test
    void charHelpers() {
        assertEquals(s("b"), call("charAt", s("ab"), 1L));
        // Index 2 is past the end and comes back as an ErrorValue rather than being thrown.
        assertInstanceOf(ErrorValue.class, call("charAt", s("ab"), 2L));
        assertEquals(true, call("isSlash", s("/")));
        assertEquals(false, call("isPosixSlash", s("\\")));
        assertEquals(true, call("isWindowsSlash", s("\\")));
        assertEquals(true, call("isLetter", s("Z")));
        assertEquals(true, call("isEmpty", s("")));
        assertEquals(false, call("isSamePath", s("/a"), s("/A")));
    }

    @Test
    void parseRules(@TempDir Path dir) throws Exception {
        assertEquals("/a/b/d", str("parse", s("/a//b/./c/../d/")));
        assertEquals("../b", str("parse", s("a/../../b")));
        // ".." at the root is dropped, while on a relative path it is kept.
        assertEquals("/a", str("parse", s("/../a")));
        assertEquals("../../x", str("parsePosixPath", s("a/../../../x"), 0L));
        assertEquals("/x", str("buildUnixPath", arr(s("//"), s(".."), s("x"))));
        // resolve returns the real path without the trailing "/.".
        assertEquals(dir.toRealPath().toString(), str("resolve", s(dir + "/.")));
    }
}
