package unnamed;

/** Builds a Json instance configured by builderAction. */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    public static JsonCodec build(Transform builderAction) {
        return JsonFactory.create(builderAction);
    }
}
