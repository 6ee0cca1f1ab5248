package unnamed;

/** Modifier.background(color, shape), the rectangle shape, and the report's cached bug icon. */
public final class RequestFactory {
    public static final CornerShapeSet RECTANGLE_SHAPE = CornerShapes.ofSize(0.0F);
    public static ListStyle cachedIcon;

    private RequestFactory() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }
}
