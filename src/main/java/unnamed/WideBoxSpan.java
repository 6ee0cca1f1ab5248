package unnamed;

/** Steps of generated hashCode methods for collection and boolean fields. */
public final class WideBoxSpan {
    private WideBoxSpan() {
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
