package unnamed;

import java.util.regex.Pattern;

/**
 * Where the online endpoints are served. The code names its servers by hidden strings, which read
 * back as their keys (see StringDecoder), so the one setting, the system property
 * pelrivio.server.host ("host" or "host:port", default 127.0.0.1), names the stand-in server that
 * serves them all: a hidden URL is served at http://host:port/KEY/ and a hidden host name is that
 * server's host.
 */
public enum ServerKind {
    DEFAULT;

    public static final String PROPERTY = "pelrivio.server.host";
    private static final Pattern HIDDEN = Pattern.compile("-?[0-9]+");

    /** The setting as given: host, or host:port. */
    public String setting() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.trim().isEmpty() ? "127.0.0.1" : value.trim();
    }

    public String hostName() {
        String value = setting();
        int colon = value.lastIndexOf(':');
        return colon < 0 ? value : value.substring(0, colon);
    }

    /** The port of the setting; 80 when it names none. */
    public int port() {
        String value = setting();
        int colon = value.lastIndexOf(':');
        return colon < 0 ? 80 : Integer.parseInt(value.substring(colon + 1));
    }

    /** Whether value is what a hidden-string call gives back (its key in decimal). */
    public static boolean isHidden(String value) {
        return value != null && HIDDEN.matcher(value.trim()).matches();
    }

    /** The URL a hidden URL is served at; any other value is returned as it is. */
    public String url(String value) {
        if (!isHidden(value)) {
            return value;
        }
        return "http://" + hostName() + ":" + port() + "/" + value.trim() + "/";
    }

    /** The scheme a hidden URL scheme stands for (the stand-in server speaks plain http). */
    public String scheme(String value) {
        return isHidden(value) ? "http" : value;
    }

    /** The port a URL to the hidden host is built with: the stand-in server's. */
    public int port(String host) {
        return isHidden(host) ? port() : 80;
    }

    /** The host a hidden host name stands for; any other value is returned as it is. */
    public String host(String value) {
        return isHidden(value) ? hostName() : value;
    }
}
