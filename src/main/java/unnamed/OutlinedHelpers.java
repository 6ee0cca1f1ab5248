package unnamed;

/** toString pieces, the checked change flags of a composable, and the key-hash update of a node. */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void appendLongAndLabel(long value, long labelKey, StringBuilder builder) {
        builder.append(value).append(StringDecoder.decodeString(labelKey));
    }

    /** The change flags; a null value throws, naming the hidden parameter. */
    public static int checkedFlags(Integer flags, long nameKey, Object owner) {
        if (flags == null) {
            throw new NullPointerException(StringDecoder.decodeString(nameKey));
        }
        return flags;
    }

    public static void applyHash(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
        Utils.applyBoth(hash, composer, setKeyHash, target, update);
    }
}
