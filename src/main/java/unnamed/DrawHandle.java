package unnamed;

/** The transform of a draw context: moves, scales and clips its canvas. */
public final class DrawHandle {
    public final DrawInfo context;

    public DrawHandle(DrawInfo context) {
        this.context = context;
    }

    public final void translate(float dx, float dy) {
        this.context.getCanvas().translate(dx, dy);
    }

    /** Scales about pivot (x << 32 | y float bits). */
    public final void scale(float sx, float sy, long pivot) {
        this.context.getCanvas().scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    public final void clipRect(float left, float top, float right, float bottom, int op) {
        this.context.getCanvas().clipRect(left, top, right, bottom, op);
    }
}
