// Stand-in for the runtime's MapValueImpl, written for this module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    /** A record value starts with its record type's default field values. */
    public MapValueImpl(Type type) {
        this.type = type;
        Type referred = type instanceof BTypeReferenceType ? ((BTypeReferenceType) type).getReferredType() : type;
        if (referred instanceof BRecordType) {
            for (Map.Entry<String, FPValue> entry : ((BRecordType) referred).defaultValues.entrySet()) {
                putValue((K) StringUtils.fromString(entry.getKey()), (V) entry.getValue().call(new Object[]{new Strand()}));
            }
        }
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    /**
     * Only put and remove check the frozen flag in this stub, so clear and putAll, which don't go
     * through put, still change a frozen map. The runtime's MapValueImpl rejects clear on a frozen
     * map.
     */
    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        return (K[]) keySet().toArray(new BString[0]);
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            put((K) entry.key, (V) entry.value);
        }
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a readonly value of type " + type.getName()));
        }
    }

    /**
     * This stub marks only this map as frozen, while the runtime's freezeDirect also freezes
     * nested values and switches the map to a readonly type.
     */
    public void freezeDirect() {
        frozen = true;
    }
}
