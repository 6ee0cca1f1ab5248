/*
 * Names shared FontWeight instances under several aliases, so more than one name can point to the
 * same object. For example, EMPHASIS, EMPHASIZED and accentWeight are all SEMI_BOLD (600).
 */
package unnamed;

/** The weights the dialogs use: emphasis for labels, heading for titles. */
public final class FontWeights {
    public static final FontWeight EMPHASIS = FontWeight.SEMI_BOLD;
    public static final FontWeight HEADING = FontWeight.BOLD;
    /**
     * strong and STRONG differ only in case; both, like HEADING, BOLD and headerWeight, are weight
     * 700.
     */
    public static final FontWeight strong = FontWeight.BOLD;
    public static final FontWeight NORMAL = FontWeight.NORMAL;
    public static final FontWeight DEFAULT = FontWeight.NORMAL;
    public static final FontWeight MEDIUM = FontWeight.MEDIUM;
    public static final FontWeight BOLD = FontWeight.BOLD;
    public static final FontWeight STRONG = FontWeight.BOLD;
    public static final FontWeight EMPHASIZED = FontWeight.SEMI_BOLD;
    public static final FontWeight headerWeight = FontWeight.BOLD;
    public static final FontWeight accentWeight = FontWeight.SEMI_BOLD;

    private FontWeights() {
    }
}
