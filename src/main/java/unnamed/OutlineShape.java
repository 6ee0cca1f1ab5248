package unnamed;

/** The shape of a text field's container. */
public interface OutlineShape extends Shape {
}
