/*
 * Checks that fetchJson returns the parsed JSON body, and returns null for a body that does not
 * parse, a malformed URL or a refused connection.
 */
package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonFetcherTest {
    @Test
    void fetchesParsedJsonOrNull() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/ok") ? "{\"a\":[1,2]}" : "not json").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();

        // json-simple gives whole numbers as Long, so the array compares equal to 1L and 2L.
        assertEquals(Map.of("a", List.of(1L, 2L)), JsonFetcher.fetchJson(base + "/ok"));
        assertNull(JsonFetcher.fetchJson(base + "/bad"), "unparsable body");
        assertNull(JsonFetcher.fetchJson("no url"), "bad URL");
        server.stop(0);
        // The server is stopped, so the same URL now fails to connect and yields null.
        assertNull(JsonFetcher.fetchJson(base + "/ok"), "refused connection");
    }
}
