/*
 * Map-backed value for ListenerConfig records. It has no behaviour beyond MapValueImpl, whose
 * constructor receives either the typedesc or the type given here.
 */
package ballerina.file._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $ListenerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $ListenerConfig(TypedescValue type) {
        super(type);
    }

    public $ListenerConfig(Type type) {
        super(type);
    }
}
