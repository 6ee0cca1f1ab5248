package unnamed;

import java.util.ArrayList;

/**
 * Content of a lazy list: the content lambda runs once against this holder and every enqueue adds
 * an interval of count items with its key and type functions (either may be null) and the item
 * composable.
 */
public class ItemsHolder {
    public final ArrayList<Interval> intervals = new ArrayList<>();
    public int itemCount;

    public ItemsHolder(Transform content) {
        content.invoke(this);
    }

    public final void enqueue(int count, Transform key, Transform contentType, Object itemContent) {
        this.intervals.add(new Interval(this.itemCount, count, key, contentType, itemContent, true));
        this.itemCount += count;
    }

    /**
     * Adds a single item; key and contentType are constant values (null for none).
     */
    public final void item(Object key, Object contentType, Object itemContent) {
        this.intervals.add(new Interval(this.itemCount, 1, key != null ? new ConstantFunction(key) : null,
                new ConstantFunction(contentType), itemContent, false));
        this.itemCount++;
    }

    /** item(key, span, content) of a grid's scope: the span function is not needed in a single column. */
    public static void requestFont(ItemsHolder scope, Object key, Transform span, Object content) {
        scope.item(key, null, content);
    }

    /**
     * The interval holding the item at index, or null when index is out of range.
     */
    public final Interval intervalAt(int index) {
        for (Interval interval : this.intervals) {
            if (index >= interval.start && index < interval.start + interval.count) {
                return interval;
            }
        }
        return null;
    }

    public final int getCount() {
        return this.itemCount;
    }

    public static final class Interval {
        public final int start;
        public final int count;
        public final Transform key;
        public final Transform contentType;
        public final Object content;
        /** Whether content takes the item's index (a run of items) or not (a single item). */
        public final boolean indexed;

        public Interval(int start, int count, Transform key, Transform contentType, Object content, boolean indexed) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.indexed = indexed;
        }
    }

    public static final class ConstantFunction implements Transform {
        public final Object value;

        public ConstantFunction(Object value) {
            this.value = value;
        }

        @Override
        public Object invoke(Object index) {
            return this.value;
        }
    }
}
