package unnamed;

/**
 * How a shape draws a corner: applyCorner writes the corner's arcs into path, with radius a
 * fraction of bounds.
 */
public abstract class CornerStyle {
    public abstract void applyCorner(CornerPath path, float bounds, float radius);
}
