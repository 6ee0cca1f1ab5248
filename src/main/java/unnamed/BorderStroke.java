/*
 * Immutable value pairing a stroke width with a FrameHandler brush, with value equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class BorderStroke {
    public final float width;

    public final FrameHandler brush;

    public BorderStroke(float width, FrameHandler brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) other;
                float f = borderStroke.width;
                // Widths are compared through DpValue.equalsValue rather than ==, and brushes
                // through equals; a null brush throws NullPointerException here and in hashCode.
                if (DpValue.equalsValue(this.width, f)
                        && this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as widthHash * 31 + brushHash, so strokes that are equal by
        // equals also hash alike.
        int hash = Float.hashCode(this.width);
        return this.brush.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpValue.format(this.width) + ", brush=" + this.brush + ")";
    }
}
