/*
 * Describes the Ballerina object type Listener to the runtime. A single shared BObjectType is
 * created when the class loads and is filled in lazily by the first get() call. Under the
 * runtime's global type-initialization lock, get() adds the config field, the generated and user
 * init methods, and five attached methods. It then hands loadAnnotations to TypeInitializer, and
 * only loadAnnotations marks the type initialized. Callers that need the complete description
 * should use get() rather than read TYPE directly.
 */
package ballerina.file._1.types.object_types;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.constants.type_ref_types.ListenerConfig;
import ballerina.file._1.constants.union_types.t0;
import ballerina.file._1.constants.union_types.t7;
import ballerina.file._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Listener {

    private Listener() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, TYPE);
        initialized = true;
        initializing = false;
    }

    /**
     * Built eagerly so it exists before get() fills in its fields and methods; reading it directly
     * may see an incomplete type.
     */
    public static final BObjectType TYPE = new BObjectType("Listener", m0.m0, 805306369L);

    /**
     * initialized turns true only inside loadAnnotations; initializing marks a build in progress
     * and is cleared there too.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static BObjectType get() {
        if (initialized) {
            return TYPE;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                TYPE.setFields(fields);
                TYPE.setGeneratedInitMethod(new BMethodType("$init$", m0.m0, TYPE,
                        new BFunctionType(m0.m0, new Parameter[]{
                                new Parameter("listenerConfig", false, null, ListenerConfig.get())
                        }, null, t0.get(), 536870944L, ""), 9L));
                TYPE.setInitMethod(new BMethodType("init", m0.m0, TYPE,
                        new BFunctionType(m0.m0, new Parameter[]{
                                new Parameter("listenerConfig", false, null, ListenerConfig.get())
                        }, null, t0.get(), 536870944L, ""), 536870921L));

                // The array length must match the slots written by
                // $populateListener$attachedFunctions0, which fills indexes 0 to 4.
                BMethodType[] methods = new BMethodType[5];
                $populateListener$attachedFunctions0(methods);
                TYPE.setMethods(methods);

                TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
            }
        } finally {
            // Released in finally so a failure while building does not leave the global lock held
            // for other types.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("config", new BField(ListenerConfig.get(), "config", 274877907968L));
    }

    public static void $populateListener$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("start", m0.m0, TYPE
                , new BFunctionType(m0.m0, new Parameter[]{}, null, t0.get(), 536870944L, ""), 536870925L);
        methods[1] = new BMethodType("gracefulStop", m0.m0, TYPE
                , new BFunctionType(m0.m0, new Parameter[]{}, null, t0.get(), 536870944L, ""), 536870925L);
        methods[2] = new BMethodType("immediateStop", m0.m0, TYPE
                , new BFunctionType(m0.m0, new Parameter[]{}, null, t0.get(), 536870944L, ""), 536870925L);
        // Unlike s, name is built with the default flag set and a non-null name string, so it is
        // described as a parameter with a default; detach takes only s.
        methods[3] = new BMethodType("attach", m0.m0, TYPE
                , new BFunctionType(m0.m0, new Parameter[]{
                        new Parameter("s", false, null, ballerina.file._1.constants.type_ref_types.Service.get()),
                        new Parameter("name", true, "$Listener_Listener_attach_name", t7.get())
                }, null, t0.get(), 536870944L, ""), 536870925L);
        methods[4] = new BMethodType("detach", m0.m0, TYPE
                , new BFunctionType(m0.m0, new Parameter[]{
                        new Parameter("s", false, null, ballerina.file._1.constants.type_ref_types.Service.get())
                }, null, t0.get(), 536870944L, ""), 536870925L);
    }
}
