/*
 * One shared annotation map, created empty with the map type; every record type here passes it to
 * AnnotationUtils.processAnnotations when it loads annotations.
 */
package ballerina.file._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** The module's annotation data: empty, since its own types carry no annotations. */
public class $annotation_data {
    public static MapValue v = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
}
