package unnamed;

/**
 * The canvas state of a draw context: updateCanvas saves the canvas (and makes it core) before
 * a temporary clip or transform; restoreDrawState puts it and the size back.
 */
public final class Engine {
    public final DrawInfo owner;
    public CanvasRef core;

    public Engine(DrawInfo owner) {
        this.owner = owner;
    }

    public final long getDrawSize() {
        return this.owner.getSize();
    }

    public final Engine getVisibility() {
        return this;
    }

    public final void updateCanvas() {
        this.core = this.owner.getCanvas();
        this.core.begin();
    }

    /** Restores the canvas saved by updateCanvas and the size. */
    public final void restore(long size) {
        if (this.core != null) {
            this.core.end();
        }
        this.owner.setSize(size);
    }
}
