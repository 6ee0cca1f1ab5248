package unnamed;

/**
 * Lazy content scope with single-item helpers; the trailing int of the $default forms is the
 * mask of arguments left at their defaults (bit 0 key, bit 1 content type).
 */
public class ItemsWrapper extends ItemsHolder {
    public ItemsWrapper(Transform content) {
        super(content);
    }

    public static void addTo$default(ItemsWrapper scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void addItem$default(ItemsWrapper scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** items(count, key, contentType, itemContent): a run of count items given their index. */
    public final void addItems(int count, Transform key, Transform contentType, Object itemContent) {
        enqueue(count, key, contentType, itemContent);
    }

    public static void addNode(ItemsWrapper scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
