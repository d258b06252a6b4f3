// Stand-in for the runtime's RecordType, written for this module's calls.
package io.ballerina.runtime.api.types;

/**
 * This stub declares no methods, unlike the runtime's RecordType, which exposes getFields.
 */
public interface RecordType extends Type {
}
