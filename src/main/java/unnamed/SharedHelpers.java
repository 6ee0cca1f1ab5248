package unnamed;

/** Helpers shared by the layout and type code. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Appends the hidden label, then the value (as SerialUtils.appendStringPair does). */
    public static void appendStringWithLabel(StringBuilder builder, String value, long labelKey) {
        SerialUtils.appendStringPair(labelKey, builder, value);
    }

    /**
     * Whether the type lies under the marker type (the top non-null type when the marker is the
     * checker's): a type that cannot hold null does.
     */
    public static boolean matches(MarkerObject marker, ProviderValue type, CheckMode mode) {
        return !type.isMarkedNullable();
    }

    /**
     * The scale that fits a source size (two floats packed: width high, height low) inside a
     * destination size while keeping its aspect ratio.
     */
    public static float fitScale(long sourceSize, long destinationSize) {
        float sourceWidth = Float.intBitsToFloat((int) (sourceSize >>> 32));
        float sourceHeight = Float.intBitsToFloat((int) sourceSize);
        float destinationWidth = Float.intBitsToFloat((int) (destinationSize >>> 32));
        float destinationHeight = Float.intBitsToFloat((int) destinationSize);
        return Math.min(destinationWidth / sourceWidth, destinationHeight / sourceHeight);
    }
}
