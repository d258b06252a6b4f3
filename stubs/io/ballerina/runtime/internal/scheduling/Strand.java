// Stand-in for the runtime's Strand, written for this module's calls: this module keeps no state on it.
package io.ballerina.runtime.internal.scheduling;

public class Strand {
}
