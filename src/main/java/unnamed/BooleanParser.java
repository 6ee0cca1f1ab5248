package unnamed;

/** "true" or "false" as a Boolean (toBooleanStrictOrNull); anything else gives null. */
public final class BooleanParser {
    private BooleanParser() {
    }

    /** The content of a JSON primitive, parsed the same way. */
    public static Boolean parse(kotlinx.serialization.json.JsonPrimitive primitive) {
        return primitive == null ? null : parse(primitive.getContent());
    }

    /** The content of one of the app's JSON primitives, parsed the same way. */
    public static Boolean parse(JsonPrimitive primitive) {
        return primitive == null ? null : parse(primitive.content);
    }

    public static Boolean parse(String text) {
        if (text == null) {
            return null;
        }
        if (text.equals("true")) {
            return Boolean.TRUE;
        }
        if (text.equals("false")) {
            return Boolean.FALSE;
        }
        return null;
    }
}
