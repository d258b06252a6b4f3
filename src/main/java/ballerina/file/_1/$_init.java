/*
 * Runs the module's init step once, however often or from wherever it is called. The start and
 * stop steps do nothing and return null. $moduleExecute runs init and then start.
 */
package ballerina.file._1;

import io.ballerina.runtime.internal.scheduling.Strand;

/** Module start: init runs once; the module declares no listener of its own to start or stop. */
public class $_init {
    private static boolean initialized;

    public static synchronized Object $moduleInit(Strand strand) {
        if (initialized) {
            return null;
        }
        // The flag is set before init.init runs, so any later call returns null instead of running
        // it again, even a reentrant one on the same thread.
        initialized = true;
        return $gen$_0046_0060init_0062(strand);
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062(strand);
    }

    public static Object $moduleExecute(Strand strand) {
        Object result = $moduleInit(strand);
        // A non-null init result skips start; the init step shown always returns null, so start
        // always follows.
        return result != null ? result : $moduleStart(strand);
    }

    public static Object $gen$_0046_0060init_0062(Strand strand) {
        init.init(strand);
        return null;
    }

    public static Object $gen$_0046_0060start_0062(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062(Strand strand) {
        return null;
    }
}
