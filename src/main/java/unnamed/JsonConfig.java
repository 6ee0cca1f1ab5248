package unnamed;

/**
 * The settings a Json builder lambda sets before JsonFactory.create makes the codec. The short names some
 * builders set are the same switches: visible and third = ignoreUnknownKeys, dirty and first = isLenient,
 * second = encodeDefaults; secondFlag = ignoreUnknownKeys, firstFlag = isLenient,
 * thirdFlag = encodeDefaults; enabled = ignoreUnknownKeys, lenient = isLenient, permissive = coerceInputValues.
 */
public final class JsonConfig {
    /** The codec with the default settings. */
    public static final JsonCodec defaultSpec = new JsonCodecImpl(new JsonConfig(), new JsonModule());

    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean encodeDefaults;
    public boolean explicitNulls = true;
    public boolean coerceInputValues;
    public boolean prettyPrint;
    public boolean allowSpecialFloatingPointValues;
    public boolean allowStructuredMapKeys;

    public boolean visible;
    public boolean third;
    public boolean dirty;
    public boolean first;
    public boolean second;
    public boolean enabled;
    public boolean lenient;
    public boolean permissive;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    public boolean ignoresUnknownKeys() {
        return ignoreUnknownKeys || visible || third || enabled || secondFlag;
    }

    public boolean lenient() {
        return isLenient || dirty || first || lenient || firstFlag;
    }

    public boolean coercesInputValues() {
        return coerceInputValues || permissive;
    }

    public boolean encodesDefaults() {
        return encodeDefaults || second || thirdFlag;
    }
}
