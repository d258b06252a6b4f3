/*
 * Describes the Ballerina record type Move for the runtime. The first get() call, under the global
 * type-initialization lock, registers a string field moveTo and a boolean field preserveSubDirs
 * and records a default value for preserveSubDirs. It then hands annotation processing to
 * TypeInitializer, which is where the type is marked initialized.
 */
package ballerina.file._1.types.record_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.identifiers.global_vars.$Move_$r$Move$r$preserveSubDirs;
import ballerina.file._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Move {

    private Move() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType TYPE = new BRecordType("Move", "Move", m0.m0, 1L, true, 6);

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
            // Checked again under the lock so a type already built by another thread is not
            // rebuilt.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                // Defaults are set after the fields; only preserveSubDirs has one, so moveTo gets
                // no default here.
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                TYPE.setDefaultValues(defaults);
                TYPE.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(Move::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("moveTo", new BField(PredefinedTypes.TYPE_STRING, "moveTo", 274877907201L));
        fields.put("preserveSubDirs", new BField(PredefinedTypes.TYPE_BOOLEAN, "preserveSubDirs", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        // The default is taken from a module-level global value, read at the moment get() first
        // builds the type.
        defaults.put("preserveSubDirs", $Move_$r$Move$r$preserveSubDirs.v);
    }
}
