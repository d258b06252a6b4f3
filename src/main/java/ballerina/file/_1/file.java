/*
 * Carries out the module's file system operations on java.nio paths. Each public function turns
 * its BString argument into a Path through path and runs the I/O inside io. io returns the
 * action's value on success and turns any IOException into an ErrorValue whose message starts with
 * a short reason, so callers get errors as values, not exceptions. Option arguments are string
 * constants compared through toString(). The metadata and temp entry points are thin calls into
 * the shared helpers metaData and temp.
 */
package ballerina.file._1;

import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

/** The module's file system functions; failures are returned as errors naming the path. */
public class file {
    /**
     * Like a supplier whose body may throw IOException, so lambdas can do checked I/O inside io.
     */
    private interface Io {
        Object run() throws IOException;
    }

    public static BString getCurrentDir(Strand strand) {
        // The empty path made absolute resolves against the process working directory.
        return StringUtils.fromString(Path.of("").toAbsolutePath().toString());
    }

    public static Object createDir(Strand strand, BString dir, Object option) {
        Path p = path(dir);
        return io(() -> {
            // Any option other than RECURSIVE creates one directory, which fails if it exists or
            // its parent is missing.
            if (!"RECURSIVE".equals(option.toString())) {
                Files.createDirectory(p);
            } else if (Files.exists(p, LinkOption.NOFOLLOW_LINKS)) {
                throw new FileAlreadyExistsException(p.toString());
            } else {
                Files.createDirectories(p);
            }
            return null;
        });
    }

    public static Object remove(Strand strand, BString path, Object option) {
        Path p = path(path);
        return io(() -> {
            // Recursion applies only to a real directory, not a link to one; otherwise
            // Files.delete removes a file, an empty directory or the link itself, and a non-empty
            // directory gives "directory not empty".
            if ("RECURSIVE".equals(option.toString()) && Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS)) {
                Files.walkFileTree(p, new SimpleFileVisitor<>() {
                    public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                        Files.delete(f);
                        return FileVisitResult.CONTINUE;
                    }

                    // Each directory is deleted after its contents; an error from listing it is
                    // rethrown so io reports it.
                    public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException {
                        if (e != null) {
                            throw e;
                        }
                        Files.delete(d);
                        return FileVisitResult.CONTINUE;
                    }
                });
            } else {
                Files.delete(p);
            }
            return null;
        });
    }

    public static Object rename(Strand strand, BString oldPath, BString newPath) {
        return io(() -> {
            // Called without options, so the move fails if newPath already exists.
            Files.move(path(oldPath), path(newPath));
            return null;
        });
    }

    public static Object create(Strand strand, BString path) {
        return io(() -> {
            // Gives "file already exists" when the path exists and "no such file or directory"
            // when a parent is missing.
            Files.createFile(path(path));
            return null;
        });
    }

    public static boolean test(Strand strand, BString path, Object option) {
        Path p = path(path);
        // These checks follow links and return false, not an error, when the path cannot be
        // reached; an unknown option also gives false.
        return switch (option.toString()) {
            case "EXISTS" -> Files.exists(p);
            case "IS_DIR" -> Files.isDirectory(p);
            case "IS_SYMLINK" -> Files.isSymbolicLink(p);
            case "READABLE" -> Files.isReadable(p);
            case "WRITABLE" -> Files.isWritable(p);
            default -> false;
        };
    }

    /** Copies a file, or a directory tree into dest (merging into an existing directory). */
    public static Object copy(Strand strand, BString src, BString dest, ArrayValue options) {
        Path s = path(src);
        Path d = path(dest);
        // REPLACE_EXISTING and COPY_ATTRIBUTES match StandardCopyOption names and go through
        // valueOf; NO_FOLLOW_LINKS becomes a LinkOption instead.
        List<CopyOption> opts = options.stream().map(o -> "NO_FOLLOW_LINKS".equals(o.toString())
                ? LinkOption.NOFOLLOW_LINKS : (CopyOption) StandardCopyOption.valueOf(o.toString())).toList();
        CopyOption[] copyOpts = opts.toArray(new CopyOption[0]);
        // The walk follows links unless NO_FOLLOW_LINKS was given, matching how each Files.copy
        // treats them.
        EnumSet<FileVisitOption> walk = opts.contains(LinkOption.NOFOLLOW_LINKS)
                ? EnumSet.noneOf(FileVisitOption.class) : EnumSet.of(FileVisitOption.FOLLOW_LINKS);
        return io(() -> {
            Files.walkFileTree(s, walk, Integer.MAX_VALUE, new SimpleFileVisitor<>() {
                private Path target(Path p) {
                    // Maps a source path to the same relative place under d: src /a, dest /b and
                    // file /a/x/y.txt give /b/x/y.txt, and a plain file source relativizes to
                    // empty, so it copies straight to dest.
                    return d.resolve(s.relativize(p).toString());
                }

                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes a) throws IOException {
                    // An existing target directory is kept and filled, so the copy merges into it;
                    // otherwise Files.copy of a directory creates an empty one.
                    if (!Files.isDirectory(target(dir))) {
                        Files.copy(dir, target(dir), copyOpts);
                    }
                    return FileVisitResult.CONTINUE;
                }

                public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException {
                    Files.copy(f, target(f), copyOpts);
                    return FileVisitResult.CONTINUE;
                }

                public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
                    if (e != null) {
                        throw e;
                    }
                    // Writing the children changes the copied directory's modified time, so it is
                    // set again from the source once they are done.
                    if (opts.contains(StandardCopyOption.COPY_ATTRIBUTES)) {
                        Files.setLastModifiedTime(target(dir), Files.getLastModifiedTime(dir));
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
            return null;
        });
    }

    public static Object getRawMetaData(Strand strand, BString path) {
        return metaData(path, false, false);
    }

    public static Object getMetaData(Strand strand, BString path) {
        return metaData(path, true, false);
    }

    public static Object readDirRaw(Strand strand, BString path) {
        return metaData(path, false, true);
    }

    public static Object readDir(Strand strand, BString path) {
        return metaData(path, true, true);
    }

    public static Object createTemp(Strand strand, Object suffix, Object prefix, Object dir) {
        return temp(suffix, prefix, dir, false);
    }

    public static Object createTempDir(Strand strand, Object suffix, Object prefix, Object dir) {
        return temp(suffix, prefix, dir, true);
    }

    public static BString $createDir_option(Strand strand, BString dir) {
        // Default for createDir's option; $remove_option gives the same default for remove.
        return StringUtils.fromString("NON_RECURSIVE");
    }

    public static BString $remove_option(Strand strand, BString path) {
        return StringUtils.fromString("NON_RECURSIVE");
    }

    public static Object $createTemp_suffix(Strand strand) {
        // Null defaults make temp use no suffix or prefix and the system temp directory.
        return null;
    }

    public static Object $createTemp_prefix(Strand strand, Object suffix) {
        return null;
    }

    public static Object $createTemp_dir(Strand strand, Object suffix, Object prefix) {
        return null;
    }

    public static Object $createTempDir_suffix(Strand strand) {
        return null;
    }

    public static Object $createTempDir_prefix(Strand strand, Object suffix) {
        return null;
    }

    public static Object $createTempDir_dir(Strand strand, Object suffix, Object prefix) {
        return null;
    }

    /** The MetaData of path, or an array of one per entry when list; readonly ones are frozen. */
    private static Object metaData(BString path, boolean readonly, boolean list) {
        Path p = path(path);
        return io(() -> {
            // Files.list has no set order, so entries are sorted by path, and try-with-resources
            // closes the directory stream; a single path goes through the same loop as a
            // one-element stream.
            try (Stream<Path> paths = list ? Files.list(p).sorted() : Stream.of(p)) {
                ArrayValue result = new ArrayValue();
                for (Path e : (Iterable<Path>) paths::iterator) {
                    // Attributes follow links, so a symlink reports its target's size and kind.
                    BasicFileAttributes a = Files.readAttributes(e, BasicFileAttributes.class);
                    MapValue<Object, Object> m = ValueCreator.createRecordValue(init.module,
                            readonly ? "(ballerina/file:1:MetaData & readonly)" : "MetaData");
                    // Name and value pairs, read two at a time below; modifiedTime is in epoch
                    // milliseconds.
                    Object[] fields = {"absPath", StringUtils.fromString(e.toAbsolutePath().toString()),
                            "size", a.size(), "modifiedTime", a.lastModifiedTime().toMillis(), "dir", a.isDirectory(),
                            "readable", Files.isReadable(e), "writable", Files.isWritable(e)};
                    for (int i = 0; i < fields.length; i += 2) {
                        m.put(StringUtils.fromString((String) fields[i]), fields[i + 1]);
                    }
                    if (readonly) {
                        m.freezeDirect();
                    }
                    result.add(m);
                }
                // The single-path case returns its one record; an empty directory gives an empty
                // array.
                return list ? result : result.get(0);
            }
        });
    }

    private static Object temp(Object suffix, Object prefix, Object dir, boolean directory) {
        // A missing dir falls back to java.io.tmpdir; the name is prefix, a random UUID, then
        // suffix, so prefix "log-" and suffix ".txt" give log-<uuid>.txt, and absent parts are
        // left out.
        Path p = (dir == null ? Path.of(System.getProperty("java.io.tmpdir")) : path(dir))
                .resolve((prefix == null ? "" : prefix) + UUID.randomUUID().toString() + (suffix == null ? "" : suffix));
        // Creation fails instead of overwriting if the name exists; on success the created path is
        // returned as a string.
        return io(() -> StringUtils.fromString((directory ? Files.createDirectory(p) : Files.createFile(p)).toString()));
    }

    private static Path path(Object s) {
        // Every path argument must be a BString; any other value fails the cast.
        return Path.of(((BString) s).getValue());
    }

    /** Runs action, returning an IOException as an error value. */
    private static Object io(Io action) {
        try {
            return action.run();
        } catch (IOException e) {
            // The exception type alone picks the reason, and the exception's message follows it: a
            // NoSuchFileException for /x gives "no such file or directory: /x".
            String why = e instanceof NoSuchFileException ? "no such file or directory"
                    : e instanceof FileAlreadyExistsException ? "file already exists"
                    : e instanceof DirectoryNotEmptyException ? "directory not empty"
                    : e instanceof NotDirectoryException ? "not a directory" : "I/O error";
            return new ErrorValue(StringUtils.fromString(why + ": " + e.getMessage()));
        }
    }
}
