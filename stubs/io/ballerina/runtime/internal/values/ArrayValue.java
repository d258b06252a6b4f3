// Stand-in for the runtime's ArrayValue, written for this module's calls: a list value.
package io.ballerina.runtime.internal.values;

import java.util.ArrayList;
import java.util.Arrays;

public class ArrayValue extends ArrayList<Object> {
    public ArrayValue(Object... values) {
        super(Arrays.asList(values));
    }
}
