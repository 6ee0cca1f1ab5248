package unnamed;

/** The state of a border: its width (dp), shape (dividerWidth), brush (handler) and drawing cache. */
public final class ZoomState {
    public float zoom;
    public Shape dividerWidth;
    public FrameHandler handler;
    public BorderCache borderCache;

    public ZoomState(float zoom, FrameHandler handler, Shape shape) {
        this.zoom = zoom;
        this.handler = handler;
        this.dividerWidth = shape;
    }
}
