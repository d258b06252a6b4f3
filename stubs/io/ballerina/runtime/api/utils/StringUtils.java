// Stand-in for the runtime's StringUtils, written for this module's calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {
    public static BString fromString(String s) {
        // This stub always builds a BmpStringValue, while the runtime uses NonBmpStringValue for
        // text with characters outside the BMP.
        return s == null ? null : new BmpStringValue(s);
    }
}
