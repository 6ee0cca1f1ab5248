/*
 * Four fixed dp values that never look at the layout direction.
 */
package unnamed;

/** Padding with fixed start, top, end and bottom, in dp. */
public final class FixedPadding implements Padding {
    public final float startValue;
    public final float topValue;
    public final float endValue;
    public final float bottomValue;

    public FixedPadding(float start, float top, float end, float bottom) {
        this.startValue = start;
        this.topValue = top;
        this.endValue = end;
        this.bottomValue = bottom;
    }

    /**
     * The direction is ignored, so a right-to-left layout gets the same startValue and endValue as
     * a left-to-right one.
     */
    @Override
    public final float start(LayoutDirection direction) {
        return this.startValue;
    }

    @Override
    public final float top() {
        return this.topValue;
    }

    @Override
    public final float end(LayoutDirection direction) {
        return this.endValue;
    }

    @Override
    public final float bottom() {
        return this.bottomValue;
    }
}
