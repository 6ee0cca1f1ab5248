package unnamed;

/** The standard alignments. */
public final class Alignments {
    public static final Alignment TOP_START = new Alignment(-1f, -1f);
    public static final Alignment CENTER = new Alignment(0f, 0f);
    public static final Alignment TOP = new Alignment(0f, -1f);
    public static final Alignment CENTER_VERTICALLY = new Alignment(0f, 0f);
    public static final Alignment BOTTOM = new Alignment(0f, 1f);
    public static final Alignment START = new Alignment(-1f, 0f);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(0f, 0f);
    public static final Alignment END = new Alignment(1f, 0f);
    public static final Alignment start = START;
    public static final Alignment COLUMN_ALIGNMENT = START;
    public static final Alignment columnAlignment = START;
    public static final Alignment rowAlignment = TOP;
    public static final Alignment DEFAULT = TOP_START;

    private Alignments() {
    }
}
