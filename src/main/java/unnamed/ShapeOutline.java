package unnamed;

/** The outline of a shape at a size: a rectangle, a rounded rectangle or any path. */
public interface ShapeOutline {
}
