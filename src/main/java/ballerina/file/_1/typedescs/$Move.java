/*
 * Runtime typedesc for the Move record, shaped like the FunctionConfiguration typedesc. It builds
 * zero values and values-package $Move records filled from initial entries.
 */
package ballerina.file._1.typedescs;

import ballerina.file._1.types.record_types.Move;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $Move extends TypedescValueImpl implements TypedescValue {

    MapValue $annotations;


    public static TypedescValue v = new $Move(Move.get());

    public $Move(Type type) {
        super(type);
    }

    public $Move(Type type, MapValue annotations) {
        super(type, annotations);
        this.$annotations = annotations;
    }

    /**
     * Uses Move.get() whatever Type this typedesc wraps, so an instance built over MOVE still
     * returns Move's zero value.
     */
    public Object instantiate() {
        return Move.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] values) {
        ballerina.file._1.values.$Move $rv = new ballerina.file._1.values.$Move<>(this);
        $rv.populateInitialValues((BMapInitialValueEntry[]) values);
        return $rv;
    }
}
