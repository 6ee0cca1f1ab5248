package unnamed;

/**
 * Builds log lines whose literal parts are hidden strings: each call appends a value and then
 * the hidden text that follows it.
 */
public final class LogFormat {
    private LogFormat() {
    }

    public static StringBuilder appendString(StringBuilder builder, String value, long nextKey) {
        return builder.append(value).append(StringVault.decode(nextKey));
    }

    public static StringBuilder appendIntWith(StringBuilder builder, int value, long nextKey) {
        return builder.append(value).append(StringVault.decode(nextKey));
    }
}
