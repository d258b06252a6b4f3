// Stand-in for the runtime's BFiniteType, written for this module's calls: a type of one value.
package io.ballerina.runtime.internal.types;

/**
 * This stub holds a single value, while the runtime's BFiniteType holds a set of values as its
 * value space.
 */
public class BFiniteType extends BType {
    public final Object value;

    public BFiniteType(String typeName, Object value) {
        super(typeName, null);
        this.value = value;
    }
}
