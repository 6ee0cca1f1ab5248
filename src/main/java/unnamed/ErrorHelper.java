/*
 * Throws IllegalArgumentException with the given text. Both methods behave the same way and never
 * return normally.
 */
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
