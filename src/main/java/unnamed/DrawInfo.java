package unnamed;

/** The draw context of a scope: its canvas, size and transform over the scope's draw parameters. */
public final class DrawInfo {
    public final DrawParams params;
    public final DrawHandle transform;
    public final Engine state;

    public DrawInfo(DrawParams params) {
        this.params = params;
        this.transform = new DrawHandle(this);
        this.state = new Engine(this);
    }

    public final CanvasRef getCanvas() {
        return this.params.canvas;
    }

    public final long getSize() {
        return this.params.size;
    }

    public final void setSize(long size) {
        this.params.size = size;
    }
}
