/*
 * Applies a stroke to an Android Paint. The constructor resolves defaults from the mask bits, and
 * applyTo switches the paint to stroke style and copies width, miter, cap and join onto it. equals
 * and hashCode compare all four values.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A stroke: width and miter limit in pixels, cap (0 butt, 1 round, 2 square) and join (0 miter,
 * 1 round, 2 bevel). Bits of mask leave an argument at its default (width 0, miter 4).
 */
public final class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        // Each flag bit replaces one argument: mask 3 gives width 0 and miter 4 but keeps the
        // given cap and join.
        this.width = (mask & 1) != 0 ? 0.0F : width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public final void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.width);
        paint.setStrokeMiter(this.miter);
        // Codes other than 1 or 2 fall through to BUTT and MITER, the same values the mask
        // defaults choose.
        paint.setStrokeCap(this.cap == 1 ? Paint.Cap.ROUND : this.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(this.join == 1 ? Paint.Join.ROUND : this.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StrokeStyle && ((StrokeStyle) other).width == width && ((StrokeStyle) other).miter == miter
                && ((StrokeStyle) other).cap == cap && ((StrokeStyle) other).join == join;
    }

    @Override
    public final int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
