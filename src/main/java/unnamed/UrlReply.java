package unnamed;

import okhttp3.HttpUrl;

/** Status code and resolved URL read from a JSON lookup reply (UrlBuilder.parseResponse). */
public final class UrlReply {
    public final int code;
    public final HttpUrl url;

    public UrlReply(int code, HttpUrl url) {
        url.getClass();
        this.code = code;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlReply)) return false;
        UrlReply that = (UrlReply) other;
        return code == that.code && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code) * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "UrlReply(code=" + code + ", url=" + url + ")";
    }
}
