package unnamed;

/** The weights the dialogs use: emphasis for labels, heading for titles. */
public final class FontWeights {
    public static final FontWeight EMPHASIS = FontWeight.SEMI_BOLD;
    public static final FontWeight HEADING = FontWeight.BOLD;
    public static final FontWeight strong = FontWeight.BOLD;

    private FontWeights() {
    }
}
