// Stand-in for the runtime's BInitialValueEntry, written for this module's calls.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
