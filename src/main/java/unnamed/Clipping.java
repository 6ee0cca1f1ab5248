/*
 * Delegates clipping a modifier to a shape to Modifiers.clip.
 */
package unnamed;

/** Modifier.clip(shape). */
public final class Clipping {
    private Clipping() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return Modifiers.clip(modifier, shape);
    }
}
