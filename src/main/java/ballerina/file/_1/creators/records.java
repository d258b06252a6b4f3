/*
 * Builds a new record value for a Ballerina record type named by a string. Each name is paired
 * with its generated value class and with the type descriptor returned by that type's get(). An
 * unknown name throws an error.
 */
package ballerina.file._1.creators;

import ballerina.file._1.constants.type_ref_types.MOVE;
import ballerina.file._1.types.record_types.FileEvent;
import ballerina.file._1.types.record_types.FunctionConfiguration;
import ballerina.file._1.types.record_types.ListenerConfig;
import ballerina.file._1.types.record_types.MetaData;
import ballerina.file._1.types.record_types.Move;
import ballerina.file._1.types.record_types._ballerina_0047file_00581_0058ListenerConfig___readonly_;
import ballerina.file._1.types.record_types._ballerina_0047file_00581_0058MetaData___readonly_;
import ballerina.file._1.values.$FileEvent;
import ballerina.file._1.values.$FunctionConfiguration;
import ballerina.file._1.values.$ListenerConfig;
import ballerina.file._1.values.$MetaData;
import ballerina.file._1.values.$Move;
import ballerina.file._1.values.$_ballerina_0047file_00581_0058ListenerConfig___readonly_;
import ballerina.file._1.values.$_ballerina_0047file_00581_0058MetaData___readonly_;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {
    /**
     * Public entry that delegates unchanged to createRecordValue0, so both accept the same names
     * and fail the same way.
     */
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValue0(recordName);
    }

    private static MapValue<String, Object> createRecordValue0(String recordName) {
        switch (recordName) {
            // Readonly intersection names must be given in full, parentheses and spaces included,
            // to match.
            case "(ballerina/file:1:ListenerConfig & readonly)": 
                return new $_ballerina_0047file_00581_0058ListenerConfig___readonly_<>(_ballerina_0047file_00581_0058ListenerConfig___readonly_.get());
            case "(ballerina/file:1:MetaData & readonly)": 
                return new $_ballerina_0047file_00581_0058MetaData___readonly_<>(_ballerina_0047file_00581_0058MetaData___readonly_.get());
            case "ListenerConfig": 
                return new $ListenerConfig<>(ListenerConfig.get());
            case "MetaData": 
                return new $MetaData<>(MetaData.get());
            // MOVE and Move both yield a $Move value, but with type descriptors from different
            // classes: the constant's type reference versus the record type. The two names are
            // therefore not interchangeable.
            case "MOVE": 
                return new $Move<>(MOVE.get());
            case "Move": 
                return new $Move<>(Move.get());
            case "FileEvent": 
                return new $FileEvent<>(FileEvent.get());
            case "FunctionConfiguration": 
                return new $FunctionConfiguration<>(FunctionConfiguration.get());
        }
        // Thrown rather than returned, so callers never get null for an unknown record name. A
        // null recordName fails earlier in the switch with NullPointerException.
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }
}
