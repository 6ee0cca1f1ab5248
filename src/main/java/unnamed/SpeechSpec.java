package unnamed;

/**
 * One page request of a voice search: the query (group), the second coordinate (artifact), the
 * 1-based page number (retries), the page size (concurrency) and an optional positive item limit.
 * The field names are the ones the callers read; what they hold is the page: SuspendOwner pages by
 * (retries - 1) * concurrency and calls a page full at concurrency items. The constructor takes the
 * page number before the page size, as OnlineVoiceBridgeService passes them (defaults page 1 of 30)
 * and as FetchPageContinuation asks for one page of 50.
 */
public final class SpeechSpec {
    public static final int DEFAULT_PAGE = 1;
    public static final int MAX_PAGE_SIZE = 100;

    public final String first;
    public final String second;
    /** The page size. */
    public final int concurrency;
    /** The 1-based page number. */
    public final int retries;
    public final Long limit;
    /** The same values under the names the online sources use: group = first, artifact = second, timeoutMillis = limit. */
    public final String group;
    public final String artifact;
    public final Long timeoutMillis;

    public SpeechSpec(String first, String second, int page, int pageSize, Long limit) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
        this.concurrency = pageSize;
        this.retries = page;
        this.limit = limit;
        this.group = first;
        this.artifact = second;
        this.timeoutMillis = limit;
    }

    /**
     * Defaults form (the first coordinate is always empty): bits 1, 2 and 4 of mask take the defaults
     * for the first coordinate, the second coordinate (empty) and the page (1).
     */
    public SpeechSpec(String second, int page, int pageSize, Long limit, int mask) {
        this("", (mask & 2) != 0 || second == null ? "" : second, (mask & 4) != 0 ? DEFAULT_PAGE : page, pageSize, limit);
    }

    /** Trimmed coordinates, page at least 1, page size in 1..100, a non-positive limit dropped. */
    public final SpeechSpec normalized() {
        return new SpeechSpec(first.trim(), second.trim(), Math.max(DEFAULT_PAGE, retries),
                Math.max(1, Math.min(MAX_PAGE_SIZE, concurrency)), limit != null && limit > 0 ? limit : null);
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
        return "SpeechSpec(" + toCoordinates() + ", page=" + retries + ", pageSize=" + concurrency + ", limit="
                + limit + ")";
    }
}
