/*
 * Forwards padding calls to Modifiers.padding; padding and create first zero each side whose mask
 * bit is set.
 */
package unnamed;

/** Modifier.padding in its forms; mask bits (1 start, 2 top, 4 end, 8 bottom) mark sides left at 0. */
public final class Paddings {
    private Paddings() {
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        // Example: mask 5 (1 and 4) zeroes start and end, so padding(m, 8, 4, 8, 4, 5) pads only
        // top 4 and bottom 4.
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static Modifier create(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical). */
    public static Modifier padded(Object modifier, float horizontal, float vertical) {
        return Modifiers.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Object modifier, float all) {
        return Modifiers.padding(modifier, all);
    }
}
