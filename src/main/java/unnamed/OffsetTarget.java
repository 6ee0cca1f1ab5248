package unnamed;

/** An offset being dragged or flung on two axes, with the velocity of each axis. */
public final class OffsetTarget {
    public float offsetX;
    public float offsetY;
    public float velocityX;
    public float velocityY;

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
