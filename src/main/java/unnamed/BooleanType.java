package unnamed;

public final class BooleanType extends EnumBase {

    /**
     * The boolean type is backed by IntSerializer, not by a boolean-specific serializer.
     */
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", IntSerializer.INSTANCE);

    public BooleanType(String name, Transform transform) {
        super(name, transform);
    }
}
