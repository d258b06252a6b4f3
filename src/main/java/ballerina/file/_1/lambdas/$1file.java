/*
 * Adapts generated functions to the array-argument form that function values call. Each static
 * method reads the Strand from slot 0 of its Object[] and forwards it to the same-named method in
 * $generated0.
 */
package ballerina.file._1.lambdas;

import ballerina.file._1.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class $1file {

    private $1file() {
    }

    public static Object $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive$lambda0$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive((Strand) args[0]);
    }

    public static Object $ListenerConfig_$r$ListenerConfig$r$recursive$lambda1$(Object[] args) {
        return $generated0.$ListenerConfig_$r$ListenerConfig$r$recursive((Strand) args[0]);
    }

    /**
     * Target of the FPValue held by the global_vars $Move_$r$Move$r$preserveSubDirs class.
     */
    public static Object $Move_$r$Move$r$preserveSubDirs$lambda2$(Object[] args) {
        return $generated0.$Move_$r$Move$r$preserveSubDirs((Strand) args[0]);
    }
}
