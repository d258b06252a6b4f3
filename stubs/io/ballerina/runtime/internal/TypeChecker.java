// Stand-in for the runtime's TypeChecker, written for this module's calls.
package io.ballerina.runtime.internal;

public class TypeChecker {
    public static long anyToInt(Object value) {
        // This stub only casts to Number, so a non-number throws ClassCastException and longValue
        // cuts off a fraction, where the runtime rounds.
        return ((Number) value).longValue();
    }
}
