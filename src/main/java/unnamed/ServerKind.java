package unnamed;

/**
 * Which server an endpoint's port is served on. DEFAULT is this machine unless the system
 * property pelrivio.server.host names another host.
 */
public enum ServerKind {
    DEFAULT(System.getProperty("pelrivio.server.host", "127.0.0.1"));

    public final String hostName;

    ServerKind(String hostName) {
        this.hostName = hostName;
    }
}
