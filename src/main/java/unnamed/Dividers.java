/*
 * Forwards a horizontal divider's modifier, thickness and color, with the composer and change
 * flags, straight to Drawing.divider.
 */
package unnamed;

/** HorizontalDivider(modifier, thickness, color). */
public final class Dividers {
    private Dividers() {
    }

    public static void draw(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Drawing.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
