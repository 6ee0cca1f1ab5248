package unnamed;

/** What a draw scope draws with: density, layout direction, canvas and size (packed floats). */
public final class DrawParams {
    public OptionSet density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasRef canvas;
    public long size;
}
