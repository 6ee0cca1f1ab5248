package unnamed;

/** A composition local whose default is DefaultValueFactory kind 15. */
public final class OptionalLocals {
    public static final DynamicLocal local = new DynamicLocal(new DefaultValueFactory(15));

    private OptionalLocals() {
    }
}
