/*
 * Static helpers that each build a message by plain concatenation and throw at once, so none of
 * them returns normally. The class also serves as a Wrapping that pairs a sample with
 * Placeholder.INSTANCE.
 */
package unnamed;

public final class ErrorThrower implements Wrapping {
    public static void throwIllegalArgument(String str, Object obj1, Object obj2) {
        String combined = str + obj1 + obj2;
        throw new IllegalArgumentException(combined);
    }

    public static void throwIllegalState(Object obj) {
        // A null argument throws NullPointerException from toString instead.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwAssertionError(Object obj1, Object obj2, Object obj3) {
        // The message starts with "Thread " followed by the three arguments with no separators.
        String message = "Thread " + obj1 + obj2 + obj3;
        throw new AssertionError(message);
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj1, Object obj2) {
        String msg = str + obj1 + obj2;
        throw new IllegalArgumentException(msg);
    }

    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    @Override
    public TransformedText wrap(Sample sample) {
        // Returns a new TransformedText on each call, built from the given sample and the shared
        // Placeholder.
        return new TransformedText(sample, Placeholder.INSTANCE);
    }
}
