// Stand-in for the runtime's PredefinedTypes, written for this module's calls.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

/**
 * Each type here gives null from getZeroValue, while the runtime gives 0 for int and false for
 * boolean.
 */
public class PredefinedTypes {
    public static final Type TYPE_STRING = new BType("string", null);
    public static final Type TYPE_BOOLEAN = new BType("boolean", null);
    public static final Type TYPE_INT = new BType("int", null);
    public static final Type TYPE_NULL = new BType("()", null);
    public static final Type TYPE_ERROR = new BType("error", null);
    public static final Type TYPE_MAP = new BType("map", null);
}
