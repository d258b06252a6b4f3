// Stand-in for the runtime's BUnionType, written for this module's calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.List;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    public final List<Type> memberTypes;

    public BUnionType(Type... memberTypes) {
        super(List.of(memberTypes).stream().map(Type::getName).collect(Collectors.joining("|")), null);
        this.memberTypes = List.of(memberTypes);
    }
}
