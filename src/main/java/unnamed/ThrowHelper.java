/*
 * Each method but the last builds one exception and throws it. These are IllegalStateException,
 * IllegalArgumentException, ClassCastException, NoSuchElementException or
 * KotlinNothingValueException. The last method hands the property name to ObjectUtils instead.
 */
package unnamed;

/** Members that always throw (the Kotlin intrinsics' throw helpers). */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /**
     * Unlike the no-argument fail, this one throws IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Joins the parts with no separator; a null part appears as "null". For example, ("index ", 3,
     * " of ", 2) gives "index 3 of 2".
     */
    public static void throwIllegalStateWithArgs(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Adds value straight after message, so ("bad size: ", 5) gives "bad size: 5".
     */
    public static void throwIllegalArgumentPair(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwNothing() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void throwUnreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        ObjectUtils.throwUninitializedPropertyAccessException(propertyName);
    }
}
