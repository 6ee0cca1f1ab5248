package unnamed;

/** The weight of an entry label: enabled (selected) entries are semi-bold. */
public final class TextWeight {
    public static final FontWeight ENABLED = FontWeight.SEMI_BOLD;
    public static final FontWeight DISABLED = FontWeight.NORMAL;

    private TextWeight() {
    }
}
