package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** One shadow-drawing step of a shape path; matrix is the scratch transform a step draws with. */
public abstract class DrawOp {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPaints shadowPaints, int inset, Canvas canvas);
}
