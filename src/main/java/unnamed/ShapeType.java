package unnamed;

public final class ShapeType {
}
