/*
 * Builds the runtime record type for the intersection of ListenerConfig with readonly, named after
 * it. It has the same path and recursive fields as the plain record but its own flag values on the
 * type and on each field. recursive's default comes from the function value in the matching $gen$
 * global variable, not from the plain record's. As with the other record types, fields and
 * defaults are set on the first get under the global type-initializing lock, and loadAnnotations
 * alone marks the type initialized.
 */
package ballerina.file._1.types.record_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.identifiers.global_vars.$annotation_data;
import ballerina.file._1.identifiers.global_vars.$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047file_00581_0058ListenerConfig___readonly_ {

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType TYPE = new BRecordType("(ballerina/file:1:ListenerConfig & readonly)", "(ballerina/file:1:ListenerConfig & readonly)", m0.m0, 33L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return TYPE;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The initializing thread holding the lock is handed the partly built TYPE, so a
            // lookup nested inside its own setup does not start another.
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock, since a waiting thread may find the setup already
            // finished.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                LinkedHashMap defaults = new LinkedHashMap<>();
                addDefaultValues(defaults);
                // Defaults are set after the fields; recursive is the only field given one.
                TYPE.setDefaultValues(defaults);
                TYPE.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(_ballerina_0047file_00581_0058ListenerConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877906977L));
        fields.put("recursive", new BField(PredefinedTypes.TYPE_BOOLEAN, "recursive", 274877906976L));
    }

    private static void addDefaultValues(LinkedHashMap defaults) {
        defaults.put("recursive", $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive.v);
    }
}
