// Stand-in for the runtime's BType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BType implements Type {
    protected final String typeName;
    protected final Module pkg;

    public BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public String getName() {
        return typeName;
    }

    /**
     * This stub gives null for every type that does not override this method, while each runtime
     * type returns its own zero value.
     */
    public Object getZeroValue() {
        return null;
    }

    public String toString() {
        return typeName;
    }
}
