package unnamed;

/** The composition local of the indication pressed items show (none by default). */
public final class IndicationLocals {
    public static final DynamicLocal current = new DynamicLocal(() -> null);

    private IndicationLocals() {
    }
}
