package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The items a grid's content function declares: single items and runs of indexed items, each with a key and span. */
public final class LazyGridScope {
    public final List<Item> items = new ArrayList<>();

    /** One grid cell: its key, span (a GridItemSpan, or null for one column) and content. */
    public static final class Item {
        public final Object key;
        public final GridItemSpan span;
        public final Object content;
        /** The index for an indexed item's content, or -1 for a single item. */
        public final int index;

        Item(Object key, GridItemSpan span, Object content, int index) {
            this.key = key;
            this.span = span;
            this.content = content;
            this.index = index;
        }
    }

    /** item(key, span, content): span is a function of the span scope returning a GridItemSpan. */
    public final void item(Object key, Function1<Object, Object> span, Object content) {
        this.items.add(new Item(key, spanOf(span), content, -1));
    }

    /** items(count, key, contentType, itemContent): key maps an index to the item's key. */
    public final void items(int count, Function1<Object, Object> key, Function1<Object, Object> contentType,
            Object itemContent) {
        for (int i = 0; i < count; i++) {
            this.items.add(new Item(key == null ? Integer.valueOf(i) : key.invoke(i), null, itemContent, i));
        }
    }

    static GridItemSpan spanOf(Function1<Object, Object> span) {
        if (span == null) {
            return null;
        }
        Object value = span.invoke(LazyGridItemSpanScope.INSTANCE);
        return value instanceof GridItemSpan ? (GridItemSpan) value : null;
    }
}
