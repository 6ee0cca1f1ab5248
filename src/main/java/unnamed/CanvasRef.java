/*
 * Forwards drawing calls to an Android Canvas. begin and end map to save and restore, and the op
 * code of clipRect picks between clipping out and clipping in.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

/** A canvas (over android's Canvas): begin/end save and restore its state. */
public final class CanvasRef {
    public final Canvas canvas;

    public CanvasRef(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void begin() {
        // Each begin needs a matching end later. Android's Canvas throws if restore is called more
        // often than save.
        this.canvas.save();
    }

    public final void end() {
        this.canvas.restore();
    }

    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    public final void scale(float sx, float sy, float pivotX, float pivotY) {
        // Scales about the pivot, so that point stays fixed. For example, sx 2 with pivotX 10
        // moves x 15 to 20.
        this.canvas.scale(sx, sy, pivotX, pivotY);
    }

    /** Clips to the rectangle: op 0 keeps what is outside it, 1 what is inside. */
    @SuppressWarnings("deprecation")
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        // Any op other than 0 takes the intersect branch. For example, op 5 also keeps only what
        // is inside.
        if (op == 0) {
            this.canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            this.canvas.clipRect(left, top, right, bottom);
        }
    }

    public final void drawLine(float startX, float startY, float endX, float endY, Paint paint) {
        this.canvas.drawLine(startX, startY, endX, endY, paint);
    }

    public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
        this.canvas.drawRect(left, top, right, bottom, paint);
    }

    public final void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }

    public final void drawPath(ShapePath path, Paint paint) {
        // Draws the Android path held inside the ShapePath.
        this.canvas.drawPath(path.path, paint);
    }

    public final void drawImage(Bitmap bitmap, float left, float top, Paint paint) {
        // Draws the bitmap at its own size with its top-left corner at (left, top).
        this.canvas.drawBitmap(bitmap, left, top, paint);
    }
}
