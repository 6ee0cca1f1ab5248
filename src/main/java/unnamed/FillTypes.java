package unnamed;

/** Path fill types: 0 non-zero winding (the default), 1 even-odd. */
public final class FillTypes {
    public static final int DEFAULT = 0;
    public static final int NON_ZERO = 0;
    public static final int EVEN_ODD = 1;

    private FillTypes() {
    }
}
