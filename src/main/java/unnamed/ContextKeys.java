package unnamed;

/** The composition local of the Android context. */
public final class ContextKeys {
    public static final StaticLocal LOCAL_CONTEXT = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private ContextKeys() {
    }
}
