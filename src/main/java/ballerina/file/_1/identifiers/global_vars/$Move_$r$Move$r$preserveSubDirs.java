/*
 * Holds one shared function value whose body is the $Move_$r$Move$r$preserveSubDirs lambda in
 * $1file and whose function type is the same-named constant in constants.function_types.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.lambdas.$1file;

import io.ballerina.runtime.internal.values.FPValue;

public class $Move_$r$Move$r$preserveSubDirs {
    public static FPValue v = new FPValue($1file::$Move_$r$Move$r$preserveSubDirs$lambda2$, ballerina.file._1.constants.function_types.$Move_$r$Move$r$preserveSubDirs.v, null, true);

    private $Move_$r$Move$r$preserveSubDirs() {
    }
}
