package unnamed;

public final class BooleanType extends EnumBase {

    /**
     * The boolean type is backed by UnitCallback, not by a boolean-specific serializer.
     */
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", UnitCallback.INSTANCE);

    public BooleanType(String name, Transform transform) {
        super(name, transform);
    }
}
