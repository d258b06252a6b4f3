// Stand-in for the runtime's BMethodType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.values.MapValue;

public class BMethodType {
    private final String funcName;
    public final BObjectType parent;
    public final BFunctionType type;
    /** The method's annotations, keyed by annotation tag; set by AnnotationUtils. */
    public MapValue<Object, Object> annotations;

    /**
     * This stub drops pkg and flags, while the runtime's method type keeps its flags.
     */
    public BMethodType(String funcName, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
    }

    public String getName() {
        return funcName;
    }
}
