package unnamed;

/** A density: pixels per dp (getAscent) and the font scale (getDescent). */
public interface Cursor4 extends OptionSet {
    default float toPixels(float dp) {
        return dp * getAscent();
    }

    default float toPx(float dp) {
        return toPixels(dp);
    }
}
