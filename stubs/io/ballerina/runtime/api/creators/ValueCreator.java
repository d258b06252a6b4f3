// Stand-in for the runtime's ValueCreator, written for this module's calls.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.values.MapValue;

import java.lang.reflect.InvocationTargetException;

public class ValueCreator {
    /** Asks the module's own creators.records class for a new record value of that name. */
    public static MapValue<Object, Object> createRecordValue(Module module, String recordName) {
        // The method returns the internal MapValue type in this stub, while the runtime's public
        // createRecordValue returns BMap<BString, Object>.
        String creator = module.getOrg() + "." + module.getName() + "._" + module.getMajorVersion() + ".creators.records";
        try {
            return (MapValue<Object, Object>) Class.forName(creator).getMethod("createRecordValue", String.class)
                    .invoke(null, recordName);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No record creator for module " + module.getName(), e);
        }
    }
}
