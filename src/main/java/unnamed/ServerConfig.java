package unnamed;

/**
 * A parsed server address: host (with port), an optional extra part and whether plain HTTP is used.
 */
public final class ServerConfig {
    public final String host;
    public final String extra;
    public final boolean insecure;

    public ServerConfig(String host, String extra, boolean insecure) {
        this.host = host;
        this.extra = extra;
        this.insecure = insecure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerConfig)) {
            return false;
        }
        ServerConfig o = (ServerConfig) other;
        return java.util.Objects.equals(this.host, o.host) && java.util.Objects.equals(this.extra, o.extra) && this.insecure == o.insecure;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.host, this.extra, this.insecure);
    }

    @Override
    public final String toString() {
        return "ServerConfig(" + "host=" + this.host + ", " + "extra=" + this.extra + ", " + "insecure=" + this.insecure + ")";
    }
}
