/*
 * Paints a single packed colour onto a Paint, fading it by the given alpha. Brushes with the same
 * colour are equal.
 */
package unnamed;

import android.graphics.Paint;

/** A brush that paints one colour. */
public final class SolidBrush extends FrameHandler {
    public final long color;
    public final long value;

    public SolidBrush(long color) {
        this.color = color;
        this.value = color;
    }

    @Override
    public final void applyTo(long size, Paint paint, float alpha) {
        // Multiplies the colour's own alpha: for example, 0.8 at alpha 0.5 gives 0.4.
        long drawn = alpha == 1.0F ? this.color : ColorConstants.withAlpha(ColorConstants.alpha(this.color) * alpha, this.color);
        // Cleared so that a shader left from earlier does not override the colour.
        paint.setShader(null);
        paint.setColor(ColorConstants.toArgb(drawn));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).color == this.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }
}
