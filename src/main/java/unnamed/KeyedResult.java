package unnamed;

/** A value with the key it is sorted and looked up by. */
public final class KeyedResult {
    public final Comparable key;
    public final Object value;

    public KeyedResult(Comparable key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "KeyedResult(key=" + key + ", value=" + value + ')';
    }
}
