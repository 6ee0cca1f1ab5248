package unnamed;

public final class CacheKey2Serializer {
    /** Null check of a serializer argument: the hidden keys name the method and the parameter. */
    public static void encodeCheck(long methodKey, Object value, long parameterKey) {
        if (value == null) {
            throw new NullPointerException(StringDecoder.decodeString(methodKey) + StringDecoder.decodeString(parameterKey));
        }
    }
}
