/*
 * Watches a directory tree with a java.nio WatchService and turns each create, delete or modify
 * into a call on the services registered with a listener. Each listener's state lives in an
 * Endpoint in the endpoints map, so initEndpoint must have run for a listener before register,
 * deregister, startEndpoint or stop look it up. startEndpoint registers the directories and starts
 * a daemon thread running run. For each signalled key, run has dispatch call the matching
 * onCreate, onDelete or onModify method with a FileEvent record, and afterProcess then deletes or
 * moves the file as that method's FunctionConfig annotation says. stop closes the watch service,
 * which ends the thread's loop.
 */
package ballerina.file._1;

import ballerina.file._1.identifiers.constants.DELETE;

import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_DELETE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;

/** The Listener's natives: watches a directory and hands each file event to the registered services. */
public class service_endpoint {
    /**
     * Key under which dispatch looks up a method's FunctionConfig annotation.
     */
    static final BString FUNCTION_CONFIG = StringUtils.fromString("ballerina/file:1:FunctionConfig");
    /**
     * Every native after initEndpoint finds its listener's Endpoint here; a concurrent map lets
     * several listeners be added and read at once.
     */
    static final Map<BObject, Endpoint> endpoints = new ConcurrentHashMap<>();

    static class Endpoint {
        final Path root;
        final boolean recursive;
        /**
         * Copy-on-write, so register and deregister can change the list while the watcher thread
         * iterates it; run loops over a snapshot and gets no ConcurrentModificationException.
         */
        final List<BObject> services = new CopyOnWriteArrayList<>();
        /**
         * Set by startEndpoint and null until then, which stop checks for.
         */
        WatchService watcher;

        Endpoint(Path root, boolean recursive) {
            this.root = root;
            this.recursive = recursive;
        }
    }

    public static Object initEndpoint(Strand strand, BObject listener) {
        MapValue config = (MapValue) listener.get(StringUtils.fromString("config"));
        // Made absolute so that afterProcess can relativize event paths, which come from
        // directories registered under this absolute root.
        Path root = Paths.get(config.get(StringUtils.fromString("path")).toString()).toAbsolutePath();
        if (!Files.isDirectory(root)) {
            return error("Folder does not exist or is not a directory: " + root);
        }
        // recursive is cast straight to Boolean, so the config has to carry it; when the directory
        // check above fails, no entry is stored.
        endpoints.put(listener, new Endpoint(root, (Boolean) config.get(StringUtils.fromString("recursive"))));
        return null;
    }

    public static Object register(Strand strand, BObject listener, BObject service) {
        endpoints.get(listener).services.add(service);
        return null;
    }

    public static Object deregister(Strand strand, BObject listener, BObject service) {
        endpoints.get(listener).services.remove(service);
        return null;
    }

    public static Object $Listener_Listener_attach_name(Strand strand, BObject service) {
        return null;
    }

    public static Object startEndpoint(Strand strand, BObject listener) {
        Endpoint endpoint = endpoints.get(listener);
        try {
            endpoint.watcher = FileSystems.getDefault().newWatchService();
            watch(endpoint, endpoint.root);
        } catch (IOException e) {
            return error("Unable to watch " + endpoint.root + ": " + e.getMessage());
        }
        // Daemon, so the watcher thread does not by itself keep the JVM running.
        Thread thread = new Thread(() -> run(endpoint), "file-listener " + endpoint.root);
        thread.setDaemon(true);
        thread.start();
        return null;
    }

    public static Object stop(Strand strand, BObject listener) {
        Endpoint endpoint = endpoints.get(listener);
        try {
            if (endpoint.watcher != null) {
                // Closing makes the blocked take in run throw ClosedWatchServiceException, which
                // ends that thread.
                endpoint.watcher.close();
            }
        } catch (IOException e) {
            return error("Unable to stop watching " + endpoint.root + ": " + e.getMessage());
        }
        return null;
    }

    /** Watches dir, and with recursive every directory below it. */
    static void watch(Endpoint endpoint, Path dir) throws IOException {
        if (!endpoint.recursive) {
            dir.register(endpoint.watcher, ENTRY_CREATE, ENTRY_DELETE, ENTRY_MODIFY);
            return;
        }
        try (Stream<Path> dirs = Files.walk(dir)) {
            // Files.walk includes dir itself, so the starting directory is registered along with
            // every subdirectory.
            for (Path each : (Iterable<Path>) dirs.filter(Files::isDirectory)::iterator) {
                each.register(endpoint.watcher, ENTRY_CREATE, ENTRY_DELETE, ENTRY_MODIFY);
            }
        }
    }

    static void run(Endpoint endpoint) {
        try {
            while (true) {
                WatchKey key = endpoint.watcher.take();
                Path dir = (Path) key.watchable();
                for (WatchEvent<?> event : key.pollEvents()) {
                    // Skips events whose context is not a Path, such as overflow; after that, any
                    // kind other than create or delete is reported as modify.
                    if (event.kind().type() != Path.class) {
                        continue;
                    }
                    Path file = dir.resolve((Path) event.context());
                    String operation = event.kind() == ENTRY_CREATE ? "create"
                            : event.kind() == ENTRY_DELETE ? "delete" : "modify";
                    try {
                        if (endpoint.recursive && event.kind() == ENTRY_CREATE && Files.isDirectory(file)) {
                            // In recursive mode a new subdirectory has to be registered here, or
                            // changes inside it would never be reported.
                            watch(endpoint, file);
                        }
                        for (BObject service : endpoint.services) {
                            dispatch(endpoint, service, operation, file);
                        }
                    } catch (IOException e) {
                        // An I/O failure on one event is printed, and the loop goes on with the
                        // next event.
                        System.err.println("file listener: " + operation + " of " + file + ": " + e);
                    }
                }
                // Without reset the key is not queued again, and its directory would report no
                // further events.
                key.reset();
            }
        } catch (InterruptedException | ClosedWatchServiceException e) {
            // The listener was stopped.
        }
    }

    /** Calls the service's method for the operation, if it has one, then applies its FunctionConfig to the file. */
    static void dispatch(Endpoint endpoint, BObject service, String operation, Path file) throws IOException {
        // Example: "create" gives "onCreate".
        String methodName = "on" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1);
        for (BMethodType method : ((BObjectType) service.getType()).getMethods()) {
            if (!method.getName().equals(methodName)) {
                continue;
            }
            MapValue event = ValueCreator.createRecordValue(init.module, "FileEvent");
            event.put(StringUtils.fromString("name"), StringUtils.fromString(file.toString()));
            event.put(StringUtils.fromString("operation"), StringUtils.fromString(operation));
            Object result;
            try {
                // Each call runs on a new Strand; an ErrorValue thrown by the method is kept as
                // its result so that the afterError action applies.
                result = service.call(new Strand(), methodName, event);
            } catch (ErrorValue e) {
                result = e;
            }
            Object config = method.annotations == null ? null : method.annotations.get(FUNCTION_CONFIG);
            if (config instanceof MapValue) {
                // An error result selects the afterError action; any other result selects
                // afterProcess.
                String after = result instanceof ErrorValue ? "afterError" : "afterProcess";
                afterProcess(endpoint, ((MapValue) config).get(StringUtils.fromString(after)), file);
            }
        }
    }

    /** DELETE removes the file; a Move record moves it into moveTo, below its subdirectory when preserveSubDirs. */
    static void afterProcess(Endpoint endpoint, Object action, Path file) throws IOException {
        if (!Files.exists(file)) {
            // The file may already be gone, after a delete event or because an earlier service or
            // method moved or removed it, and then there is nothing to do.
            return;
        }
        if (DELETE.v.equals(action)) {
            Files.delete(file);
        } else if (action instanceof MapValue) {
            MapValue move = (MapValue) action;
            Path target = Paths.get(move.get(StringUtils.fromString("moveTo")).toString());
            if ((Boolean) move.get(StringUtils.fromString("preserveSubDirs"))) {
                // Example: root /w, file /w/a/b.txt and moveTo /done give target /done/a, so the
                // file ends at /done/a/b.txt; without preserveSubDirs it would go to /done/b.txt.
                target = target.resolve(endpoint.root.relativize(file.getParent()));
            }
            Files.createDirectories(target);
            // Target directories are created first, and a file of the same name already there is
            // overwritten.
            Files.move(file, target.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString(message));
    }
}
