/*
 * Both helpers throw IllegalStateException on every call, and failConcat builds its message from
 * its five parts in order.
 */
package unnamed;

/** The failures of a work operation. */
public final class WorkFailures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failConcat(String first, String second, String third, String fourth, String fifth) {
        throw new IllegalStateException(first + second + third + fourth + fifth);
    }
}
