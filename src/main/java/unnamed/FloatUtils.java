package unnamed;

/** Text sizes in sp. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static long packIntAsFloat(int value) {
        return ComposeViews.packIntAsFloat(value);
    }
}
