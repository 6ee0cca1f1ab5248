package unnamed;

/** Readers of JSON primitives. */
public final class JsonElementKt {
    /** true or false for those literals (also when quoted), otherwise null. */
    public static Boolean getBooleanOrNull(JsonPrimitive primitive) {
        String content = primitive.asString();
        if ("true".equalsIgnoreCase(content)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(content)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The number the primitive holds; throws NumberFormatException when it holds none. */
    public static Double getDouble(JsonPrimitive primitive) {
        return Double.parseDouble(primitive.content);
    }
}
