package unnamed;

/** Where a piece sits on its line. */
public enum Align {
    START,
    CENTER,
    END,
    TOP,
    BOTTOM
}
