package unnamed;

/**
 * Size modifiers: fill the width (sizing, defaults, DEFAULT, INSTANCE, standard) or the whole
 * size (FILL), a fixed height (sized), a width range (dpRange) and an elevation on top (resolve).
 */
public final class Sizing {
    public static final SizingSpec sizing = new SizingSpec(1.0F, true, false);
    public static final SizingSpec defaults = sizing;
    public static final SizingSpec DEFAULT = sizing;
    public static final SizingSpec INSTANCE = sizing;
    public static final SizingSpec standard = sizing;
    public static final SizingSpec FILL = new SizingSpec(1.0F, true, true);

    private Sizing() {
    }

    /** Modifier.height(height). */
    public static Modifier sized(Object modifier, float height) {
        return Modifiers.height(modifier, height);
    }

    /** Modifier.size(size). */
    public static Modifier sizeOf(Object modifier, float size) {
        return Modifiers.size(modifier, size);
    }

    /** Modifier.width(width). */
    public static Modifier widthOf(Object modifier, float width) {
        return Modifiers.width(modifier, width);
    }

    /** Modifier.widthIn(min, max). */
    public static Modifier dpRange(Object modifier, float minWidth, float maxWidth) {
        return Modifiers.sizeIn(modifier, minWidth, Float.NaN, maxWidth, Float.NaN);
    }

    /** The modifier raised by elevation dp (a shadow is drawn under it). */
    public static Modifier resolve(Modifier modifier, float elevation) {
        return modifier.then(new Modifiers.ShadowElement(elevation));
    }

    /** Modifier.heightIn(min, max); mask bit 2 leaves max unbounded. */
    public static Modifier sizedHeight(Object modifier, float minHeight, float maxHeight, int mask) {
        return Modifiers.sizeIn(modifier, Float.NaN, minHeight, Float.NaN, (mask & 2) != 0 ? Float.NaN : maxHeight);
    }
}
