package unnamed;

import java.util.Locale;

/**
 * What to fetch: the two coordinate strings of a voice request, how many parallel fetches and
 * retries, and an optional positive size limit.
 */
public final class SpeechSpec {
    public final String first;
    public final String second;
    public final int concurrency;
    public final int retries;
    public final Long limit;
    /** The same values under the names the online sources use: group = first, artifact = second, timeoutMillis = limit. */
    public final String group;
    public final String artifact;
    public final Long timeoutMillis;

    public SpeechSpec(String first, String second, int concurrency, int retries, Long limit) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
        this.concurrency = concurrency;
        this.retries = retries;
        this.limit = limit;
        this.group = first;
        this.artifact = second;
        this.timeoutMillis = limit;
    }

    /**
     * A query for the second coordinate alone (the first is empty). Bits 1, 2 and 4 of mask take
     * the defaults for second (empty), concurrency (1) and retries (30).
     */
    public SpeechSpec(String second, int concurrency, int retries, Long limit, int mask) {
        this("", (mask & 1) != 0 ? "" : second, (mask & 2) != 0 ? 1 : concurrency, (mask & 4) != 0 ? 30 : retries, limit);
    }

    // Trimmed lower-case coordinates, concurrency held to 1..4 and retries to 0..60.
    public final SpeechSpec normalized() {
        return new SpeechSpec(first.trim().toLowerCase(Locale.ROOT), second.trim().toLowerCase(Locale.ROOT),
                Math.max(1, Math.min(4, concurrency)), Math.max(0, Math.min(60, retries)), limit);
    }

    public final String toCoordinates() {
        return first + "," + second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SpeechSpec)) {
            return false;
        }
        SpeechSpec that = (SpeechSpec) other;
        return first.equals(that.first) && second.equals(that.second) && concurrency == that.concurrency
                && retries == that.retries && java.util.Objects.equals(limit, that.limit);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(first, second, concurrency, retries, limit);
    }

    @Override
    public final String toString() {
        return "SpeechSpec(" + toCoordinates() + ", concurrency=" + concurrency + ", retries=" + retries + ", limit="
                + limit + ")";
    }
}
