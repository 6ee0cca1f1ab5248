package unnamed;

import java.util.List;

/** One parsed page of a source: its items, the scan counters, and whether more pages follow. */
public final class PageResult {
    public final List items;
    public final Options stats;
    public final boolean hasMore;

    public PageResult(List items, Options stats, boolean hasMore) {
        this.items = items;
        this.stats = stats;
        this.hasMore = hasMore;
    }

    @Override
    public String toString() {
        return "PageResult(items=" + items + ", stats=" + stats + ", hasMore=" + hasMore + ')';
    }
}
