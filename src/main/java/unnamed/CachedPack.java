/*
 * An immutable value describing one cached audio pack, compared by its contents rather than by
 * identity.
 */
package unnamed;

/**
 * A cached audio pack: its file, where it starts in the timeline (offsetMs) and its length.
 */
public final class CachedPack {
    public final String path;
    public final long offsetMs;
    public final long durationMs;

    public CachedPack(String path, long offsetMs, long durationMs) {
        this.path = path;
        this.offsetMs = offsetMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedPack)) {
            return false;
        }
        CachedPack o = (CachedPack) other;
        // Two packs are equal when path (which may be null in both), offset and duration all
        // match.
        return java.util.Objects.equals(this.path, o.path) && this.offsetMs == o.offsetMs && this.durationMs == o.durationMs;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal packs always produce the
        // same hash.
        return java.util.Objects.hash(this.path, this.offsetMs, this.durationMs);
    }

    @Override
    public final String toString() {
        return "CachedPack(" + "path=" + this.path + ", " + "offsetMs=" + this.offsetMs + ", " + "durationMs=" + this.durationMs + ")";
    }
}
