// Does the part of a compiled program that uses the file module: path and file functions on a
// directory, then a Listener on it whose service has its created files moved away.

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.creators.function_calls;
import ballerina.file._1.values.$Listener;

import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class Example {
    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** Calls a module function; an error result is printed and ends the program. */
    static Object call(String name, Object... args) {
        // Each call gets a fresh Strand, and its result goes through check, so callers only ever
        // see non-error values and can cast them directly.
        return check(function_calls.call(new Strand(), name, args));
    }

    static Object check(Object result) {
        // Only an ErrorValue counts as a failure; null, which functions returning error? give on
        // success, passes through unchanged.
        if (result instanceof ErrorValue) {
            System.out.println("error: " + ((ErrorValue) result).getMessage());
            System.exit(1);
        }
        return result;
    }

    static BString join(Object... parts) {
        // The parts go as one ArrayValue because joinPath declares no named parameters, only a
        // string array rest parameter.
        return (BString) call("joinPath", new ArrayValue(parts));
    }

    public static void main(String[] args) throws Exception {
        // Must come first; the $moduleInit in $_init runs init.init only on its first call.
        call("$moduleInit");
        // args[0] is required and may be relative; every later path is built from this absolute
        // form.
        BString dir = (BString) call("getAbsolutePath", s(args[0]));

        BString notes = join(dir, s("docs"), s(".."), s("notes"));
        System.out.println("joinPath: " + notes);
        System.out.println("normalizePath: " + call("normalizePath", s(dir + "/./a//b/../c"), s("CLEAN")));
        System.out.println("relativePath: " + call("relativePath", dir, notes));

        // With NON_RECURSIVE, file.createDir makes only the last directory and fails if it already
        // exists, for example on a second run, so check ends the program here.
        call("createDir", notes, s("NON_RECURSIVE"));
        BString processed = join(dir, s("processed"));
        call("createDir", processed, s("NON_RECURSIVE"));
        BString todo = join(notes, s("todo.txt"));
        call("create", todo);
        MapValue meta = (MapValue) call("getMetaData", todo);
        System.out.println("getMetaData: " + meta.get(s("absPath")) + ", size " + meta.get(s("size"))
                + ", dir " + meta.get(s("dir")));
        System.out.println("readDir: " + ((ArrayValue) call("readDir", dir)).size() + " entries in " + dir);

        // Unbounded queue shared with the service object: its call method adds each event and main
        // waits on it below.
        BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        BObject service = inboxService(processed, received);
        MapValue config = ValueCreator.createRecordValue(m0.m0, "ListenerConfig");
        config.put(s("path"), dir);
        $Listener listener = new $Listener();
        // The calls go init, attach, start, so the service is attached before the listener starts;
        // each result passes through check.
        check(listener.call(new Strand(), "init", config));
        check(listener.call(new Strand(), "attach", service));
        check(listener.call(new Strand(), "start"));

        BString hello = join(dir, s("hello.txt"));
        call("create", hello);
        // Waits up to 10 seconds for the first event; if none arrives, this prints null.
        System.out.println("FileEvent: " + received.poll(10, TimeUnit.SECONDS));
        BString moved = join(processed, s("hello.txt"));
        // Polls at most 100 times with 50 ms sleeps, about 5 seconds, for the moved file.
        for (int i = 0; i < 100 && !(Boolean) call("test", moved, s("EXISTS")); i++) {
            Thread.sleep(50);
        }
        // Prints the moved path if it exists by now, otherwise the original path of hello.txt.
        System.out.println("hello.txt is now at: " + ((Boolean) call("test", moved, s("EXISTS")) ? moved : hello));
        check(listener.call(new Strand(), "gracefulStop"));
    }

    /** A service whose onCreate is annotated @FunctionConfig {afterProcess: {moveTo: moveTo}}. */
    static BObject inboxService(BString moveTo, BlockingQueue<Object> received) {
        BObjectType type = new BObjectType("InboxService", m0.m0, 0L);
        type.setMethods(new BMethodType[]{new BMethodType("onCreate", m0.m0, type, null, 0L)});
        MapValue move = ValueCreator.createRecordValue(m0.m0, "Move");
        move.put(s("moveTo"), moveTo);
        MapValue functionConfig = ValueCreator.createRecordValue(m0.m0, "FunctionConfiguration");
        functionConfig.put(s("afterProcess"), move);
        // One method's annotations: the key is the annotation's qualified name and the value is
        // the FunctionConfig record holding afterProcess.
        MapValue annotations = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        annotations.put(s("ballerina/file:1:FunctionConfig"), functionConfig);
        MapValue data = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        // The outer key joins the type name and method name with a dot, matching the type and its
        // onCreate method above.
        data.put(s("InboxService.onCreate"), annotations);
        AnnotationUtils.processAnnotations(data, type);
        return new BObject() {
            public Object call(Strand strand, String funcName, Object... args) {
                // Every call, whatever funcName, queues args[0] and returns null.
                received.add(args[0]);
                return null;
            }

            public Object get(BString fieldName) {
                return null;
            }

            public Type getType() {
                return type;
            }
        };
    }
}
