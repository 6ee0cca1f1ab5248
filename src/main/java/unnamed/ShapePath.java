package unnamed;

public final class ShapePath {
}
