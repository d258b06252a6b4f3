/*
 * Holds the one Module value that every type here is created in.
 */
package ballerina.file._1.constants;

import io.ballerina.runtime.api.Module;

public class modules {
    public static class m0 {
        public static final Module m0 = new Module("ballerina", "file", "1");
    }
}
