/*
 * The one JSON null value: a non-string primitive whose text is null.
 */
package unnamed;

/** JSON null. */
public final class JsonNull extends JsonPrimitive {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
        super("null", false);
    }
}
