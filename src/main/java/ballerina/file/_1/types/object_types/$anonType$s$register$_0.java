/*
 * Builds one BObjectType named $anonType$s$register$_0 when the class loads; get returns that same
 * instance on every call.
 */
package ballerina.file._1.types.object_types;

import ballerina.file._1.constants.modules.m0;

import io.ballerina.runtime.internal.types.BObjectType;

/** The `service object {}` type of register's service parameter. */
public class $anonType$s$register$_0 {
    public static final BObjectType TYPE = new BObjectType("$anonType$s$register$_0", m0.m0, 0L);

    public static BObjectType get() {
        return TYPE;
    }
}
