package unnamed;

/**
 * The drawing style of a catalog icon; kind selects it (5: the outlined form).
 */
public final class IconStyle {
    public final int kind;

    public IconStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconStyle && kind == ((IconStyle) other).kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "IconStyle(" + kind + ')';
    }
}
