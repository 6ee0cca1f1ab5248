/*
 * Draws a shadow strip along the segment from a start point to an end point. A rectangle is laid
 * out on the x-axis with the segment's length, then rotated and translated onto the segment. It is
 * filled with a gradient across its thickness, using colors taken from ShadowPaints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientOp extends DrawOp {
    public final Point2 end;
    public final float startX;
    public final float startY;

    public LinearGradientOp(Point2 end, float startX, float startY) {
        this.end = end;
        this.startX = startX;
        this.startY = startY;
    }

    public final float getAngle() {
        // Uses atan of the slope, so the result lies in [-90, 90]; for start (0,0) and end (1,1)
        // it is 45, and a vertical segment divides by zero to infinity and gives 90 or -90.
        return (float) Math.toDegrees(Math.atan((end.y - startY) / (end.x - startX)));
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadowPaints, int inset, Canvas canvas) {
        float endX = end.x;
        float startY = this.startY;
        float endY = end.y;
        float startX = this.startX;
        // The segment length becomes the rectangle's width before rotation; a 3-by-4 offset gives
        // 5.
        float hypot = (float) Math.hypot(endX - startX, endY - startY);
        RectF rectF = new RectF(0.0F, 0.0F, hypot, 0.0F);
        // The matrix field inherited from DrawOp is overwritten on every draw, starting from the
        // caller's matrix; the pre-operations make points rotate first, then move to the start
        // point, then map through the caller's matrix.
        Matrix transform = this.matrix;
        transform.set(matrix);
        transform.preTranslate(startX, startY);
        transform.preRotate(getAngle());
        // Makes a strip inset pixels thick above the axis: (0,0,hypot,0) becomes
        // (0,0,hypot,inset), then the offset gives (0,-inset,hypot,0).
        rectF.bottom += inset;
        rectF.offset(0.0F, -inset);
        // The shared static color array is refilled before each use, so it always holds the colors
        // of the latest draw.
        ShadowPaints.GRADIENT_COLORS[0] = shadowPaints.transparentColor;
        ShadowPaints.GRADIENT_COLORS[1] = shadowPaints.ambientColor;
        ShadowPaints.GRADIENT_COLORS[2] = shadowPaints.penumbraColor;
        Paint paint = shadowPaints.cornerPaint;
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        int[] colors = ShadowPaints.GRADIENT_COLORS;
        float[] positions = ShadowPaints.GRADIENT_POSITIONS;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // Start and end share the left x, so colors change only top to bottom across the strip's
        // thickness, clamped beyond it.
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
        // save and restore confine the concatenated transform to this one rectangle.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
