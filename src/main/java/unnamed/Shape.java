package unnamed;

/** A shape: gives its outline for a size (packed floats), layout direction and density. */
public interface Shape {
    ShapeOutline resolveShape(long size, LayoutDirection layoutDirection, OptionSet density);
}
