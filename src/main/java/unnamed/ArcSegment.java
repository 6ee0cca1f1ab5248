/*
 * Draws an elliptical shadow for an arc of an ArcShape's oval by painting a wedge with a radial
 * gradient, then stretching the canvas vertically to turn the circle into the oval. The sign of
 * the sweep angle picks between two modes. A negative sweep paints the gradient inward. Any other
 * sweep enlarges the bounds by the elevation and clips out the original wedge, so only the ring
 * outside it is shaded. Color and position arrays and the path come from ShadowPaints and are
 * overwritten on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Draws the shadow of an arc of the oval specified by the {@link ArcShape}.
 */
public final class ArcSegment extends DrawOp {

    public final ArcShape bounds;

    public ArcSegment(ArcShape bounds) {
        this.bounds = bounds;
    }
    @Override
    public final void draw(
            Matrix rotateMatrix, ShadowPaints scr,
            int elevationUnderHere, Canvas canvas) {
        ArcShape tb = this.bounds;
        float startAngle = tb.startAngle;
        float sweepAngle = tb.sweepAngle;
        RectF halfBounds = new RectF(tb.left, tb.top, tb.right, tb.bottom);
        Paint paint = scr.blurPaint;
        // A negative sweep keeps the bounds unchanged, reverses the color order and skips the
        // wedge clip.
        boolean visibleFromTop = sweepAngle < 0;
        int[] colors = ShadowPaints.CORNER_COLORS;
        if (visibleFromTop) {
            colors[0] = 0;
            colors[1] = scr.transparentColor;
            colors[2] = scr.ambientColor;
            colors[3] = scr.penumbraColor;
        } else {
            Path shadowPath = scr.shadowPath;
            shadowPath.rewind();
            shadowPath.moveTo(halfBounds.centerX(), halfBounds.centerY());
            shadowPath.arcTo(halfBounds, startAngle, sweepAngle);
            shadowPath.close();
            // Growing each side by the elevation widens the oval, so the gradient can spread past
            // the original edge; for example, width 80 with elevation 10 becomes 100.
            halfBounds.inset(-elevationUnderHere, -elevationUnderHere);

            colors[0] = 0;
            colors[1] = scr.penumbraColor;
            colors[2] = scr.ambientColor;
            colors[3] = scr.transparentColor;
        }

        // The radius comes from the width alone because the canvas is later scaled vertically by
        // height/width to turn the circle into the oval.
        float radius = halfBounds.width() / 2f;
        if (radius <= 0f) {
            return;
        }
        // With radius 50 and elevation 10, r1 is 0.8 and the middle stop is 0.9.
        float r1 = 1f - (elevationUnderHere / radius);
        // Gradient stops: the shadow starts at the inner edge and fades halfway to the outer edge
        float[] positions = ShadowPaints.CORNER_POSITIONS;
        positions[1] = r1;
        positions[2] = (1f - r1) / 2f + r1;
        Shader r = new RadialGradient(
                halfBounds.centerX(),
                halfBounds.centerY(),
                radius,
                colors,
                positions,
                Shader.TileMode.CLAMP);
        paint.setShader(r);
        canvas.save();
        canvas.concat(rotateMatrix);
        canvas.scale(1f, halfBounds.height() / halfBounds.width());
        if (!visibleFromTop) {
            // Excludes the original wedge so the gradient shows only in the enlarged ring, and
            // clears that wedge first with clearPaint.
            canvas.clipPath(scr.shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(scr.shadowPath, scr.clearPaint);
        }

        canvas.drawArc(halfBounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
