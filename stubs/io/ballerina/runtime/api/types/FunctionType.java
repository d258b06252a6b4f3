// Stand-in for the runtime's FunctionType, written for this module's calls.
package io.ballerina.runtime.api.types;

/**
 * This stub declares no methods, unlike the runtime's FunctionType, which exposes getParameters
 * and getReturnType.
 */
public interface FunctionType extends Type {
}
