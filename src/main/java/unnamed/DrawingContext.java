package unnamed;

public final class DrawingContext {
}
