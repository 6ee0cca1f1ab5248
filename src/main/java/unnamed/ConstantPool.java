package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A class file's constant pool: each distinct constant gets one index, counted from 1; a long or
 * a double takes two.
 */
public final class ConstantPool {
    public final Map<List<Object>, Item> items = new HashMap<>();
    public int nextIndex = 1;

    public final int newUtf8(String value) {
        return add(1, value).index;
    }

    /** The entry of a field's constant value: an int (also char, byte, short, boolean), float, long, double or string. */
    public final Item newConstItem(Object value) {
        if (value instanceof Integer || value instanceof Byte || value instanceof Short) {
            return add(3, ((Number) value).intValue());
        } else if (value instanceof Character) {
            return add(3, (int) (Character) value);
        } else if (value instanceof Boolean) {
            return add(3, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            return add(4, value);
        } else if (value instanceof Long) {
            return add(5, value);
        } else if (value instanceof Double) {
            return add(6, value);
        } else if (value instanceof String) {
            return add(8, newUtf8((String) value));
        }
        throw new IllegalArgumentException("value " + value);
    }

    private Item add(int tag, Object value) {
        List<Object> key = List.of(tag, value);
        Item item = this.items.get(key);
        if (item == null) {
            item = new Item(this.nextIndex, tag, value);
            this.nextIndex += tag == 5 || tag == 6 ? 2 : 1;
            this.items.put(key, item);
        }
        return item;
    }

    /** One constant: its index, tag and value (for a string, the index of its text). */
    public static final class Item {
        public final int index;
        public final int tag;
        public final Object value;

        public Item(int index, int tag, Object value) {
            this.index = index;
            this.tag = tag;
            this.value = value;
        }
    }
}
