/*
 * Wraps a $1file lambda as a function value of its function type; the readonly ListenerConfig
 * record type stores it as its recursive default, apart from the plain record's default.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.lambdas.$1file;

import io.ballerina.runtime.internal.values.FPValue;

/** The default of the readonly ListenerConfig's recursive field. */
public class $gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive {
    public static FPValue v = new FPValue($1file::$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive$lambda0$,
            ballerina.file._1.constants.function_types.$gen$$r$_ballerina_0047file_00581_0058ListenerConfig___readonly_$r$recursive.v, null, true);
}
