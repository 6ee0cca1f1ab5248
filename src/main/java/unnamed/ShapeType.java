package unnamed;

/** The kind of a shape: a rectangle, rounded corners, or a circle (pill). */
public enum ShapeType {
    RECTANGLE,
    ROUNDED,
    CIRCLE;

    public static final ShapeType defaultShape = RECTANGLE;
}
