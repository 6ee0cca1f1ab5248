package unnamed;

/** Precondition checks: each throwing member throws with the given message. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** A required value was null. */
    public static void checkNotNull(String message) {
        throw new IllegalStateException(message);
    }

    /** A non-null parameter received null; the message is built from the two hidden labels. */
    public static void checkNotNull(long prefixKey, Object value, long nameKey) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(prefixKey) + StringDecoder.decodeString(nameKey));
        }
    }

    public static void verify(long prefixKey, Object value, long nameKey) {
        checkNotNull(prefixKey, value, nameKey);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int decrement(int value) {
        return value - 1;
    }

    public static boolean matchesKind(int first, int second) {
        return first == second;
    }
}
