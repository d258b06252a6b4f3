/*
 * Supplies fixed boolean defaults for generated record fields: true for Move's preserveSubDirs,
 * and false for both ListenerConfig variants' recursive. Each ignores its strand.
 */
package ballerina.file._1.functions;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $generated0 {
    public static boolean $Move_$r$Move$r$preserveSubDirs(Strand __strand) {
        return true;
    }
    public static boolean $ListenerConfig_$r$ListenerConfig$r$recursive(Strand __strand) {
        return false;
    }
    public static boolean $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive(Strand __strand) {
        return false;
    }
}
