package unnamed;

/** One entry of a crawled page: its key and the entry as the page gave it (JSON text). */
public final class PageItem {
    public final String key;
    public final String json;

    public PageItem(String key, String json) {
        this.key = key;
        this.json = json;
    }
}
