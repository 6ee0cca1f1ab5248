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
        this.intervals.add(new Interval(this.itemCount, count, key, contentType, itemContent));
        this.itemCount += count;
    }

    /**
     * Adds a single item; key and contentType are constant values (null for none).
     */
    public final void item(Object key, Object contentType, Object itemContent) {
        enqueue(1, key != null ? new ConstantFunction(key) : null,
                new ConstantFunction(contentType), itemContent);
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

        public Interval(int start, int count, Transform key, Transform contentType, Object content) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.contentType = contentType;
            this.content = content;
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
