/*
 * Describes the FunctionConfiguration record type at runtime. It wraps the Type and may keep an
 * annotation map. It builds values either as the type's zero value or as a new values-package
 * record filled from initial entries.
 */
package ballerina.file._1.typedescs;

import ballerina.file._1.types.record_types.FunctionConfiguration;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $FunctionConfiguration extends TypedescValueImpl implements TypedescValue {

    /**
     * Set only by the two-argument constructor, so it stays null when the single-argument one is
     * used.
     */
    MapValue $annotations;


    public static TypedescValue v = new $FunctionConfiguration(FunctionConfiguration.get());

    public $FunctionConfiguration(Type type) {
        super(type);
    }

    public $FunctionConfiguration(Type type, MapValue annotations) {
        super(type, annotations);
        this.$annotations = annotations;
    }

    public Object instantiate() {
        return FunctionConfiguration.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        ballerina.file._1.values.$FunctionConfiguration $rv = new ballerina.file._1.values.$FunctionConfiguration<>(this);
        // Every entry passed in must be a map entry, or this cast throws ClassCastException.
        $rv.populateInitialValues((BMapInitialValueEntry[]) values);
        return $rv;
    }
}
