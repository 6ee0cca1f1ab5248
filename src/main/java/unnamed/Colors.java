package unnamed;

/** The plain Modifier (the companion every chain starts from); also the row/column scope instance. */
public final class Colors extends ComposeHelpers2 {
    public static final Colors INSTANCE = new Colors();
    public static final Colors instance = INSTANCE;
    public static final Colors DEFAULT = INSTANCE;

    private Colors() {
    }
}
