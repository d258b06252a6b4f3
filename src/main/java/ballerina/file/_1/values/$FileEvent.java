/*
 * Map-backed value for FileEvent records. It adds nothing to MapValueImpl, and both constructors
 * just pass a typedesc or a type to it.
 */
package ballerina.file._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $FileEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $FileEvent(TypedescValue type) {
        super(type);
    }

    public $FileEvent(Type type) {
        super(type);
    }
}
