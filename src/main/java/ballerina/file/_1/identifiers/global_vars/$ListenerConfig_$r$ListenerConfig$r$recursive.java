/*
 * Wraps a $1file lambda as a function value of the matching function type;
 * ListenerConfig.addDefaultValues stores it as the default of the recursive field.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.lambdas.$1file;

import io.ballerina.runtime.internal.values.FPValue;

/** The default of ListenerConfig's recursive field. */
public class $ListenerConfig_$r$ListenerConfig$r$recursive {
    public static FPValue v = new FPValue($1file::$ListenerConfig_$r$ListenerConfig$r$recursive$lambda1$,
            ballerina.file._1.constants.function_types.$ListenerConfig_$r$ListenerConfig$r$recursive.v, null, true);
}
