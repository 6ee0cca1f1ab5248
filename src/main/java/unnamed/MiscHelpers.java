package unnamed;

/** Text sizes in sp. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static long packIntAsFloat(int value) {
        return ComposeViews.packIntAsFloat(value);
    }
}
