package unnamed;

/** Builds a Json instance configured by builderAction. */
public final class z288003b5dd28 {
    private z288003b5dd28() {
    }

    public static JsonCodec z16df2aaa25ab(Transform builderAction) {
        return JsonFactory.create(builderAction);
    }
}
