package unnamed;

public final class CanvasRef {
}
