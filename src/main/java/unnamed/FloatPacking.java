/*
 * Passes the int straight to ComposeViews.packIntAsFloat.
 */
package unnamed;

/** Text sizes in sp. */
public final class FloatPacking {
    private FloatPacking() {
    }

    public static long packIntAsFloat(int value) {
        return ComposeViews.packIntAsFloat(value);
    }
}
