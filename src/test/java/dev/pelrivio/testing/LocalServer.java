package dev.pelrivio.testing;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

/**
 * The local stand-in server the online tests run on 127.0.0.1 (okhttp's MockWebServer over TLS with
 * a certificate from okhttp-tls): answers each path (by longest registered prefix) with a fixed
 * status, headers and body, records what was asked, and points the app's server setting (system
 * properties pelrivio.server.host and pelrivio.server.certificate) at itself while it runs.
 */
public final class LocalServer implements AutoCloseable {
    // One certificate for the whole run: the app keeps its HTTP clients once built.
    private static final HeldCertificate CERTIFICATE = new HeldCertificate.Builder()
            .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build();

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** "METHOD path?query" of every request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The request bodies, in the same order. */
    public final List<byte[]> bodies = new CopyOnWriteArrayList<>();

    public LocalServer() throws IOException {
        this(0);
    }

    /** A server on the given port (0: any free one). */
    public LocalServer(int port) throws IOException {
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        System.setProperty("pelrivio.server.host", "127.0.0.1:" + port());
        System.setProperty("pelrivio.server.certificate", CERTIFICATE.certificatePem());
    }

    public int port() {
        return server.getPort();
    }

    /** https://127.0.0.1:port + path. */
    public String url(String path) {
        return "https://127.0.0.1:" + port() + path;
    }

    /** The path a hidden URL (its key in decimal) is served at. */
    public static String hidden(String key) {
        return "/" + key + "/";
    }

    public LocalServer on(String pathPrefix, int status, String body, String... headers) {
        return on(pathPrefix, status, body.getBytes(StandardCharsets.UTF_8), 0, headers);
    }

    public LocalServer on(String pathPrefix, int status, byte[] body, long delayMillis, String... headers) {
        MockResponse reply = new MockResponse().setResponseCode(status).setHeadersDelay(delayMillis, TimeUnit.MILLISECONDS);
        for (int i = 0; i + 1 < headers.length; i += 2) {
            reply.addHeader(headers[i], headers[i + 1]);
        }
        if (body.length > 0 && status != 304 && status != 204) {
            reply.setBody(new Buffer().write(body));
        }
        replies.put(pathPrefix, reply);
        return this;
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getPath();
        requests.add(request.getMethod() + " " + path);
        bodies.add(request.getBody().readByteArray());
        MockResponse reply = null;
        String best = null;
        for (Map.Entry<String, MockResponse> entry : replies.entrySet()) {
            if (path.startsWith(entry.getKey()) && (best == null || entry.getKey().length() > best.length())) {
                best = entry.getKey();
                reply = entry.getValue();
            }
        }
        return reply != null ? reply : new MockResponse().setResponseCode(404).setBody("not found");
    }

    @Override
    public void close() {
        System.clearProperty("pelrivio.server.host");
        System.clearProperty("pelrivio.server.certificate");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
