package unnamed;

/** A composition local whose default is DefaultValueFactory kind 6. */
public final class NullableLocals {
    public static final StaticLocal local = new StaticLocal(new DefaultValueFactory(6));

    private NullableLocals() {
    }
}
