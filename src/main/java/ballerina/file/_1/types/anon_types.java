/*
 * Resolves anonymous types from an integer hash. getAnonType hands off to getAnonType0, which
 * matches the hash against fixed case values and returns the result of the matching holder's
 * get().
 */
package ballerina.file._1.types;

import ballerina.file._1.types.object_types.$anonType$s$register$_0;
import ballerina.file._1.types.union_types.$anonType$CLEAN$_0;
import ballerina.file._1.types.union_types.$anonType$COPY_ATTRIBUTES$_0;
import ballerina.file._1.types.union_types.$anonType$DELETE$_0;
import ballerina.file._1.types.union_types.$anonType$EXISTS$_0;
import ballerina.file._1.types.union_types.$anonType$IS_DIR$_0;
import ballerina.file._1.types.union_types.$anonType$IS_SYMLINK$_0;
import ballerina.file._1.types.union_types.$anonType$NON_RECURSIVE$_0;
import ballerina.file._1.types.union_types.$anonType$NORMCASE$_0;
import ballerina.file._1.types.union_types.$anonType$NO_FOLLOW_LINKS$_0;
import ballerina.file._1.types.union_types.$anonType$READABLE$_0;
import ballerina.file._1.types.union_types.$anonType$RECURSIVE$_0;
import ballerina.file._1.types.union_types.$anonType$REPLACE_EXISTING$_0;
import ballerina.file._1.types.union_types.$anonType$SYMLINK$_0;
import ballerina.file._1.types.union_types.$anonType$WRITABLE$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {
    /**
     * typeName plays no part in the match; it appears only in the error message when no case fits
     * the hash.
     */
    public static Type getAnonType(int hashValue, String typeName) {
        return getAnonType0(hashValue, typeName);
    }

    private static Type getAnonType0(int hashValue, String typeName) {
        // The hash alone picks the type, so a caller that passes a known hash with any name still
        // gets that type. Case values must stay distinct or the switch will not compile.
        switch (hashValue) {
            case 1923076961:
                // Of all the cases, only this one returns an object type; every other case comes
                // from a union_types holder.
                return $anonType$s$register$_0.get();
            case 2100818236:
                return $anonType$CLEAN$_0.get();
            case 1394457846:
                return $anonType$DELETE$_0.get();
            case -1878020181:
                return $anonType$REPLACE_EXISTING$_0.get();
            case 1142299524:
                return $anonType$COPY_ATTRIBUTES$_0.get();
            case -1471404955:
                return $anonType$EXISTS$_0.get();
            case 1297733491:
                return $anonType$RECURSIVE$_0.get();
            case 2065653573:
                return $anonType$NON_RECURSIVE$_0.get();
            case 638243413:
                return $anonType$NORMCASE$_0.get();
            case 1304854197:
                return $anonType$IS_SYMLINK$_0.get();
            case 1255763652:
                return $anonType$SYMLINK$_0.get();
            case -2075439716:
                return $anonType$NO_FOLLOW_LINKS$_0.get();
            case -1009499615:
                return $anonType$WRITABLE$_0.get();
            case -712021039:
                return $anonType$READABLE$_0.get();
            case 1955324009:
                return $anonType$IS_DIR$_0.get();
        }
        // Reached for any hash without a case. For example, typeName "Foo" gives an ErrorValue
        // reading "No such type: Foo".
        throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
    }
}
