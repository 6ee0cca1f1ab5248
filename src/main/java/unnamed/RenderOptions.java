package unnamed;

/**
 * How types are written in messages.
 */
public final class RenderOptions {
    /** Writes a type with its own toString. */
    public static final Transform onSecondary = new RenderTransform(null, 0);

    private RenderOptions() {
    }
}
