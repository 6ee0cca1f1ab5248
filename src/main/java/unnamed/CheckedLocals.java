package unnamed;

/** The composition local of the enclosing pinnable container (none by default). */
public final class CheckedLocals {
    public static final DynamicLocal client = new DynamicLocal(() -> null);

    private CheckedLocals() {
    }
}
