package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String decodeString(long key) {
        return StringDecoder.decodeString(key);
    }

    public static String decode(long key) {
        return StringDecoder.decodeString(key);
    }
}
