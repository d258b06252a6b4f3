/*
 * Shared helpers for the other test classes, plus tests of the module's runtime plumbing:
 * lifecycle entry points, records made by name, typedesc instantiation and type lookup by name. s
 * turns any object into a BString through toString. call runs a module function by name with a new
 * Strand each time.
 */
package ballerina.file._1;

import ballerina.file._1.creators.function_calls;
import ballerina.file._1.creators.records;
import ballerina.file._1.identifiers.global_vars.$td$FunctionConfiguration;
import ballerina.file._1.identifiers.global_vars.$td$MOVE;
import ballerina.file._1.identifiers.global_vars.$td$Move;
import ballerina.file._1.types.anon_types;
import ballerina.file._1.types.function_types;
import ballerina.file._1.types.record_types.Move;
import ballerina.file._1.types.record_types_2;
import ballerina.file._1.values.$Move;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ModuleTest {
    static BString s(Object value) {
        return StringUtils.fromString(value.toString());
    }

    static Object call(String name, Object... args) {
        return function_calls.call(new Strand(), name, args);
    }

    @Test
    void moduleStartsAndCreatesItsRecordsThroughTheRuntime() {
        // Each lifecycle entry point returns null. The other test classes also call $moduleInit
        // again.
        assertNull(call("$moduleInit"));
        assertNull(call("$moduleStart"));
        assertNull(call("$moduleExecute"));
        // The zero value of Move is a $Move that already holds preserveSubDirs set to true.
        $Move<?, ?> move = ($Move<?, ?>) Move.get().getZeroValue();
        assertEquals(true, move.get(s("preserveSubDirs")));
        // An unknown function name throws instead of returning an error value.
        assertThrows(ErrorValue.class, () -> call("noSuchFunction"));
    }

    @Test
    void recordsAreMadeByNameWithTheirDefaults() {
        // Both Move and MOVE are accepted, and so is the name of a read-only intersection.
        for (String name : new String[]{"Move", "MOVE", "FileEvent", "FunctionConfiguration", "MetaData",
                "(ballerina/file:1:MetaData & readonly)"}) {
            assertInstanceOf(MapValue.class, records.createRecordValue(name));
        }
        assertEquals(false, records.createRecordValue("ListenerConfig").get(s("recursive")));
        // The read-only form of ListenerConfig gets the same recursive default of false.
        assertEquals(false, records.createRecordValue("(ballerina/file:1:ListenerConfig & readonly)").get(s("recursive")));
        // Unknown record names throw here, while getRecordType below gives null.
        assertThrows(ErrorValue.class, () -> records.createRecordValue("Nothing"));
    }

    @Test
    void typedescsInstantiateWithEntriesAndDefaults() {
        // Only moveTo is passed, so preserveSubDirs comes from the default.
        MapValue move = (MapValue) $td$Move.v.instantiate(new BMapInitialValueEntry[]{
                new BMapInitialValueEntry(s("moveTo"), s("/done"))});
        assertEquals(s("/done"), move.get(s("moveTo")));
        assertEquals(true, move.get(s("preserveSubDirs")));
        MapValue viaConstant = (MapValue) $td$MOVE.v.instantiate(new BMapInitialValueEntry[]{
                new BMapInitialValueEntry(s("preserveSubDirs"), false)});
        // An explicit entry overrides that default.
        assertEquals(false, viaConstant.get(s("preserveSubDirs")));
        MapValue config = (MapValue) $td$FunctionConfiguration.v.instantiate(new BMapInitialValueEntry[]{
                new BMapInitialValueEntry(s("afterProcess"), move)});
        assertEquals(move, config.get(s("afterProcess")));
        // A size of 1 shows that FunctionConfiguration fills in no other field, afterError
        // included.
        assertEquals(1, config.size());
    }

    @Test
    void typesAreFoundByName() {
        assertEquals("ListenerConfig", record_types_2.getRecordType("ListenerConfig").getName());
        assertNull(record_types_2.getRecordType("Nothing"));
        // getAnonType takes an int key together with the name. A key of 0 with "none" throws.
        assertEquals("CLEAN", anon_types.getAnonType(2100818236, "CLEAN").getName());
        assertThrows(ErrorValue.class, () -> anon_types.getAnonType(0, "none"));
        assertEquals("basename", function_types.getFunctionType("basename").getName());
        // Unlike getRecordType, getFunctionType throws for an unknown name.
        assertThrows(ErrorValue.class, () -> function_types.getFunctionType("none"));
    }
}
