package endpoint;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Stand-in for the error-tracking service (no registry serves it): a loopback HTTP endpoint. It parses each posted
 * item, checks the token sent in the request header whose name ends in "-access-token", and answers in the service's
 * JSON form: {"err":0,"result":{"uuid":...}} for an accepted item, {"err":1,"message":...} for a refused one. It keeps
 * the items it accepted by uuid and prints each one.
 *
 * <p>Usage: {@code Endpoint port token}; the endpoint URL is then http://localhost:port/.
 */
public final class Endpoint {
    public final Map<String, Object> items = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String token;

    private Endpoint(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("endpoint at " + start(Integer.parseInt(args[0]), args[1]).url());
    }

    /**
     * Starts it on this loopback port, or on a free one for port 0.
     */
    public static Endpoint start(int port, String token) throws IOException {
        return new Endpoint(port, token);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String sent = exchange.getRequestHeaders().entrySet().stream().filter(h -> h.getKey().toLowerCase().endsWith("-access-token"))
                .map(h -> h.getValue().get(0)).findFirst().orElse(null);
        int status = 200;
        String answer;
        if (!token.equals(sent)) {
            status = 403;
            answer = "{\"err\":1,\"message\":\"invalid access token\"}";
        } else {
            try {
                Object item = new JSONParser().parse(body);
                String uuid = UUID.randomUUID().toString();
                items.put(uuid, item);
                System.out.println("item " + uuid + " " + body);
                answer = "{\"err\":0,\"result\":{\"uuid\":\"" + uuid + "\"}}";
            } catch (ParseException e) {
                status = 400;
                answer = "{\"err\":1,\"message\":\"invalid JSON at position " + e.getPosition() + "\"}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
