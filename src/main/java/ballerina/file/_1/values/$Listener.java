/*
 * Listener object whose call dispatches by method name to service_endpoint, passing itself so each
 * endpoint function works on this same instance. init is the only call that sets config, and get
 * exposes config as the only readable field. gracefulStop and immediateStop share one handler.
 */
package ballerina.file._1.values;

import ballerina.file._1.service_endpoint;
import ballerina.file._1.types.object_types.Listener;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/** The object value of the Listener type: its methods hand on to service_endpoint. */
public class $Listener implements BObject {
    Object config;

    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "init":
                // Stored before initEndpoint runs, so config is already readable through get
                // during that call.
                config = args[0];
                return service_endpoint.initEndpoint(strand, this);
            case "start":
                return service_endpoint.startEndpoint(strand, this);
            case "gracefulStop":
            case "immediateStop":
                return service_endpoint.stop(strand, this);
            case "attach":
                // args[0] is cast without a check, so a non-object argument throws
                // ClassCastException here.
                return service_endpoint.register(strand, this, (BObject) args[0]);
            case "detach":
                return service_endpoint.deregister(strand, this, (BObject) args[0]);
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + funcName));
    }

    public Object get(BString fieldName) {
        return "config".equals(fieldName.getValue()) ? config : null;
    }

    public Type getType() {
        return Listener.get();
    }
}
