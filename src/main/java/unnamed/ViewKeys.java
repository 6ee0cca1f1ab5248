package unnamed;

/** Composition locals of the host view: its density (clientKey), layout direction (fontKey) and view. */
public final class ViewKeys {
    public static final StaticLocal clientKey = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final StaticLocal fontKey = LocalKeys.LAYOUT_DIRECTION;
    public static final StaticLocal VIEW_LOCAL = LocalKeys.VIEW;

    private ViewKeys() {
    }
}
