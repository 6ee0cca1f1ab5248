package unnamed;

import android.graphics.Paint;

/** A brush: what fills or strokes a shape. applyTo sets it on a paint for an area of size (packed floats). */
public abstract class FrameHandler {
    public abstract void applyTo(long size, Paint paint, float alpha);
}
