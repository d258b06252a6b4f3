/*
 * Describes the Ballerina record type FunctionConfiguration using a lazy, lock-guarded build. TYPE
 * exists from class load, and the first get() call fills in its two fields, afterProcess and
 * afterError, both of type t6. The call then hands annotation processing to TypeInitializer.
 */
package ballerina.file._1.types.record_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.constants.union_types.t6;
import ballerina.file._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FunctionConfiguration {

    private FunctionConfiguration() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        // Only here does the type count as finished; until then, other threads take the lock and
        // check again.
        initialized = true;
        initializing = false;
    }

    public static final BRecordType TYPE = new BRecordType("FunctionConfiguration", "FunctionConfiguration", m0.m0, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return TYPE;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                // No rest field type is set, so the record describes only the two listed fields.
                TYPE.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(FunctionConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("afterProcess", new BField(t6.get(), "afterProcess", 274877911041L));
        fields.put("afterError", new BField(t6.get(), "afterError", 274877911041L));
    }
}
