/*
 * Maps a function name to its FunctionType constant. getFunctionType delegates to
 * getFunctionType0, which switches on the exact name and returns the static v field of the
 * constants.function_types class imported for it. Repeated calls for one name return that same
 * static field value. Some of these constants are also used by the global_vars function values,
 * and some names match the $1file lambdas. A name with no case ends in an ErrorValue, never a null
 * result.
 */
package ballerina.file._1.types;

import ballerina.file._1.constants.function_types.$ListenerConfig_$r$ListenerConfig$r$recursive;
import ballerina.file._1.constants.function_types.$Listener_Listener_attach_name;
import ballerina.file._1.constants.function_types.$Move_$r$Move$r$preserveSubDirs;
import ballerina.file._1.constants.function_types.$createDir_option;
import ballerina.file._1.constants.function_types.$createTempDir_dir;
import ballerina.file._1.constants.function_types.$createTempDir_prefix;
import ballerina.file._1.constants.function_types.$createTempDir_suffix;
import ballerina.file._1.constants.function_types.$createTemp_dir;
import ballerina.file._1.constants.function_types.$createTemp_prefix;
import ballerina.file._1.constants.function_types.$createTemp_suffix;
import ballerina.file._1.constants.function_types.$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive;
import ballerina.file._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.file._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.file._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.file._1.constants.function_types.$moduleExecute;
import ballerina.file._1.constants.function_types.$moduleInit;
import ballerina.file._1.constants.function_types.$moduleStart;
import ballerina.file._1.constants.function_types.$remove_option;
import ballerina.file._1.constants.function_types.basename;
import ballerina.file._1.constants.function_types.buildUnixPath;
import ballerina.file._1.constants.function_types.buildWindowsPath;
import ballerina.file._1.constants.function_types.charAt;
import ballerina.file._1.constants.function_types.copy;
import ballerina.file._1.constants.function_types.create;
import ballerina.file._1.constants.function_types.createDir;
import ballerina.file._1.constants.function_types.createTemp;
import ballerina.file._1.constants.function_types.createTempDir;
import ballerina.file._1.constants.function_types.deregister;
import ballerina.file._1.constants.function_types.getAbsolutePath;
import ballerina.file._1.constants.function_types.getCurrentDir;
import ballerina.file._1.constants.function_types.getMetaData;
import ballerina.file._1.constants.function_types.getOffsetIndexes;
import ballerina.file._1.constants.function_types.getRawMetaData;
import ballerina.file._1.constants.function_types.getRoot;
import ballerina.file._1.constants.function_types.getUnixOffsetIndex;
import ballerina.file._1.constants.function_types.getUnixRoot;
import ballerina.file._1.constants.function_types.getVolumnNameLength;
import ballerina.file._1.constants.function_types.getWindowsOffsetIndex;
import ballerina.file._1.constants.function_types.getWindowsRoot;
import ballerina.file._1.constants.function_types.init;
import ballerina.file._1.constants.function_types.initEndpoint;
import ballerina.file._1.constants.function_types.isAbsolutePath;
import ballerina.file._1.constants.function_types.isEmpty;
import ballerina.file._1.constants.function_types.isLetter;
import ballerina.file._1.constants.function_types.isPosixSlash;
import ballerina.file._1.constants.function_types.isSamePath;
import ballerina.file._1.constants.function_types.isSlash;
import ballerina.file._1.constants.function_types.isUNC;
import ballerina.file._1.constants.function_types.isWindowsSlash;
import ballerina.file._1.constants.function_types.joinPath;
import ballerina.file._1.constants.function_types.nextNonSlashIndex;
import ballerina.file._1.constants.function_types.nextSlashIndex;
import ballerina.file._1.constants.function_types.normalizePath;
import ballerina.file._1.constants.function_types.parentPath;
import ballerina.file._1.constants.function_types.parse;
import ballerina.file._1.constants.function_types.parsePosixPath;
import ballerina.file._1.constants.function_types.parseWindowsPath;
import ballerina.file._1.constants.function_types.readDir;
import ballerina.file._1.constants.function_types.readDirRaw;
import ballerina.file._1.constants.function_types.register;
import ballerina.file._1.constants.function_types.relativePath;
import ballerina.file._1.constants.function_types.remove;
import ballerina.file._1.constants.function_types.rename;
import ballerina.file._1.constants.function_types.resolve;
import ballerina.file._1.constants.function_types.setModule;
import ballerina.file._1.constants.function_types.splitPath;
import ballerina.file._1.constants.function_types.startEndpoint;
import ballerina.file._1.constants.function_types.stop;
import ballerina.file._1.constants.function_types.test;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_types {
    /**
     * Public entry point that adds nothing to getFunctionType0, so a name resolves only if it is
     * spelled exactly as a case label.
     */
    public static FunctionType getFunctionType(String functionName) {
        return getFunctionType0(functionName);
    }

    private static FunctionType getFunctionType0(String functionName) {
        // Java matches a String switch by hashCode and then equals, so lookup is case-sensitive
        // and the order of the cases has no effect. A null functionName throws
        // NullPointerException here before any case is tried.
        switch (functionName) {
            // Most keys are plain function names whose imported class has the same name, as with
            // getOffsetIndexes mapping to getOffsetIndexes.v.
            case "getOffsetIndexes":
                return getOffsetIndexes.v;
            case "parseWindowsPath":
                return parseWindowsPath.v;
            case "splitPath":
                return splitPath.v;
            case "buildWindowsPath":
                return buildWindowsPath.v;
            case "create":
                return create.v;
            case "relativePath":
                return relativePath.v;
            case "getWindowsOffsetIndex":
                return getWindowsOffsetIndex.v;
            // The key "init" returns the v of the imported init class, which is separate from the
            // "$gen$&0046&0060init&0062" key further down.
            case "init":
                return init.v;
            case "isUNC":
                return isUNC.v;
            case "register":
                return register.v;
            case "test":
                return test.v;
            case "isLetter":
                return isLetter.v;
            case "copy":
                return copy.v;
            // Keys that start with a dollar sign are matched literally like any other key;
            // "$moduleStart", "$moduleExecute" and "$moduleInit" each return the v of their own
            // same-named class.
            case "$moduleStart":
                return $moduleStart.v;
            case "charAt":
                return charAt.v;
            // The $createTemp_ keys and the $createTempDir_ keys are different strings, so
            // "$createTemp_dir" never matches the $createTempDir_dir case.
            case "$createTemp_prefix":
                return $createTemp_prefix.v;
            case "normalizePath":
                return normalizePath.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            // The key and the class name differ here: the key uses ampersand sequences and the
            // Java class uses underscores, so callers must pass the ampersand form shown in the
            // label.
            case "$gen$&0046&0060init&0062":
                return $gen$_0046_0060init_0062.v;
            case "getMetaData":
                return getMetaData.v;
            case "nextNonSlashIndex":
                return nextNonSlashIndex.v;
            case "startEndpoint":
                return startEndpoint.v;
            case "createTempDir":
                return createTempDir.v;
            case "createDir":
                return createDir.v;
            case "setModule":
                return setModule.v;
            case "$createTemp_dir":
                return $createTemp_dir.v;
            case "$moduleInit":
                return $moduleInit.v;
            case "getRoot":
                return getRoot.v;
            case "nextSlashIndex":
                return nextSlashIndex.v;
            case "deregister":
                return deregister.v;
            case "parse":
                return parse.v;
            case "stop":
                return stop.v;
            case "buildUnixPath":
                return buildUnixPath.v;
            case "isAbsolutePath":
                return isAbsolutePath.v;
            case "parentPath":
                return parentPath.v;
            case "getUnixRoot":
                return getUnixRoot.v;
            case "isSlash":
                return isSlash.v;
            case "basename":
                return basename.v;
            case "isWindowsSlash":
                return isWindowsSlash.v;
            case "isSamePath":
                return isSamePath.v;
            // Same ampersand-key rule as the other $gen$ cases; passing the underscore class name
            // instead falls through to the error.
            case "$gen$&0046&0060stop&0062":
                return $gen$_0046_0060stop_0062.v;
            // This key contains parentheses, spaces and an ampersand, none of which appear in the
            // imported class name. The underscore form of the same name is used by the first
            // lambda in $1file and by its $generated0 target.
            case "$gen$$r$(ballerina&0047file&00581&0058ListenerConfig & readonly)$r$recursive":
                return $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive.v;
            case "$createTempDir_dir":
                return $createTempDir_dir.v;
            case "resolve":
                return resolve.v;
            case "getCurrentDir":
                return getCurrentDir.v;
            case "getUnixOffsetIndex":
                return getUnixOffsetIndex.v;
            case "$createTempDir_prefix":
                return $createTempDir_prefix.v;
            case "isPosixSlash":
                return isPosixSlash.v;
            case "getRawMetaData":
                return getRawMetaData.v;
            case "readDir":
                return readDir.v;
            case "parsePosixPath":
                return parsePosixPath.v;
            case "$gen$&0046&0060start&0062":
                return $gen$_0046_0060start_0062.v;
            // "$Listener_Listener_attach_name" is one literal key; its underscores are part of the
            // string and are not split or parsed.
            case "$Listener_Listener_attach_name":
                return $Listener_Listener_attach_name.v;
            case "$createDir_option":
                return $createDir_option.v;
            case "readDirRaw":
                return readDirRaw.v;
            // Unlike the $gen$ keys, this key equals the Java class name. The second lambda in
            // $1file forwards to the $generated0 method of the same name.
            case "$ListenerConfig_$r$ListenerConfig$r$recursive":
                return $ListenerConfig_$r$ListenerConfig$r$recursive.v;
            // Must be passed with this exact spelling, since matching is by string equality.
            case "getVolumnNameLength":
                return getVolumnNameLength.v;
            case "$createTemp_suffix":
                return $createTemp_suffix.v;
            case "rename":
                return rename.v;
            case "$remove_option":
                return $remove_option.v;
            case "createTemp":
                return createTemp.v;
            case "$createTempDir_suffix":
                return $createTempDir_suffix.v;
            // Returns the same static field that the global_vars $Move_$r$Move$r$preserveSubDirs
            // function value passes as its type when it is built.
            case "$Move_$r$Move$r$preserveSubDirs":
                return $Move_$r$Move$r$preserveSubDirs.v;
            case "getAbsolutePath":
                return getAbsolutePath.v;
            case "remove":
                return remove.v;
            case "joinPath":
                return joinPath.v;
            case "getWindowsRoot":
                return getWindowsRoot.v;
            case "isEmpty":
                return isEmpty.v;
            case "initEndpoint":
                // Last case. To add a function, add both an import of its constants class and a
                // case here; a name with no case reaches the throw below.
                return initEndpoint.v;
        }
        // Unknown names end here. For example, "copyFile" has no case, so the caller gets an
        // ErrorValue reading "No such function type: copyFile".
        throw new ErrorValue(StringUtils.fromString("No such function type: " + functionName));
    }
}
