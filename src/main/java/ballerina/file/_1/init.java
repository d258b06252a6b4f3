/*
 * init only calls setModule, which stores the module that dispatch passes to ValueCreator to
 * create FileEvent records, so init has to run before any event is dispatched.
 */
package ballerina.file._1;

import ballerina.file._1.constants.modules.m0;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;

/** The module's init function, and the module that its natives create their records in. */
public class init {
    public static Module module;

    public static void init(Strand strand) {
        setModule(strand);
    }

    public static void setModule(Strand strand) {
        module = m0.m0;
    }
}
