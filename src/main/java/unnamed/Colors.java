package unnamed;

/** The plain Modifier (the companion every chain starts from); also the row/column scope instance. */
public final class Colors extends ComposeHelpers2 {
    public static final Colors INSTANCE = new Colors();
    public static final Colors instance = INSTANCE;
    public static final Colors DEFAULT = INSTANCE;
    public static final Colors color = INSTANCE;
    public static final Colors ambientAccent = INSTANCE;
    public static final Colors background = INSTANCE;
    public static final Colors Scheme = INSTANCE;
    public static final Colors DEFAULT_COLOR = INSTANCE;

    private Colors() {
    }
}
