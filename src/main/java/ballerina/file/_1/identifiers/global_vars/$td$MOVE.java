/*
 * Holds a shared $Move typedesc built over the MOVE type reference, not over the Move record type
 * that $td$Move uses.
 */
package ballerina.file._1.identifiers.global_vars;

import ballerina.file._1.constants.type_ref_types.MOVE;
import ballerina.file._1.typedescs.$Move;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$MOVE {
    public static TypedescValue v = new $Move(MOVE.get());

    private $td$MOVE() {
    }
}
