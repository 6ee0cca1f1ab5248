/*
 * Passes the modifier, width, packed color and shape straight to Modifiers.border and returns its
 * result.
 */
package unnamed;

/** Modifier.border(width, color, shape). */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Object modifier, float width, long color, Object shape) {
        return Modifiers.border(modifier, width, color, shape);
    }
}
