package unnamed;

/** A composition local whose default is DefaultValueFactory kind 9. */
public final class FlagOnLocals {
    public static final DynamicLocal local = new DynamicLocal(new DefaultValueFactory(9));

    private FlagOnLocals() {
    }
}
