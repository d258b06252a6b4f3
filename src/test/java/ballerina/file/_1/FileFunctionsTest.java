/*
 * JUnit tests that call the module's file-system functions by name through ModuleTest.call inside
 * a fresh @TempDir, then check both the returned value and what changed on disk. A successful call
 * returns null and a failed one returns an ErrorValue, whose message assertError requires to
 * contain the path involved. fields reads values from the returned maps in a given key order.
 * $moduleInit runs once for the class before any test.
 */
package ballerina.file._1;

import static ballerina.file._1.ModuleTest.call;
import static ballerina.file._1.ModuleTest.s;
import static org.junit.jupiter.api.Assertions.*;

import io.ballerina.runtime.internal.values.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.List;
import java.util.stream.Stream;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FileFunctionsTest {
    @TempDir
    Path dir;

    static void assertError(Path p, Object result) {
        assertTrue(((ErrorValue) result).getMessage().contains(p.toString()));
    }

    static List<?> fields(Object m, String... keys) {
        return Stream.of(keys).map(k -> ((MapValue<?, ?>) m).get(s(k))).toList();
    }

    @BeforeAll
    static void init() {
        call("$moduleInit");
    }

    @Test
    void getCurrentDir() {
        assertEquals(s(Path.of("").toAbsolutePath()), call("getCurrentDir"));
    }

    @Test
    void createDir() {
        Path a = dir.resolve("a"), deep = dir.resolve("b/c");
        assertNull(call("createDir", s(a), call("$createDir_option", s(a))));
        assertNull(call("createDir", s(deep), s("RECURSIVE")));
        assertTrue(Files.isDirectory(a) && Files.isDirectory(deep));
        // Creating a directory that already exists fails even with RECURSIVE.
        assertError(deep, call("createDir", s(deep), s("RECURSIVE")));
    }

    @Test
    void remove() throws Exception {
        Path f = Files.createFile(dir.resolve("f")), e = Files.createDirectory(dir.resolve("e"));
        Files.createFile(Files.createDirectories(dir.resolve("t/u")).resolve("g"));
        assertNull(call("remove", s(f), call("$remove_option", s(f))));
        assertNull(call("remove", s(e), s("NON_RECURSIVE")));
        assertNull(call("remove", s(dir.resolve("t")), s("RECURSIVE")));
        // All three forms removed their target, including the non-empty tree t under RECURSIVE, so
        // the temp dir is left empty.
        assertEquals(0, dir.toFile().list().length);
    }

    @Test
    void createAndRename() {
        Path f = dir.resolve("f"), g = dir.resolve("g");
        assertNull(call("create", s(f)));
        // create refuses to overwrite an existing file.
        assertError(f, call("create", s(f)));
        assertNull(call("rename", s(f), s(g)));
        assertTrue(Files.isRegularFile(g) && !Files.exists(f));
    }

    @Test
    void test() throws Exception {
        Path f = Files.createFile(dir.resolve("f")), link = Files.createSymbolicLink(dir.resolve("l"), f);
        // Four paths times five options, flattened path by path: f, the temp dir, a link to f,
        // then a missing path.
        List<Object> rows = Stream.of(f, dir, link, dir.resolve("no")).flatMap(p -> Stream.of("EXISTS", "IS_DIR",
                "IS_SYMLINK", "READABLE", "WRITABLE").map(o -> call("test", s(p), s(o)))).toList();
        // In groups of five, the link counts as existing, readable and writable like its target. A
        // missing path gives false for every option rather than an error.
        assertEquals(List.of(true, false, false, true, true, true, true, false, true, true,
                true, false, true, true, true, false, false, false, false, false), rows);
    }

    @Test
    void copy() throws Exception {
        Path src = dir.resolve("src"), sub = Files.createDirectories(src.resolve("sub")), dst = dir.resolve("dst");
        Path f = Files.writeString(sub.resolve("f"), "x"), one = Files.writeString(dir.resolve("one"), "old");
        Files.createSymbolicLink(src.resolve("l"), sub);
        FileTime time = FileTime.fromMillis(1_000_000_000_000L);
        Files.setLastModifiedTime(f, time);
        // The directory's time is set after f is written into it, since writing f would change
        // that time.
        Files.setLastModifiedTime(sub, time);
        assertNull(call("copy", s(f), s(one), new ArrayValue(s("REPLACE_EXISTING"))));
        assertEquals("x", Files.readString(one));
        // COPY_ATTRIBUTES keeps both modified times, and NO_FOLLOW_LINKS copies l as a link rather
        // than as its target.
        assertNull(call("copy", s(src), s(dst), new ArrayValue(s("COPY_ATTRIBUTES"), s("NO_FOLLOW_LINKS"))));
        assertEquals(List.of(time, time, true), List.of(Files.getLastModifiedTime(dst.resolve("sub/f")),
                Files.getLastModifiedTime(dst.resolve("sub")), Files.isSymbolicLink(dst.resolve("l"))));
        assertNull(call("copy", s(src), s(dir.resolve("all")), new ArrayValue()));
        // With no options the link is followed, so all/l is a real directory holding a copy of f.
        assertTrue(!Files.isSymbolicLink(dir.resolve("all/l")) && Files.readString(dir.resolve("all/l/f")).equals("x"));
    }

    @Test
    void metaData() throws Exception {
        Path f = Files.writeString(dir.resolve("f"), "abc");
        MapValue<Object, Object> raw = (MapValue<Object, Object>) call("getRawMetaData", s(f));
        MapValue<Object, Object> ro = (MapValue<Object, Object>) call("getMetaData", s(f));
        assertEquals(List.of(s(f.toAbsolutePath()), 3L, Files.getLastModifiedTime(f).toMillis(), false, true, true),
                fields(raw, "absPath", "size", "modifiedTime", "dir", "readable", "writable"));
        assertEquals(raw, ro);
        // The raw map stays writable after the equality check, while the read-only one throws on
        // put.
        raw.put(s("size"), 0L);
        assertThrows(ErrorValue.class, () -> ro.put(s("size"), 0L));
        assertError(dir.resolve("no"), call("getMetaData", s(dir.resolve("no"))));
    }

    @Test
    void readDir() throws Exception {
        Files.createFile(dir.resolve("b"));
        // a is created after b yet expected first: readDir is expected to give entries in name
        // order, not creation order.
        Files.createDirectory(dir.resolve("a"));
        ArrayValue raw = (ArrayValue) call("readDirRaw", s(dir)), ro = (ArrayValue) call("readDir", s(dir));
        assertEquals(List.of(s(dir.resolve("a")), true, s(dir.resolve("b")), false),
                raw.stream().flatMap(m -> fields(m, "absPath", "dir").stream()).toList());
        assertEquals(raw, ro);
        // The entries of readDir are read-only maps too.
        assertThrows(ErrorValue.class, () -> ((MapValue<Object, Object>) ro.get(0)).put(s("dir"), false));
    }

    @Test
    void createTemp() throws Exception {
        for (String fn : List.of("createTemp", "createTempDir")) {
            // Each $-call takes the arguments that come before its parameter, and all three give
            // null. Passing those nulls puts the temp item in java.io.tmpdir.
            Object[] none = {call("$" + fn + "_suffix"), call("$" + fn + "_prefix", 0), call("$" + fn + "_dir", 0, 0)};
            assertArrayEquals(new Object[3], none);
            Path t = Path.of(call(fn, none).toString()), u = Path.of(call(fn, s(".x"), s("p"), s(dir)).toString());
            assertEquals(List.of(Path.of(System.getProperty("java.io.tmpdir")), dir, true, true),
                    List.of(t.getParent(), u.getParent(), u.getFileName().toString().matches("p.+\\.x"), Files.exists(u)));
            assertEquals(fn.equals("createTempDir"), Files.isDirectory(t) && Files.isDirectory(u));
            // Only t needs deleting here, since u sits inside the @TempDir, which JUnit removes.
            Files.delete(t);
        }
    }

    @Test
    void errorsTheOptionsDecide() throws Exception {
        Path deep = dir.resolve("x/y"), full = Files.createDirectory(dir.resolve("full"));
        Files.createFile(full.resolve("f"));
        Path a = Files.writeString(dir.resolve("a"), "a"), b = Files.writeString(dir.resolve("b"), "b");
        assertError(deep, call("createDir", s(deep), s("NON_RECURSIVE")));
        assertError(full, call("remove", s(full), s("NON_RECURSIVE")));
        assertError(b, call("copy", s(a), s(b), new ArrayValue()));
        // Each failure left the disk untouched: full keeps its file and b keeps its text.
        assertTrue(Files.exists(full.resolve("f")) && Files.readString(b).equals("b"));
    }
}
