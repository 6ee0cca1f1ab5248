package unnamed;

/**
 * An open-addressing map: keys and values share slot indexes, metadata holds one byte per slot
 * (below 0x80: occupied), eight to a long, the last long ending the table.
 */
public final class ScatterMap<K, V> {
    /** A group of empty slots ended by the table's end marker. */
    public static final long EMPTY_GROUP = 0x80808080808080ffL;

    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public long[] metadata = {EMPTY_GROUP};

    public V get(Object key) {
        for (int index = 0; index < keys.length; index++) {
            long control = metadata[index >> 3] >> ((index & 7) << 3) & 0xffL;
            if (control < 128L && java.util.Objects.equals(keys[index], key)) {
                return (V) values[index];
            }
        }
        return null;
    }

    public void clear() {
        keys = new Object[0];
        values = new Object[0];
        metadata = new long[]{EMPTY_GROUP};
    }
}
