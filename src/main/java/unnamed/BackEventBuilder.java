package unnamed;

/**
 * One back gesture event: touch position, progress 0..1 and the edge it started from
 * (0 left, 1 right, 2 none).
 */
public final class BackEventBuilder {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackEventBuilder(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
