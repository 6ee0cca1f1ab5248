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

    /** Sets the composite key hash on the current node and runs its update when inserting or when it changed. */
    public static void applyKeyHash(int hash, Composer composer, Object setKeyHash, Composer target, Object update) {
        Updaters.updateKeyHash(hash, composer, setKeyHash, update);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Whether the type is the error type used where no real type could be computed. */
    public static boolean isEmptyType(AnnotatedTypeBase type) {
        return type instanceof FallbackType;
    }

    /** A byte count for display: B, KB, MB or GB with one decimal above bytes. */
    public static String formatByteSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
