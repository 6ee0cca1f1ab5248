package unnamed;

/** The composition local of the preferred content colour (black by default). */
public final class ContentColorLocals {
    public static final DynamicLocal current = new DynamicLocal(() -> new ColorValue(0xFF000000L << 32));

    private ContentColorLocals() {
    }
}
