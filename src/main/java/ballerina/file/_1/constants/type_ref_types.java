/*
 * Named references to the module's record types and to the Service object type. Each is built
 * once, when its holder class is first used, and read through get(). union_types uses MOVE, and
 * function_types uses Service.
 */
package ballerina.file._1.constants;

import ballerina.file._1.constants.modules.m0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class type_ref_types {
    public static class MOVE {
        static final Type TYPE = new BTypeReferenceType("MOVE", m0.m0, ballerina.file._1.types.record_types.Move.get());

        public static Type get() {
            return TYPE;
        }
    }

    public static class ListenerConfig {
        static final Type TYPE = new BTypeReferenceType("ListenerConfig", m0.m0,
                ballerina.file._1.types.record_types.ListenerConfig.get());

        public static Type get() {
            return TYPE;
        }
    }

    /** The object type of the services that a Listener takes. */
    public static class Service {
        /**
         * Wraps an object type created in m0 with 0 flags and no methods set here.
         */
        static final Type TYPE = new BTypeReferenceType("Service", m0.m0, new BObjectType("Service", m0.m0, 0L));

        public static Type get() {
            return TYPE;
        }
    }
}
