/*
 * Named bias pairs, horizontal then vertical. Several names alias one instance: start,
 * COLUMN_ALIGNMENT, columnAlignment and DEFAULT_HORIZONTAL are all START, and DEFAULT is
 * TOP_START.
 */
package unnamed;

/** The standard alignments. */
public final class Alignments {
    public static final Alignment TOP_START = new Alignment(-1f, -1f);
    /**
     * CENTER, CENTER_VERTICALLY and CENTER_HORIZONTALLY are three separate instances with equal
     * biases, so equals holds between them but == does not.
     */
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
    public static final Alignment TOP_END = new Alignment(1f, -1f);
    public static final Alignment TOP_CENTER = new Alignment(0f, -1f);
    public static final Alignment CENTER_END = new Alignment(1f, 0f);
    public static final Alignment top = TOP;
    public static final Alignment Top = TOP;
    public static final Alignment center = CENTER;
    public static final Alignment centerVertical = CENTER_VERTICALLY;
    public static final Alignment DEFAULT_HORIZONTAL = START;
    public static final Alignment START_VERTICAL = TOP;
    public static final Alignment CenterVertically = CENTER_VERTICALLY;
    /**
     * This is a separate instance from START but equal to it by bias. TOP_CENTER and TOP,
     * BOTTOM_CENTER and BOTTOM, and CENTER_END and END relate the same way.
     */
    public static final Alignment CENTER_START = new Alignment(-1f, 0f);
    public static final Alignment BOTTOM_START = new Alignment(-1f, 1f);
    public static final Alignment BOTTOM_CENTER = new Alignment(0f, 1f);
    public static final Alignment BOTTOM_END = new Alignment(1f, 1f);

    private Alignments() {
    }
}
