package unnamed;

/** An outline given by a path. */
public final class RoundedShape implements ShapeOutline {
    public final ShapePath path;
    public final ShapePath style;

    public RoundedShape(ShapePath path) {
        this.path = path;
        this.style = path;
    }
}
