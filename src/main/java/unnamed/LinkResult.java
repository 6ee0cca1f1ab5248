package unnamed;

import okhttp3.HttpUrl;

/** What a shared target parses to: a text or a link, and the status the reply carried (null when none). */
public final class LinkResult {
    public final LinkKind kind;
    public final String text;
    public final HttpUrl url;
    public final Integer status;

    public LinkResult(LinkKind kind, String text, HttpUrl url, Integer status) {
        this.kind = kind;
        this.text = text;
        this.url = url;
        this.status = status;
    }

    /** Default-argument form: mask bit 2 leaves text null, bit 4 url, bit 8 status. */
    public LinkResult(LinkKind kind, String text, HttpUrl url, Integer status, int mask) {
        this(kind, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : url, (mask & 8) != 0 ? null : status);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkResult)) {
            return false;
        }
        LinkResult that = (LinkResult) other;
        return kind == that.kind && ObjectUtils.areEqual(text, that.text) && ObjectUtils.areEqual(url, that.url)
                && ObjectUtils.areEqual(status, that.status);
    }

    @Override
    public final int hashCode() {
        int result = kind.hashCode();
        result = 31 * result + (text == null ? 0 : text.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return 31 * result + (status == null ? 0 : status.hashCode());
    }

    @Override
    public final String toString() {
        return "LinkResult(kind=" + kind + ", text=" + text + ", url=" + url + ", status=" + status + ')';
    }
}
