// Stand-in for the runtime's AnnotationUtils, written for this module's calls.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    /** Gives each method of an object type the annotations that data holds under "Type.method". */
    public static void processAnnotations(MapValue data, Type type) {
        // This stub handles only the methods of object types, while the runtime also attaches
        // type-level annotations to annotatable types such as records.
        if (type instanceof BObjectType) {
            for (BMethodType method : ((BObjectType) type).getMethods()) {
                Object annotations = data.get(StringUtils.fromString(type.getName() + "." + method.getName()));
                if (annotations instanceof MapValue) {
                    method.annotations = (MapValue<Object, Object>) annotations;
                }
            }
        }
    }
}
