package npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reports throwables to the error-tracking endpoint: the payload goes out through the notifier, and its response, or
 * the exception of a failed send, goes to the listeners.
 */
public final class ErrorReporter {
    public final CompositeListener listeners = new CompositeListener();
    private final Notifier notifier;
    private final String accessToken;

    public ErrorReporter(String endpoint, String accessToken) {
        HttpPosterBuilder builder = new HttpPosterBuilder(endpoint);
        builder.accessToken = accessToken;
        this.notifier = builder.build();
        this.accessToken = accessToken;
    }

    /**
     * Reports the error and its causes with the caller's custom data, description and level (each may be null);
     * uncaught marks an error that no code caught.
     */
    public final void log(Throwable error, Map custom, String description, String level, boolean uncaught) {
        List traceChain = new ArrayList();
        for (ThrowableView view = new ThrowableWrapper(error); view != null; view = view.getCause()) {
            traceChain.add(PayloadBuilder.create(view, description));
        }
        PayloadBuilder builder = new PayloadBuilder();
        builder.accessToken = accessToken;
        builder.data = new PayloadData(traceChain, custom, level, uncaught);
        Payload payload = new Payload(builder, (byte) 0);
        Response response;
        try {
            response = notifier.send(payload);
        } catch (Exception e) {
            listeners.addException(payload, e);
            return;
        }
        listeners.addRecord(payload, response);
    }
}
