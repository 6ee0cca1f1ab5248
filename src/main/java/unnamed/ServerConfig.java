package unnamed;

/**
 * The reply to a voice upload (FileUploader, read by MultiConverter 6): the host's id for the file
 * (host, checked by UrlBuilder.hostValidator), an optional extra part and a flag (insecure); the
 * uploader (VoiceMessageConverter) reads the same values as id and cached (the host already had the
 * file).
 */
public final class ServerConfig implements DownloadResult {
    public final String host;
    public final String extra;
    public final boolean insecure;
    public final String id;
    public final boolean cached;

    public ServerConfig(String host, String extra, boolean insecure) {
        this.host = host;
        this.extra = extra;
        this.insecure = insecure;
        this.id = host;
        this.cached = insecure;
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
