/*
 * Holds a Move record value as a map. Its two required fields, moveTo and preserveSubDirs, sit in
 * typed Java fields and are always reported as present, while other keys use the MapValueImpl
 * storage. Reads, writes, iteration and size handle the two fields first and then defer to the
 * superclass. Removing either field or clearing the map throws UnsupportedOperationException.
 */
package ballerina.file._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $Move<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString moveTo;

    /**
     * A primitive, so it reads false until a value is put, and get() returns it boxed as a
     * Boolean.
     */
    boolean preserveSubDirs;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        BString fieldName = (BString)key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "moveTo":
                return moveTo;
            case "preserveSubDirs":
                return preserveSubDirs;
        }
        return super.get(key);
    }

    public Boolean getBooleanValue(BString fieldName) {
        // Each typed getter casts the result of get(); asking getStringValue for preserveSubDirs,
        // for example, throws ClassCastException.
        return (Boolean) get(fieldName);
    }

    public BString getStringValue(BString fieldName) {
        return (BString) get(fieldName);
    }

    public boolean getUnboxedBooleanValue(BString fieldName) {
        // Unboxes the result, so a key with no stored value, whose get() gives null, throws
        // NullPointerException.
        return (Boolean) get(fieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString)key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue = null;
        switch (fieldName) {
            case "moveTo":
                oldValue = this.moveTo;
                this.moveTo = (BString) value;
                return oldValue;
            case "preserveSubDirs":
                oldValue = this.preserveSubDirs;
                // The cast unboxes into the primitive field, so a null value throws
                // NullPointerException and the field keeps its old value.
                this.preserveSubDirs = (Boolean) value;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Both fields are always listed, even before any put; in that case moveTo appears with a
        // null value.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("moveTo"), this.moveTo));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("preserveSubDirs"), this.preserveSubDirs));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString)key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "moveTo":
            // Required fields always count as present, whether or not they have been set.
            return true;
        case "preserveSubDirs":
            return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.moveTo);
        values.add(this.preserveSubDirs);
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with one extra stored key the size is 1 + 2 = 3, counting both fields even if
        // they are unset.
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();

        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "moveTo":
                // Required fields cannot be removed; this throw comes after the freeze check in
                // remove(Object).
                throw new UnsupportedOperationException();
            case "preserveSubDirs":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[0]);
    }

    private void getKeys(LinkedHashSet keys) {
        // Names come first in fixed order, followed by the superclass keys; the set drops any
        // duplicate.
        keys.add(StringUtils.fromString("moveTo"));
        keys.add(StringUtils.fromString("preserveSubDirs"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $Move(TypedescValue type) {
        super(type);
    }

    public $Move(Type type) {
        super(type);
    }
}
