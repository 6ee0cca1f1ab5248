package unnamed;

/** Result checks of suspend bodies and pieces of generated hashCode/toString methods. */
public final class ResultUtils2 {
    private ResultUtils2() {
    }

    /** Throws the failure a suspend body was resumed with. */
    public static void checkResult(Object result) {
        Results.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A long field: value, then the label of the next field. */
    public static void appendLongs(long value, long labelKey, StringBuilder builder) {
        builder.append(value);
        builder.append(StringDecoder.decodeString(labelKey));
    }
}
