package unnamed;

/** The composition local of the text selection colours (the one text fields read). */
public final class SelectionColorLocals {
    public static final Cache current = CacheHolder2.instance;

    private SelectionColorLocals() {
    }
}
