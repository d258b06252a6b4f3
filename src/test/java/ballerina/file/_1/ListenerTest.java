/*
 * JUnit tests that run the module's directory Listener over a @TempDir with a hand-made service
 * object. Every method call on that service pushes its event record onto a shared queue. start
 * keeps the needed order of calls: $moduleInit, init with a ListenerConfig, attach, then start,
 * and returns an init error early. expect waits up to five seconds per event and skips other
 * operations, while expectNoEventFor takes half a second of silence as proof that nothing came.
 */
package ballerina.file._1;

import ballerina.file._1.constants.modules.m0;
import ballerina.file._1.creators.records;
import ballerina.file._1.identifiers.constants.DELETE;
import ballerina.file._1.values.$Listener;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static ballerina.file._1.ModuleTest.call;
import static ballerina.file._1.ModuleTest.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ListenerTest {
    @TempDir
    Path dir;
    final BlockingQueue<MapValue> events = new LinkedBlockingQueue<>();
    final $Listener listener = new $Listener();

    @AfterEach
    void stop() {
        // Runs after every test, including when the listener was already stopped or never started,
        // as in the tests below.
        listener.call(new Strand(), "immediateStop");
    }

    /** A service with onCreate, onModify and onDelete, each annotated with functionConfig, returning result. */
    BObject service(MapValue functionConfig, Object result) {
        BObjectType type = new BObjectType("S", m0.m0, 0L);
        MapValue data = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        MapValue annotations = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
        // All three methods share this one annotation map, so all three get the same
        // FunctionConfig, which is null when none is given.
        annotations.put(s("ballerina/file:1:FunctionConfig"), functionConfig);
        String[] names = {"onCreate", "onModify", "onDelete"};
        BMethodType[] methods = new BMethodType[names.length];
        for (int i = 0; i < names.length; i++) {
            methods[i] = new BMethodType(names[i], m0.m0, type, null, 0L);
            data.put(s("S." + names[i]), annotations);
        }
        type.setMethods(methods);
        // Hands the annotations, keyed "S.<method>", to the runtime so they are set on the methods
        // of type.
        AnnotationUtils.processAnnotations(data, type);
        return new BObject() {
            public Object call(Strand strand, String funcName, Object... args) {
                // funcName is ignored, so the tests tell events apart by their operation field.
                // The returned result decides whether the listener treats the event as a success
                // or a failure.
                events.add((MapValue) args[0]);
                return result;
            }

            public Object get(BString fieldName) {
                return null;
            }

            public Type getType() {
                return type;
            }
        };
    }

    Object start(Path path, boolean recursive, BObject service) {
        call("$moduleInit");
        MapValue config = records.createRecordValue("ListenerConfig");
        config.put(s("path"), s(path.toString()));
        config.put(s("recursive"), recursive);
        // An init error, such as one caused by a regular file given as the path, returns before
        // attach.
        Object error = listener.call(new Strand(), "init", config);
        if (error != null) {
            return error;
        }
        listener.call(new Strand(), "attach", service);
        return listener.call(new Strand(), "start");
    }

    void expect(String operation, Path file) throws InterruptedException {
        MapValue event;
        do {
            event = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(event, operation + " " + file);
        } while (!event.get(s("operation")).toString().equals(operation));
        assertEquals(file.toString(), event.get(s("name")).toString());
    }

    /** Creates file and checks that no event for it comes. */
    void expectNoEventFor(Path file) throws Exception {
        Files.createFile(file);
        // The loop ends only after 500 ms pass with no event. Events for other files are allowed.
        for (MapValue event; (event = events.poll(500, TimeUnit.MILLISECONDS)) != null; ) {
            assertNotEquals(file.toString(), event.get(s("name")).toString());
        }
    }

    @Test
    void eventsReachTheServiceUntilDetach() throws Exception {
        // A regular file as the watched path makes init fail, so nothing is attached.
        assertInstanceOf(ErrorValue.class, start(Files.createFile(dir.resolve("f")), false, service(null, null)));
        BObject service = service(null, null);
        assertNull(start(dir, false, service));
        Path file = Files.createFile(dir.resolve("a.txt"));
        expect("create", file);
        Files.writeString(file, "changed");
        expect("modify", file);
        Files.delete(file);
        expect("delete", file);
        listener.call(new Strand(), "detach", service);
        // The listener is still running but detached, so a new file brings no event.
        expectNoEventFor(dir.resolve("b.txt"));
    }

    @Test
    void onlyARecursiveListenerSeesSubdirectories() throws Exception {
        Path old = Files.createDirectory(dir.resolve("old"));
        start(dir, false, service(null, null));
        // Without recursive, a file in a subdirectory that existed before start brings no event.
        expectNoEventFor(old.resolve("a.txt"));
        listener.call(new Strand(), "gracefulStop");
        // The same listener object restarts after gracefulStop, this time recursive.
        start(dir, true, service(null, null));
        expect("create", Files.createFile(old.resolve("b.txt")));
        Path made = Files.createDirectory(dir.resolve("new"));
        expect("create", made);
        // A directory made after start is watched too, so the new file inside it is reported.
        expect("create", Files.createFile(made.resolve("c.txt")));
        listener.call(new Strand(), "immediateStop");
        // After immediateStop no event arrives.
        expectNoEventFor(dir.resolve("d.txt"));
    }

    @Test
    void functionConfigMovesOrDeletesTheFile() throws Exception {
        Path sub = Files.createDirectories(dir.resolve("in/sub"));
        MapValue move = records.createRecordValue("Move");
        move.put(s("moveTo"), s(dir.resolve("done").toString()));
        MapValue config = records.createRecordValue("FunctionConfiguration");
        config.put(s("afterProcess"), move);
        // afterProcess moves the file to done, and afterError deletes it.
        config.put(s("afterError"), DELETE.v);
        start(dir.resolve("in"), true, service(config, null));
        Files.createFile(sub.resolve("a.txt"));
        expect("create", sub.resolve("a.txt"));
        // The path below in, sub/a.txt, is kept below done, since Move's preserveSubDirs defaults
        // to true.
        await(() -> Files.exists(dir.resolve("done/sub/a.txt")));
        listener.call(new Strand(), "gracefulStop");
        // This service returns an error, so afterError applies instead.
        start(dir.resolve("in"), true, service(config, new ErrorValue(s("failed"))));
        Files.createFile(sub.resolve("b.txt"));
        expect("create", sub.resolve("b.txt"));
        await(() -> !Files.exists(sub.resolve("b.txt")));
        // b.txt was deleted, not moved.
        assertFalse(Files.exists(dir.resolve("done/sub/b.txt")));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 checks 20 ms apart, about five seconds in all. The final assert then reports a
        // condition that never came true.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
