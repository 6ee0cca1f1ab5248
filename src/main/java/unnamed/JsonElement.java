package unnamed;

/** A node of a parsed JSON tree: ConfigMap (object), JsonArray, JsonString, JsonPrimitive or JsonNull. */
public abstract class JsonElement {
    @Override
    public String toString() {
        return JsonConfig.defaultSpec.encodeToString(this);
    }
}
