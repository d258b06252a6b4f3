/*
 * Looks up record types by name. getRecordType passes the name to getRecordType0, which returns
 * the get() result of the matching record type class.
 */
package ballerina.file._1.types;

import ballerina.file._1.types.record_types.FileEvent;
import ballerina.file._1.types.record_types.FunctionConfiguration;
import ballerina.file._1.types.record_types.ListenerConfig;
import ballerina.file._1.types.record_types.MetaData;
import ballerina.file._1.types.record_types.Move;
import ballerina.file._1.types.record_types._ballerina_0047file_00581_0058ListenerConfig___readonly_;
import ballerina.file._1.types.record_types._ballerina_0047file_00581_0058MetaData___readonly_;

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {
    public static RecordType getRecordType(String recordName) {
        return getRecordType0(recordName);
    }

    private static RecordType getRecordType0(String recordName) {
        // Keys include both plain names and readonly intersection names such as
        // "(ballerina/file:1:MetaData & readonly)", and each key gives its own record type.
        switch (recordName) {
            case "MetaData":
                return MetaData.get();
            case "(ballerina/file:1:MetaData & readonly)":
                return _ballerina_0047file_00581_0058MetaData___readonly_.get();
            case "FileEvent":
                return FileEvent.get();
            case "Move":
                return Move.get();
            case "(ballerina/file:1:ListenerConfig & readonly)":
                return _ballerina_0047file_00581_0058ListenerConfig___readonly_.get();
            case "ListenerConfig":
                return ListenerConfig.get();
            case "FunctionConfiguration":
                return FunctionConfiguration.get();
        }
        // Unlike the anonymous and function type lookups, an unknown name yields null instead of
        // an error, so callers must check the result.
        return null;
    }
}
