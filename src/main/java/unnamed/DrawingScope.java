package unnamed;

public final class DrawingScope {
}
