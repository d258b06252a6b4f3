// Stand-in for the runtime's MapValue, written for this module's calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
    K[] getKeys();

    void populateInitialValues(BMapInitialValueEntry[] initialValues);

    void freezeDirect();
}
