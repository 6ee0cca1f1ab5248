package unnamed;

/** The styling of a surface: config holds its shape. */
public final class Styler {
    public final ValueBox config = new ValueBox();

    public Styler(Shape shape) {
        this.config.value = shape;
    }
}
