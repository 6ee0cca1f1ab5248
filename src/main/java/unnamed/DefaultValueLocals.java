package unnamed;

/** A composition local whose default is DefaultValueFactory kind 7. */
public final class DefaultValueLocals {
    public static final DynamicLocal local = new DynamicLocal(new DefaultValueFactory(7));

    private DefaultValueLocals() {
    }
}
