/*
 * A string primitive; by equals it differs from a non-string primitive with the same text.
 */
package unnamed;

/** A JSON string. */
public final class JsonString extends JsonPrimitive {
    public JsonString(String text) {
        super(text, true);
    }

    public String getText() {
        return content;
    }
}
