/*
 * Builds the runtime record type ListenerConfig with a string path and a boolean recursive, the
 * two keys initEndpoint reads from a listener's config. Fields and defaults are set lazily on the
 * first get, under the global type-initializing lock. The only default is recursive's, taken from
 * the function value held in $ListenerConfig_$r$ListenerConfig$r$recursive. Annotation loading is
 * handed to TypeInitializer.loadTypeAnnotations, and the type counts as initialized only once
 * loadAnnotations has run.
 */
package ballerina.file._1.types.record_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.identifiers.global_vars.$ListenerConfig_$r$ListenerConfig$r$recursive;
import ballerina.file._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerConfig {

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType TYPE = new BRecordType("ListenerConfig", "ListenerConfig", m0.m0, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return TYPE;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The initializing thread, already holding the lock, gets the partly built TYPE
            // instead of blocking on or repeating its own setup.
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock, because a thread that waited may find the type already
            // finished by another.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                // Defaults are set after the fields, and only recursive gets one, so a config
                // without recursive can take its value from the function value here.
                TYPE.setDefaultValues(defaults);
                TYPE.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(ListenerConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877906945L));
        fields.put("recursive", new BField(PredefinedTypes.TYPE_BOOLEAN, "recursive", 274877906944L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("recursive", $ListenerConfig_$r$ListenerConfig$r$recursive.v);
    }
}
