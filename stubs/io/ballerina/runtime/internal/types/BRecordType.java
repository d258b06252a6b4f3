// Stand-in for the runtime's BRecordType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.Map;

public class BRecordType extends BType implements RecordType {
    public final boolean sealed;
    public Type restFieldType;
    public Map<String, BField> fields;
    public Map<String, FPValue> defaultValues = Map.of();

    /**
     * This stub drops internalName, flags and typeFlags, while the runtime's record type keeps
     * them, for example for readonly records.
     */
    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    @Override
    public Object getZeroValue() {
        return ValueCreator.createRecordValue(pkg, typeName);
    }
}
