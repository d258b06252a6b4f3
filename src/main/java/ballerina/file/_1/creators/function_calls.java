/*
 * Routes a Ballerina function call, given by name, to the static Java method that implements it in
 * the file module's classes. The caller passes the running strand, the function name and an
 * argument array. One string switch picks the target, casts or converts each positional argument
 * to the parameter type that target expects, and returns its result. Module lifecycle entries,
 * endpoint hooks, path helpers and generated default-value functions all go through this one
 * table. A name with no case ends in a thrown error, not a null result.
 */
package ballerina.file._1.creators;

import ballerina.file._1.$_init;
import ballerina.file._1.file;
import ballerina.file._1.file_path;
import ballerina.file._1.functions.$generated0;
import ballerina.file._1.init;
import ballerina.file._1.service_endpoint;
import ballerina.file._1.unix_file_path;
import ballerina.file._1.windows_file_path;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Stateless dispatch table with no fields, so calls on different strands share nothing here.
 */
public class function_calls {

    /**
     * Args are positional and must follow the target's parameter order. Each case reads only the
     * indices its target needs, so extra entries are ignored. A short array throws
     * ArrayIndexOutOfBoundsException, and a wrongly typed entry throws ClassCastException before
     * the target runs. For example, call(strand, "charAt", new Object[]{s, 3L}) reaches
     * file_path.charAt(strand, s, TypeChecker.anyToInt(3L)).
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        // Matching is exact and case-sensitive on the whole string, and a null functionName makes
        // this switch throw NullPointerException. Java forbids duplicate case labels, so each name
        // maps to exactly one target.
        switch (functionName) {
            case "getWindowsOffsetIndex": 
                return windows_file_path.getWindowsOffsetIndex(strand, (BString) args[0]);
            case "buildWindowsPath": 
                return windows_file_path.buildWindowsPath(strand, (ArrayValue) args[0]);
            case "$createTemp_dir": 
                // Some arguments are passed on as plain Object without a cast, which leaves any
                // type check to the target method.
                return file.$createTemp_dir(strand, args[0], args[1]);
            case "getRawMetaData": 
                return file.getRawMetaData(strand, (BString) args[0]);
            case "isAbsolutePath": 
                return file_path.isAbsolutePath(strand, (BString) args[0]);
            case "$Listener_Listener_attach_name": 
                return service_endpoint.$Listener_Listener_attach_name(strand, (BObject) args[0]);
            case "basename": 
                return file_path.basename(strand, (BString) args[0]);
            case "$createTemp_prefix": 
                return file.$createTemp_prefix(strand, args[0]);
            case "$createDir_option": 
                return file.$createDir_option(strand, (BString) args[0]);
            case "$createTemp_suffix": 
                // Zero-argument targets never read args, so an empty or even null array works for
                // these names.
                return file.$createTemp_suffix(strand);
            case "joinPath": 
                return file_path.joinPath(strand, (ArrayValue) args[0]);
            case "normalizePath": 
                return file_path.normalizePath(strand, (BString) args[0], args[1]);
            case "getCurrentDir": 
                return file.getCurrentDir(strand);
            case "charAt": 
                // Integer parameters go through TypeChecker.anyToInt instead of a cast, so the
                // argument is converted to an integer rather than required to be one exact Java
                // class.
                return file_path.charAt(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "create": 
                return file.create(strand, (BString) args[0]);
            case "getOffsetIndexes": 
                return file_path.getOffsetIndexes(strand, (BString) args[0]);
            case "nextNonSlashIndex": 
                return file_path.nextNonSlashIndex(strand, (BString) args[0], TypeChecker.anyToInt(args[1]),
                        TypeChecker.anyToInt(args[2]));
            case "$createTempDir_prefix": 
                return file.$createTempDir_prefix(strand, args[0]);
            case "$createTempDir_suffix": 
                return file.$createTempDir_suffix(strand);
            case "$moduleInit": 
                return $_init.$moduleInit(strand);
            case "parsePosixPath": 
                return unix_file_path.parsePosixPath(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "deregister": 
                return service_endpoint.deregister(strand, (BObject) args[0], (BObject) args[1]);
            case "isWindowsSlash": 
                return windows_file_path.isWindowsSlash(strand, (BString) args[0]);
            case "readDirRaw": 
                return file.readDirRaw(strand, (BString) args[0]);
            case "remove": 
                return file.remove(strand, (BString) args[0], args[1]);
            case "rename": 
                return file.rename(strand, (BString) args[0], (BString) args[1]);
            case "$moduleStart": 
                return $_init.$moduleStart(strand);
            case "nextSlashIndex": 
                return file_path.nextSlashIndex(strand, (BString) args[0], TypeChecker.anyToInt(args[1]),
                        TypeChecker.anyToInt(args[2]));
            case "buildUnixPath": 
                return unix_file_path.buildUnixPath(strand, (ArrayValue) args[0]);
            case "register": 
                return service_endpoint.register(strand, (BObject) args[0], (BObject) args[1]);
            case "isPosixSlash": 
                return unix_file_path.isPosixSlash(strand, args[0]);
            case "isLetter": 
                return file_path.isLetter(strand, (BString) args[0]);
            // Some keys carry escape sequences and differ from the Java method they call. Callers
            // must pass the key exactly as written here, not the Java method name.
            case "$gen$&0046&0060stop&0062": 
                return $_init.$gen$_0046_0060stop_0062(strand);
            case "initEndpoint": 
                return service_endpoint.initEndpoint(strand, (BObject) args[0]);
            case "parentPath": 
                return file_path.parentPath(strand, (BString) args[0]);
            // Generated default-value functions like this one take only the strand and return a
            // fixed value.
            case "$Move_$r$Move$r$preserveSubDirs": 
                return $generated0.$Move_$r$Move$r$preserveSubDirs(strand);
            case "getRoot": 
                return file_path.getRoot(strand, (BString) args[0]);
            case "relativePath": 
                return file_path.relativePath(strand, (BString) args[0], (BString) args[1]);
            case "copy": 
                return file.copy(strand, (BString) args[0], (BString) args[1], (ArrayValue) args[2]);
            // init returns nothing, so call answers null for it. A null result therefore does not
            // mean the name was unknown.
            case "init": 
                init.init(strand);
                return null;
            case "stop": 
                return service_endpoint.stop(strand, (BObject) args[0]);
            case "test": 
                return file.test(strand, (BString) args[0], args[1]);
            case "$createTempDir_dir": 
                return file.$createTempDir_dir(strand, args[0], args[1]);
            case "isUNC": 
                return file_path.isUNC(strand, (BString) args[0]);
            case "parse": 
                return file_path.parse(strand, (BString) args[0]);
            case "$remove_option": 
                return file.$remove_option(strand, (BString) args[0]);
            case "$moduleExecute": 
                return $_init.$moduleExecute(strand);
            case "splitPath": 
                return file_path.splitPath(strand, (BString) args[0]);
            // Same void pattern as init: the side effect is the only outcome and null is returned.
            case "setModule": 
                init.setModule(strand);
                return null;
            case "getAbsolutePath": 
                return file_path.getAbsolutePath(strand, (BString) args[0]);
            case "getUnixOffsetIndex": 
                return unix_file_path.getUnixOffsetIndex(strand, (BString) args[0]);
            case "createDir": 
                return file.createDir(strand, (BString) args[0], args[1]);
            case "$gen$&0046&0060start&0062": 
                return $_init.$gen$_0046_0060start_0062(strand);
            case "createTempDir": 
                return file.createTempDir(strand, args[0], args[1], args[2]);
            case "readDir": 
                return file.readDir(strand, (BString) args[0]);
            case "resolve": 
                return file_path.resolve(strand, (BString) args[0]);
            case "isSamePath": 
                return file_path.isSamePath(strand, (BString) args[0], (BString) args[1]);
            case "getWindowsRoot": 
                return windows_file_path.getWindowsRoot(strand, (BString) args[0]);
            case "createTemp": 
                return file.createTemp(strand, args[0], args[1], args[2]);
            case "parseWindowsPath": 
                return windows_file_path.parseWindowsPath(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
            case "getMetaData": 
                return file.getMetaData(strand, (BString) args[0]);
            case "getVolumnNameLength": 
                return windows_file_path.getVolumnNameLength(strand, (BString) args[0]);
            // This key contains spaces, parentheses and an ampersand, so it matches only a name
            // built with exactly that spacing.
            case "$gen$$r$(ballerina&0047file&00581&0058ListenerConfig & readonly)$r$recursive": 
                return $generated0.$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive(strand);
            case "getUnixRoot": 
                return unix_file_path.getUnixRoot(strand, (BString) args[0]);
            case "startEndpoint": 
                return service_endpoint.startEndpoint(strand, (BObject) args[0]);
            case "$ListenerConfig_$r$ListenerConfig$r$recursive": 
                return $generated0.$ListenerConfig_$r$ListenerConfig$r$recursive(strand);
            case "$gen$&0046&0060init&0062": 
                return $_init.$gen$_0046_0060init_0062(strand);
            case "isEmpty": 
                return file_path.isEmpty(strand, (BString) args[0]);
            case "isSlash": 
                return file_path.isSlash(strand, (BString) args[0]);
        }
        // Reached only when no case matched. The unknown name is embedded in the message, e.g. "No
        // such function: foo" for "foo", and the error is thrown, not returned.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
