// Stand-in for the runtime's TypeInitializer, written for this module's calls.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    public static void loadTypeAnnotations(Runnable loadAnnotations) {
        loadAnnotations.run();
    }
}
