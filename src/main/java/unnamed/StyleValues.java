package unnamed;

/** Font weights of row texts. */
public final class StyleValues {
    public static final FontWeight emphasized = FontWeight.SEMI_BOLD;

    private StyleValues() {
    }
}
