package unnamed;

/** An item of content the host apps share through the bridge (codes 300 to 302): its URL, title and when it was added. */
public final class SessionInfo2 {
    public static final SerializerHolder9 Companion = new SerializerHolder9();

    public final String url;
    public final String title;
    public final long addedAt;

    public SessionInfo2(String url, String title, long addedAt) {
        this.url = url;
        this.title = title;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionInfo2)) {
            return false;
        }
        SessionInfo2 that = (SessionInfo2) other;
        return url.equals(that.url) && title.equals(that.title) && addedAt == that.addedAt;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, title, addedAt);
    }
}
