package unnamed;

/** Steps of generated hashCode methods: each adds a field's hash to the running hash, then multiplies. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, long value, int multiplier) {
        return mixLong(hash, value, multiplier);
    }

    public static int hashString(String text, int hash, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static int hashValueStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
