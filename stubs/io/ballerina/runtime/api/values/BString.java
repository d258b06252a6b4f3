// Stand-in for the runtime's BString, written for this module's calls.
package io.ballerina.runtime.api.values;

public interface BString {
    String getValue();
}
