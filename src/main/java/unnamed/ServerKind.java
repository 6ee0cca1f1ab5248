package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Where the online endpoints are served. The code names its servers by hidden strings, which read
 * back as their keys (see StringDecoder). The setting, the system property pelrivio.server.host
 * ("host" or "host:port"), points them all at a server on this machine: a hidden URL is served at
 * scheme://host:port/KEY/ and a hidden host name is that server's host. Beside it,
 * pelrivio.server.certificate holds the server's certificate (PEM): the scheme is then https and
 * the HTTP clients trust that certificate. Without the setting the hidden values stand as they are.
 */
public enum ServerKind {
    DEFAULT;

    public static final String PROPERTY = "pelrivio.server.host";
    public static final String CERTIFICATE_PROPERTY = "pelrivio.server.certificate";
    private static final Pattern HIDDEN = Pattern.compile("-?[0-9]+");

    /** The setting as given: host, or host:port; 127.0.0.1 when it is not set. */
    public String setting() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.trim().isEmpty() ? "127.0.0.1" : value.trim();
    }

    /** Whether the setting is given. */
    public boolean isSet() {
        String value = System.getProperty(PROPERTY);
        return value != null && !value.trim().isEmpty();
    }

    /** The certificate (PEM) the server is trusted by, or null for a plain http server. */
    public String certificate() {
        String value = System.getProperty(CERTIFICATE_PROPERTY);
        return value == null || value.trim().isEmpty() ? null : value;
    }

    public String hostName() {
        String value = setting();
        int colon = value.lastIndexOf(':');
        return colon < 0 ? value : value.substring(0, colon);
    }

    /** The port of the setting; the scheme's default when it names none. */
    public int port() {
        String value = setting();
        int colon = value.lastIndexOf(':');
        return colon < 0 ? (certificate() != null ? 443 : 80) : Integer.parseInt(value.substring(colon + 1));
    }

    /** Whether value is what a hidden-string call gives back (its key in decimal). */
    public static boolean isHidden(String value) {
        return value != null && HIDDEN.matcher(value.trim()).matches();
    }

    /** Whether value is a hidden value the setting points at the server. */
    private boolean served(String value) {
        return isSet() && isHidden(value);
    }

    /** The URL a hidden URL is served at; any other value is returned as it is. */
    public String url(String value) {
        if (!served(value)) {
            return value;
        }
        return scheme(value) + "://" + hostName() + ":" + port() + "/" + value.trim() + "/";
    }

    /** The scheme a hidden URL scheme stands for: https with a certificate, else http. */
    public String scheme(String value) {
        if (!served(value)) {
            return value;
        }
        return certificate() != null ? "https" : "http";
    }

    /** The port a URL to the hidden host is built with: the server's. */
    public int port(String host) {
        return served(host) ? port() : 80;
    }

    /** The host a hidden host name stands for; any other value is returned as it is. */
    public String host(String value) {
        return served(value) ? hostName() : value;
    }

    /** Has the client trust the server's certificate when the setting gives one. */
    public OkHttpClient.Builder trust(OkHttpClient.Builder builder) {
        String pem = certificate();
        if (pem == null) {
            return builder;
        }
        try {
            Certificate certificate = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", certificate);
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new X509TrustManager[]{trustManager}, null);
            return builder.sslSocketFactory(context.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException | java.io.IOException e) {
            throw new IllegalStateException("unreadable " + CERTIFICATE_PROPERTY, e);
        }
    }
}
