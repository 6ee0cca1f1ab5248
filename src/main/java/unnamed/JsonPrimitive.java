package unnamed;

/** A JSON number, boolean, string (JsonString) or null (JsonNull), kept as its text. */
public class JsonPrimitive extends JsonElement {
    public final String content;
    public final boolean isString;

    public JsonPrimitive(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    public final String getContent() {
        return content;
    }

    /** Whether this is a JSON string. */
    public final boolean isValue() {
        return isString;
    }

    public final boolean isString() {
        return isString;
    }

    public final String getValue() {
        return content;
    }

    /** The text, or null for JSON null. */
    public final String asString() {
        return this instanceof JsonNull ? null : content;
    }

    public final String getContentOrNull() {
        return asString();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof JsonPrimitive)) {
            return false;
        }
        JsonPrimitive o = (JsonPrimitive) other;
        return isString == o.isString && content.equals(o.content);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + (isString ? 1 : 0);
    }
}
