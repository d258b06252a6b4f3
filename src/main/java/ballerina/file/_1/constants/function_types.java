/*
 * Builds a FunctionType for every function of the module, giving each parameter's name and type,
 * an optional rest type and a result type. The shared helper f turns a flat list of alternating
 * names and types into Parameter objects and wraps them with the module and the name. Each
 * function gets its own nested class holding the type in a static field, so the JVM builds it the
 * first time that class is used. Result and option types come from union_types, and the listener
 * and service types come from the object and reference types.
 */
package ballerina.file._1.constants;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.constants.type_ref_types.Service;
import ballerina.file._1.types.object_types.$anonType$s$register$_0;
import ballerina.file._1.types.object_types.Listener;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;

import static ballerina.file._1.constants.union_types.*;

/** The type of each function of the module: its parameters (name, type), rest type and result type. */
public class function_types {
    /**
     * Array of strings: the rest parameter type of joinPath and the parts type of buildUnixPath
     * and buildWindowsPath.
     */
    static final Type STRINGS = new BArrayType(STRING);

    /** namesAndTypes: each parameter's name followed by its type. */
    static FunctionType f(String name, Type restType, Type returnType, Object... namesAndTypes) {
        // Items are read two at a time, so ("path", STRING, "offset", INT) gives two parameters
        // and an odd trailing item is left out.
        Parameter[] parameters = new Parameter[namesAndTypes.length / 2];
        for (int i = 0; i < parameters.length; i++) {
            // Every parameter is marked not defaultable, with a null default; default values live
            // in separate functions such as $createDir_option, whose types take the earlier
            // parameters.
            parameters[i] = new Parameter((String) namesAndTypes[2 * i], false, null, (Type) namesAndTypes[2 * i + 1]);
        }
        // Every function type is created in module m0 with 0 flags; it has no rest type unless
        // restType is given.
        return new BFunctionType(m0.m0, parameters, restType, returnType, 0L, name);
    }

    public static class getOffsetIndexes {
        public static FunctionType v = f("getOffsetIndexes", null, t9.get(), "input", STRING);
    }

    public static class parseWindowsPath {
        /**
         * Takes an int offset into path; the offset functions below return int|error.
         */
        public static FunctionType v = f("parseWindowsPath", null, t1.get(), "path", STRING, "offset", INT);
    }

    public static class splitPath {
        public static FunctionType v = f("splitPath", null, t8.get(), "path", STRING);
    }

    public static class buildWindowsPath {
        public static FunctionType v = f("buildWindowsPath", null, t1.get(), "parts", STRINGS);
    }

    public static class create {
        /**
         * Functions that act on the file system and return nothing on success use t0, which is
         * error?.
         */
        public static FunctionType v = f("create", null, t0.get(), "path", STRING);
    }

    public static class relativePath {
        public static FunctionType v = f("relativePath", null, t1.get(), "base", STRING, "target", STRING);
    }

    public static class getWindowsOffsetIndex {
        public static FunctionType v = f("getWindowsOffsetIndex", null, t2.get(), "path", STRING);
    }

    public static class init {
        /**
         * init and setModule take nothing and return nil, with no error branch.
         */
        public static FunctionType v = f("init", null, NULL);
    }

    public static class isUNC {
        public static FunctionType v = f("isUNC", null, t3.get(), "path", STRING);
    }

    public static class register {
        /**
         * register and deregister have the same parameter types: a Listener and the anonymous
         * service type.
         */
        public static FunctionType v = f("register", null, t0.get(),
                "listenerEndpoint", Listener.get(), "s", $anonType$s$register$_0.get());
    }

    public static class test {
        /**
         * testOption is limited to five string constants, the same names that file.test switches
         * on.
         */
        public static FunctionType v = f("test", null, t3.get(), "path", STRING, "testOption", t12.get());
    }

    public static class isLetter {
        public static FunctionType v = f("isLetter", null, BOOLEAN, "c", STRING);
    }

    public static class copy {
        /**
         * The rest parameter lets callers pass any number of copy options after the two paths;
         * file.copy receives them as one ArrayValue.
         */
        public static FunctionType v = f("copy", new BArrayType(t13.get()), t0.get(),
                "sourcePath", STRING, "destinationPath", STRING);
    }

    public static class $moduleStart {
        public static FunctionType v = f("$moduleStart", null, t0.get());
    }

    public static class charAt {
        public static FunctionType v = f("charAt", null, t1.get(), "input", STRING, "index", INT);
    }

    public static class $createTemp_prefix {
        /**
         * $createTemp_prefix takes suffix and $createTemp_dir takes suffix and prefix, each
         * returning string?, the type of those createTemp parameters.
         */
        public static FunctionType v = f("$createTemp_prefix", null, t4.get(), "suffix", t4.get());
    }

    public static class normalizePath {
        /**
         * option is one of CLEAN, SYMLINK or NORMCASE.
         */
        public static FunctionType v = f("normalizePath", null, t1.get(), "path", STRING, "option", t11.get());
    }

    public static class $moduleExecute {
        public static FunctionType v = f("$moduleExecute", null, t0.get());
    }

    public static class $gen$_0046_0060init_0062 {
        public static FunctionType v = f("$gen$&0046&0060init&0062", null, t0.get());
    }

    public static class getMetaData {
        /**
         * getMetaData returns the readonly MetaData and getRawMetaData a mutable one; file.java
         * freezes only the former.
         */
        public static FunctionType v = f("getMetaData", null, t15.get(), "path", STRING);
    }

    public static class nextNonSlashIndex {
        /**
         * nextNonSlashIndex and nextSlashIndex take the same pair of int bounds and return
         * int|error.
         */
        public static FunctionType v = f("nextNonSlashIndex", null, t2.get(),
                "path", STRING, "startIndex", INT, "endIndex", INT);
    }

    public static class startEndpoint {
        /**
         * startEndpoint, stop and initEndpoint each take only the Listener and return error?.
         */
        public static FunctionType v = f("startEndpoint", null, t0.get(), "listenerEndpoint", Listener.get());
    }

    public static class createTempDir {
        public static FunctionType v = f("createTempDir", null, t1.get(),
                "suffix", t4.get(), "prefix", t4.get(), "dir", t4.get());
    }

    public static class createDir {
        /**
         * option is RECURSIVE or NON_RECURSIVE; file.createDir tests only for RECURSIVE, so any
         * other value creates a single directory.
         */
        public static FunctionType v = f("createDir", null, t0.get(), "dir", STRING, "option", t10.get());
    }

    public static class setModule {
        public static FunctionType v = f("setModule", null, NULL);
    }

    public static class $createTemp_dir {
        public static FunctionType v = f("$createTemp_dir", null, t4.get(), "suffix", t4.get(), "prefix", t4.get());
    }

    public static class $moduleInit {
        public static FunctionType v = f("$moduleInit", null, t0.get());
    }

    public static class getRoot {
        /**
         * getRoot, getUnixRoot and getWindowsRoot return a string and int tuple, or an error.
         */
        public static FunctionType v = f("getRoot", null, t5.get(), "input", STRING);
    }

    public static class nextSlashIndex {
        public static FunctionType v = f("nextSlashIndex", null, t2.get(),
                "path", STRING, "startIndex", INT, "endIndex", INT);
    }

    public static class deregister {
        public static FunctionType v = f("deregister", null, t0.get(),
                "listenerEndpoint", Listener.get(), "s", $anonType$s$register$_0.get());
    }

    public static class parse {
        public static FunctionType v = f("parse", null, t1.get(), "input", STRING);
    }

    public static class stop {
        public static FunctionType v = f("stop", null, t0.get(), "listenerEndpoint", Listener.get());
    }

    public static class buildUnixPath {
        public static FunctionType v = f("buildUnixPath", null, t1.get(), "parts", STRINGS);
    }

    public static class isAbsolutePath {
        public static FunctionType v = f("isAbsolutePath", null, t3.get(), "path", STRING);
    }

    public static class parentPath {
        public static FunctionType v = f("parentPath", null, t1.get(), "path", STRING);
    }

    public static class getUnixRoot {
        public static FunctionType v = f("getUnixRoot", null, t5.get(), "input", STRING);
    }

    public static class isSlash {
        public static FunctionType v = f("isSlash", null, BOOLEAN, "c", STRING);
    }

    public static class basename {
        public static FunctionType v = f("basename", null, t1.get(), "path", STRING);
    }

    public static class isWindowsSlash {
        public static FunctionType v = f("isWindowsSlash", null, BOOLEAN, "c", STRING);
    }

    public static class isSamePath {
        public static FunctionType v = f("isSamePath", null, BOOLEAN, "base", STRING, "target", STRING);
    }

    public static class $gen$_0046_0060stop_0062 {
        public static FunctionType v = f("$gen$&0046&0060stop&0062", null, t0.get());
    }

    public static class $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive {
        /**
         * Takes no parameters and returns only boolean, so it cannot fail.
         */
        public static FunctionType v = f("$gen$$r$(ballerina&0047file&00581&0058ListenerConfig & readonly)$r$recursive", null,
                BOOLEAN);
    }

    public static class $createTempDir_dir {
        public static FunctionType v = f("$createTempDir_dir", null, t4.get(), "suffix", t4.get(), "prefix", t4.get());
    }

    public static class resolve {
        public static FunctionType v = f("resolve", null, t1.get(), "path", STRING);
    }

    public static class getCurrentDir {
        public static FunctionType v = f("getCurrentDir", null, STRING);
    }

    public static class getUnixOffsetIndex {
        public static FunctionType v = f("getUnixOffsetIndex", null, t2.get(), "path", STRING);
    }

    public static class $createTempDir_prefix {
        public static FunctionType v = f("$createTempDir_prefix", null, t4.get(), "suffix", t4.get());
    }

    public static class isPosixSlash {
        public static FunctionType v = f("isPosixSlash", null, BOOLEAN, "c", STRING);
    }

    public static class getRawMetaData {
        public static FunctionType v = f("getRawMetaData", null, t14.get(), "path", STRING);
    }

    public static class readDir {
        /**
         * readDir returns readonly MetaData elements and readDirRaw mutable ones.
         */
        public static FunctionType v = f("readDir", null, t17.get(), "path", STRING);
    }

    public static class parsePosixPath {
        public static FunctionType v = f("parsePosixPath", null, t1.get(), "path", STRING, "offset", INT);
    }

    public static class $gen$_0046_0060start_0062 {
        public static FunctionType v = f("$gen$&0046&0060start&0062", null, t0.get());
    }

    public static class $Listener_Listener_attach_name {
        /**
         * Takes a value of the Service object type and returns a string array, a single string or
         * nil.
         */
        public static FunctionType v = f("$Listener_Listener_attach_name", null, t7.get(), "s", Service.get());
    }

    public static class $createDir_option {
        public static FunctionType v = f("$createDir_option", null, t10.get(), "dir", STRING);
    }

    public static class readDirRaw {
        public static FunctionType v = f("readDirRaw", null, t16.get(), "path", STRING);
    }

    public static class $ListenerConfig_$r$ListenerConfig$r$recursive {
        public static FunctionType v = f("$ListenerConfig_$r$ListenerConfig$r$recursive", null, BOOLEAN);
    }

    public static class getVolumnNameLength {
        public static FunctionType v = f("getVolumnNameLength", null, t2.get(), "path", STRING);
    }

    public static class $createTemp_suffix {
        public static FunctionType v = f("$createTemp_suffix", null, t4.get());
    }

    public static class rename {
        public static FunctionType v = f("rename", null, t0.get(), "oldPath", STRING, "newPath", STRING);
    }

    public static class $remove_option {
        public static FunctionType v = f("$remove_option", null, t10.get(), "path", STRING);
    }

    public static class createTemp {
        public static FunctionType v = f("createTemp", null, t1.get(),
                "suffix", t4.get(), "prefix", t4.get(), "dir", t4.get());
    }

    public static class $createTempDir_suffix {
        public static FunctionType v = f("$createTempDir_suffix", null, t4.get());
    }

    public static class $Move_$r$Move$r$preserveSubDirs {
        public static FunctionType v = f("$Move_$r$Move$r$preserveSubDirs", null, BOOLEAN);
    }

    public static class getAbsolutePath {
        public static FunctionType v = f("getAbsolutePath", null, t1.get(), "path", STRING);
    }

    public static class remove {
        public static FunctionType v = f("remove", null, t0.get(), "path", STRING, "option", t10.get());
    }

    public static class joinPath {
        /**
         * No named parameters: every argument arrives in the string array rest parameter, which is
         * why Example.join wraps the parts in one ArrayValue.
         */
        public static FunctionType v = f("joinPath", STRINGS, t1.get());
    }

    public static class getWindowsRoot {
        public static FunctionType v = f("getWindowsRoot", null, t5.get(), "input", STRING);
    }

    public static class isEmpty {
        /**
         * isEmpty, isLetter, isSlash and the other character checks return plain boolean, so they
         * cannot fail.
         */
        public static FunctionType v = f("isEmpty", null, BOOLEAN, "input", STRING);
    }

    public static class initEndpoint {
        public static FunctionType v = f("initEndpoint", null, t0.get(), "listenerEndpoint", Listener.get());
    }
}
