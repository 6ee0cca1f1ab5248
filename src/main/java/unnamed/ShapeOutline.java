package unnamed;

public final class ShapeOutline {
}
