/*
 * Keeps one shared typedesc for the FunctionConfiguration record type, built without an annotation
 * map when this holder class is first loaded.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.typedescs.$FunctionConfiguration;
import ballerina.file._1.types.record_types.FunctionConfiguration;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$FunctionConfiguration {
    public static TypedescValue v = new $FunctionConfiguration(FunctionConfiguration.get());

    private $td$FunctionConfiguration() {
    }
}
