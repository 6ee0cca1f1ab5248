package unnamed;

/** The composition local of the current content context (none by default). */
public final class LocalValues {
    public static final DynamicLocal CURRENT = new DynamicLocal(() -> null);

    private LocalValues() {
    }
}
