package dev.pelrivio.testing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local stand-in server the online tests run on 127.0.0.1: answers each path (by longest
 * registered prefix) with a fixed status, headers and body, records what was asked, and points the
 * app's server setting (system property pelrivio.server.host) at itself while it runs.
 */
public final class LocalServer implements AutoCloseable {
    public static final class Reply {
        final int status;
        final Map<String, String> headers;
        final byte[] body;
        final long delayMillis;

        Reply(int status, Map<String, String> headers, byte[] body, long delayMillis) {
            this.status = status;
            this.headers = headers;
            this.body = body;
            this.delayMillis = delayMillis;
        }
    }

    private final HttpServer server;
    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    /** "METHOD path?query" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The request bodies, in the same order. */
    public final List<byte[]> bodies = new CopyOnWriteArrayList<>();

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        System.setProperty("pelrivio.server.host", "127.0.0.1:" + port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port + path. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** The path a hidden URL (its key in decimal) is served at. */
    public static String hidden(String key) {
        return "/" + key + "/";
    }

    public LocalServer on(String pathPrefix, int status, String body, String... headers) {
        return on(pathPrefix, status, body.getBytes(StandardCharsets.UTF_8), 0, headers);
    }

    public LocalServer on(String pathPrefix, int status, byte[] body, long delayMillis, String... headers) {
        Map<String, String> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        replies.put(pathPrefix, new Reply(status, map, body, delayMillis));
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        bodies.add(exchange.getRequestBody().readAllBytes());
        Reply reply = null;
        String best = null;
        for (Map.Entry<String, Reply> entry : replies.entrySet()) {
            if (path.startsWith(entry.getKey()) && (best == null || entry.getKey().length() > best.length())) {
                best = entry.getKey();
                reply = entry.getValue();
            }
        }
        if (reply == null) {
            reply = new Reply(404, Map.of(), "not found".getBytes(StandardCharsets.UTF_8), 0);
        }
        if (reply.delayMillis > 0) {
            try {
                Thread.sleep(reply.delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        boolean noBody = reply.body.length == 0 || reply.status == 304 || reply.status == 204;
        try {
            exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (IOException closedByClient) {
            // The client went away (a cancelled fetch); nothing to answer.
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        System.clearProperty("pelrivio.server.host");
        server.stop(0);
    }
}
