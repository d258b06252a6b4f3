/*
 * Holds a FunctionConfiguration record value as a map. afterProcess and afterError live in Java
 * fields, each paired with a presence flag, while any other key falls through to the MapValueImpl
 * storage. Each map operation switches on the key's string form, handles the two named fields
 * itself and delegates the rest to the superclass, so iteration lists the named fields first, then
 * the stored entries. Keys must be BString; any other key fails the cast.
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

public final class $FunctionConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object afterProcess;

    /**
     * Separates an unset field from one set to null; every read, size and iteration path checks
     * this flag.
     */
    boolean afterProcessPresent;

    Object afterError;

    boolean afterErrorPresent;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        BString fieldName = (BString)key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "afterProcess":
                // An absent field yields null, the same as a present field holding null;
                // containsKey is the way to tell them apart.
                if (!afterProcessPresent) {
                    return null;
                }
                return afterProcess;
            case "afterError":
                if (!afterErrorPresent) {
                    return null;
                }
                return afterError;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString)key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue = null;
        switch (fieldName) {
            case "afterProcess":
                oldValue = this.afterProcess;
                this.afterProcess = value;
                // Any put marks the field present, even when the value is null, so size and keys
                // count it from then on.
                afterProcessPresent = true;
                return oldValue;
            case "afterError":
                oldValue = this.afterError;
                this.afterError = value;
                afterErrorPresent = true;
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Superclass entries are appended after the named fields; the set is a fresh one, so
        // adding to or removing from it does not change the map.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        if (afterProcessPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("afterProcess"), this.afterProcess));
        }
        if (afterErrorPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("afterError"), this.afterError));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString)key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "afterProcess":
            return this.afterProcessPresent;
        case "afterError":
            return this.afterErrorPresent;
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
        if (this.afterProcessPresent) {
            values.add(this.afterProcess);
        }
        if (this.afterErrorPresent) {
            values.add(this.afterError);
        }
    }

    @Override
    public int size() {
        // Example: with two other stored keys and only afterError present, the result is 2 + 1 =
        // 3.
        int size = super.size();
        if (afterProcessPresent) {
            size++;
        }
        if (afterErrorPresent) {
            size++;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright, for named and other keys alike.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before either branch, so if it throws, neither a named field
        // nor a stored entry is removed.
        validateFreezeStatus();

        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        Object oldValue;
        switch (fieldName) {
            case "afterProcess":
                // The flag and the value are cleared together and the old value is returned;
                // removing an absent field returns null.
                afterProcessPresent = false;
                oldValue = afterProcess;
                afterProcess = null;
                return oldValue;
            case "afterError":
                afterErrorPresent = false;
                oldValue = afterError;
                afterError = null;
                return oldValue;
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Passing a BString[0] array makes the result a BString array whatever K is.
        return (K[]) keys.toArray(new BString[0]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (afterProcessPresent) {
            keys.add(StringUtils.fromString("afterProcess"));
        }
        if (afterErrorPresent) {
            keys.add(StringUtils.fromString("afterError"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $FunctionConfiguration(TypedescValue type) {
        super(type);
    }

    public $FunctionConfiguration(Type type) {
        super(type);
    }
}
