// Stand-in for the runtime's TypedescValueImpl, written for this module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

/**
 * This stub is abstract and leaves instantiate to subclasses, while the runtime's
 * TypedescValueImpl is a concrete class that implements instantiate itself.
 */
public abstract class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    public final MapValue annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    public Type getDescribingType() {
        return describingType;
    }
}
