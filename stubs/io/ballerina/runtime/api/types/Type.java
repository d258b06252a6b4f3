// Stand-in for the runtime's Type, written for this module's calls.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();

    Object getZeroValue();
}
