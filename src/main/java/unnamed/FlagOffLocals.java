package unnamed;

/** A composition local whose default is DefaultValueFactory kind 11. */
public final class FlagOffLocals {
    public static final DynamicLocal local = new DynamicLocal(new DefaultValueFactory(11));

    private FlagOffLocals() {
    }
}
