/*
 * Value key for one page fetch: two requests are equal when their kinds are the same reference and
 * their coordinates match by ObjectUtils.areEqual.
 */
package unnamed;

/** One page fetch of the voice repository: the voice kind and the normalized coordinates of the spec. */
public final class PageRequest {
    public final VoiceKind kind;
    public final String coordinates;

    public PageRequest(VoiceKind kind, String coordinates) {
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PageRequest && this.kind == ((PageRequest) other).kind
                && ObjectUtils.areEqual(this.coordinates, ((PageRequest) other).coordinates);
    }

    @Override
    public int hashCode() {
        // A null part counts as 0, so a request with both parts null hashes to 0, and one with
        // only null coordinates hashes to 31 times the kind's hash.
        return (this.kind == null ? 0 : this.kind.hashCode()) * 31
                + (this.coordinates == null ? 0 : this.coordinates.hashCode());
    }

    @Override
    public String toString() {
        return "PageRequest(kind=" + this.kind + ", coordinates=" + this.coordinates + ")";
    }
}
