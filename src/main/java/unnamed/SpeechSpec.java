package unnamed;

/**
 * One page request of a voice search (the first commit's PageKey, serialized by MarkerSerializer as
 * query, sortBy, page, pageSize, timeoutMillis): the query (group), the second coordinate
 * (artifact), the 1-based page number (retries), the page size (concurrency) and an optional
 * positive limit on an item's duration in milliseconds (limit / timeoutMillis). The field names are
 * the ones the callers read; SuspendOwner pages by (retries - 1) * concurrency and calls a page full
 * at concurrency items. The constructor takes the page before the page size, as PageKey declares
 * them, as OnlineVoiceBridgeService passes them (defaults page 1 of 30) and as FetchPageContinuation
 * asks for one page of 50.
 */
public final class SpeechSpec {
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 30;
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
    /** And under the names its serializer (MarkerSerializer) uses: query, sortBy, page, pageSize. */
    public final String query;
    public final String sortBy;
    public final int page;
    public final int pageSize;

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
        this.query = first;
        this.sortBy = second;
        this.page = page;
        this.pageSize = pageSize;
    }

    /** The defaults of the two coordinates (the ones MarkerSerializer leaves out when equal). */
    public static String defaultQuery() {
        return StringDecoder.decodeString(-3335792472332927726L);
    }

    public static String defaultSortBy() {
        return StringDecoder.decodeString(-3335792476627895022L);
    }

    /**
     * Built from decoded elements; bit i of seen is set when element i (query, sortBy, page,
     * pageSize, timeoutMillis) was read, the others take their defaults (page 1 of 30, no limit).
     */
    public SpeechSpec(int seen, String query, String sortBy, int page, int pageSize, Long timeoutMillis) {
        this((seen & 1) != 0 ? query : defaultQuery(), (seen & 2) != 0 ? sortBy : defaultSortBy(),
                (seen & 4) != 0 ? page : DEFAULT_PAGE, (seen & 8) != 0 ? pageSize : DEFAULT_PAGE_SIZE,
                (seen & 16) != 0 ? timeoutMillis : null);
    }

    /**
     * Defaults form as FetchPageContinuation calls it (query, page, pageSize, limit, mask): bits 1, 2
     * and 4 of mask take the defaults for the query, the second coordinate (sortBy) and the page.
     */
    public SpeechSpec(String query, int page, int pageSize, Long limit, int mask) {
        this((mask & 1) != 0 || query == null ? defaultQuery() : query, defaultSortBy(),
                (mask & 4) != 0 ? DEFAULT_PAGE : page, pageSize, limit);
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
