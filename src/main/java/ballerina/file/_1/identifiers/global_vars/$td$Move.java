/*
 * Holds a shared $Move typedesc built over the Move record type, while $td$MOVE wraps the MOVE
 * type reference instead.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.typedescs.$Move;
import ballerina.file._1.types.record_types.Move;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$Move {
    public static TypedescValue v = new $Move(Move.get());

    private $td$Move() {
    }
}
