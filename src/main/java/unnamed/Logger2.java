/*
 * A single static helper that throws IllegalStateException with the given message.
 */
package unnamed;

public final class Logger2 {
    private Logger2() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
