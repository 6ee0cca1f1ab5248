package unnamed;

/**
 * Scale factors a layout reads: pixels per unit (getAscent) and the font scale (getDescent).
 */
public interface OptionSet {
    float getAscent();

    float getDescent();
}
