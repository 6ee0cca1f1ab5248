package unnamed;

public final class CanvasTarget {
}
