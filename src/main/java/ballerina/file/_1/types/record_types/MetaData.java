/*
 * Builds the runtime record type MetaData with six fields: absPath as a string, size and
 * modifiedTime as ints, and dir, readable and writable as booleans. TYPE is created at class load,
 * but its fields are filled only on the first get, under the global type-initializing lock, and
 * there are no defaults to set. Annotation loading goes through
 * TypeInitializer.loadTypeAnnotations, and initialized is set only by loadAnnotations.
 */
package ballerina.file._1.types.record_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class MetaData {

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        // initialized is written before initializing is cleared, and both are volatile, so once
        // setup has begun no reader sees both flags false.
        initialized = true;
        initializing = false;
    }

    public static final BRecordType TYPE = new BRecordType("MetaData", "MetaData", m0.m0, 1L, true, 6);

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return TYPE;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning early lets the thread that is building the type read it again without
            // waiting on a lock it already holds.
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock stops a thread that waited from rebuilding fields
            // another thread has already set.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                TYPE.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(MetaData::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("absPath", new BField(PredefinedTypes.TYPE_STRING, "absPath", 274877906945L));
        fields.put("size", new BField(PredefinedTypes.TYPE_INT, "size", 274877906945L));
        fields.put("modifiedTime", new BField(PredefinedTypes.TYPE_INT, "modifiedTime", 274877906945L));
        fields.put("dir", new BField(PredefinedTypes.TYPE_BOOLEAN, "dir", 274877906945L));
        fields.put("readable", new BField(PredefinedTypes.TYPE_BOOLEAN, "readable", 274877906945L));
        fields.put("writable", new BField(PredefinedTypes.TYPE_BOOLEAN, "writable", 274877906945L));
    }
}
