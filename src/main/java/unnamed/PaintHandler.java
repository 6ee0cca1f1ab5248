package unnamed;

public final class PaintHandler {
}
