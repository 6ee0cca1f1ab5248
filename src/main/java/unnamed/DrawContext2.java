package unnamed;

/**
 * The receiver of a draw block that wraps a node's own drawing: drawContent (also reset and
 * updateClipBounds) draws the content first.
 */
public abstract class DrawContext2 implements DrawingScope {
    public final DrawInfo info;
    public Runnable content;

    protected DrawContext2(DrawInfo info) {
        this.info = info;
    }

    @Override
    public final DrawInfo getDrawInfo() {
        return this.info;
    }

    public final void drawContent() {
        if (this.content != null) {
            this.content.run();
        }
    }

    public final void reset() {
        drawContent();
    }

    public final void updateClipBounds() {
        drawContent();
    }
}
