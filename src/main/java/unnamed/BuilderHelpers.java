package unnamed;

public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    // Appends the hidden text under key, then the value.
    public static StringBuilder appendDecodedLong(long key, long value, StringBuilder builder) {
        return builder.append(ComposeHelpers.decodeString(key)).append(value);
    }
}
