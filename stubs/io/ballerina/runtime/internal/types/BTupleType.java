// Stand-in for the runtime's BTupleType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;
import java.util.stream.Collectors;

public class BTupleType extends BType {
    public final List<Type> tupleTypes;

    public BTupleType(Type... tupleTypes) {
        super(List.of(tupleTypes).stream().map(Type::getName).collect(Collectors.joining(",", "[", "]")), null);
        this.tupleTypes = List.of(tupleTypes);
    }
}
