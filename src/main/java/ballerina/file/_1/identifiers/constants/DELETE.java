/*
 * Holds the text DELETE as a shared BString in v; the private constructor prevents instances.
 */
package ballerina.file._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DELETE {
    public static BString v = new BmpStringValue("DELETE");

    private DELETE() {

    }

}
