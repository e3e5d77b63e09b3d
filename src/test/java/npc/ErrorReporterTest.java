/*
 * Checks the error reporter end to end against the loopback Endpoint. An uncaught exception on a
 * thread is reported with its cause chain, frames and locals, and is then handed to the next
 * handler. A wrong token reaches the listeners as a 403 response, and a stopped endpoint reaches
 * them as an IOException. Each test registers its listener before sending, so every response or
 * exception the reporter produces lands in one list in arrival order.
 */
package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import endpoint.Endpoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ErrorReporterTest {
    /**
     * The report is expected to show its private int field as the locals of the throwing frame, as
     * code 7.
     */
    static final class CodedException extends RuntimeException {
        private final int code = 7;

        CodedException(Throwable cause) {
            super("outer", cause);
        }
    }

    @Test
    void uncaughtExceptionWithCauseReachesEndpointWithFramesAndLocals() throws Exception {
        Endpoint endpoint = Endpoint.start(0, "secret");
        ErrorReporter reporter = new ErrorReporter(endpoint.url(), "secret");
        List<Object> heard = listen(reporter);
        List<Throwable> handedOn = new ArrayList<>();
        Thread thread = new Thread(() -> {
            throw new CodedException(new IllegalStateException("inner"));
        });
        // The reporting handler must pass the exception on to the wrapped handler after reporting,
        // and handedOn records that hand-off.
        thread.setUncaughtExceptionHandler(new ReportingExceptionHandler(reporter, (t, e) -> handedOn.add(e)));
        thread.start();
        // The handler runs on the dying thread, so join also waits for the report, and heard is
        // read straight after without any further wait.
        thread.join();
        endpoint.stop();

        // The accepted item's uuid comes back as the result content, and the same uuid keys the
        // stored item on the endpoint.
        String uuid = ((Response) heard.get(0)).result.content;
        assertEquals(List.of(response(200, 0, uuid)), heard);
        assertInstanceOf(CodedException.class, handedOn.get(0));
        Map data = (Map) ((Map) endpoint.items.get(uuid)).get("data");
        assertEquals(true, data.get("uncaught"));
        List<Map> chain = (List<Map>) data.get("trace_chain");
        assertEquals(List.of(CodedException.class.getName(), IllegalStateException.class.getName()),
                chain.stream().map(trace -> ((Map) trace.get("exception")).get("class")).toList());
        List<Map> frames = (List<Map>) chain.get(0).get("frames");
        Map thrower = frames.get(frames.size() - 1);
        assertEquals(getClass().getName(), thrower.get("class_name"));
        // json-simple parses whole numbers as Long, hence 7L. Only the throwing frame has locals;
        // the outermost frame and the cause's frames carry none.
        assertEquals(Map.of("code", 7L), thrower.get("locals"));
        assertNull(frames.get(0).get("locals"));
        assertNull(((List<Map>) chain.get(1).get("frames")).get(0).get("locals"));
    }

    @Test
    void refusedAndFailedSendsReachListeners() throws Exception {
        Endpoint endpoint = Endpoint.start(0, "secret");
        ErrorReporter reporter = new ErrorReporter(endpoint.url(), "wrong");
        List<Object> heard = listen(reporter);
        // The endpoint expects the token secret, so this send is refused with status 403, err 1
        // and the endpoint's message as content.
        reporter.log(new IllegalStateException("refused"), null, null, null, false);
        endpoint.stop();
        // The endpoint is stopped, so this send cannot connect and the listener gets the
        // IOException instead of a response.
        reporter.log(new IllegalStateException("unsent"), null, null, null, false);

        assertEquals(response(403, 1, "invalid access token"), heard.get(0));
        assertInstanceOf(IOException.class, heard.get(1));
        assertTrue(endpoint.items.isEmpty());
    }

    private static List<Object> listen(ErrorReporter reporter) {
        List<Object> heard = new ArrayList<>();
        reporter.listeners.listeners.add(new SenderListener() {
            @Override
            public void addRecord(Payload payload, Response response) {
                heard.add(response);
            }

            @Override
            public void addException(Payload payload, Exception exception) {
                heard.add(exception);
            }
        });
        return heard;
    }

    /**
     * Builds the expected Response through the builders, and the assertions compare it by equals
     * with what the listener heard.
     */
    private static Response response(int status, int err, String content) {
        ResultBuilder result = new ResultBuilder();
        result.err = err;
        result.content = content;
        ResponseBuilder builder = new ResponseBuilder();
        builder.status = status;
        builder.result = result.build();
        return builder.build();
    }
}
