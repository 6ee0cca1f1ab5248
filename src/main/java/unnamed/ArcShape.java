/*
 * Adds an elliptical arc to a path whose points live in the space of a given matrix. The path is
 * mapped through the matrix's inverse, the arc is appended with the fixed bounds and the mutable
 * angles, and the path is then mapped back.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Appends an arc to a path in the coordinate space defined by the given matrix.
 */
public final class ArcShape extends PathMatrixTransform {

    public static final RectF tempBounds = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public float startAngle;
    public float sweepAngle;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transform(Matrix m, Path dst) {
        Matrix inverse = this.matrix;
        m.invert(inverse);
        dst.transform(inverse);
        float right = this.right;
        float bottom = this.bottom;

        // The static RectF is shared by every instance and overwritten on each call.
        RectF arcBounds = tempBounds;
        arcBounds.set(left, top, right, bottom);

        // Add the arc
        dst.arcTo(arcBounds, startAngle, sweepAngle, false);
        dst.transform(m);
    }
}
