package unnamed;

/**
 * A small fetched document with the validators to ask for it again: its text (null when the
 * server answered 304), ETag and Last-Modified, and whether it was not modified.
 */
public final class CacheEntry2 {
    public final String content;
    public final String etag;
    public final String lastModified;
    public final boolean notModified;

    public CacheEntry2(String content, String etag, String lastModified, boolean notModified) {
        this.content = content;
        this.etag = etag;
        this.lastModified = lastModified;
        this.notModified = notModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheEntry2)) return false;
        CacheEntry2 that = (CacheEntry2) other;
        return notModified == that.notModified && java.util.Objects.equals(content, that.content)
                && java.util.Objects.equals(etag, that.etag) && java.util.Objects.equals(lastModified, that.lastModified);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(content, etag, lastModified, notModified);
    }

    @Override
    public String toString() {
        return "CacheEntry2(etag=" + etag + ", lastModified=" + lastModified + ", notModified=" + notModified + ")";
    }
}
