/*
 * Map-backed value for the read-only form of MetaData. It adds no code over MapValueImpl, so
 * nothing in this class itself blocks writes; both constructors only forward their argument.
 */
package ballerina.file._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $_ballerina_0047file_00581_0058MetaData___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public $_ballerina_0047file_00581_0058MetaData___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047file_00581_0058MetaData___readonly_(Type type) {
        super(type);
    }
}
