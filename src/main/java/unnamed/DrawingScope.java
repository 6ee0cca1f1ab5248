package unnamed;

import android.graphics.Paint;

/** A scope that draws on a canvas: its size and centre (packed floats), and the draw calls. */
public interface DrawingScope {
    DrawInfo getDrawInfo();

    default long getSize() {
        return getDrawInfo().getSize();
    }

    /** dp to pixels with the scope's density (1 when none is set). */
    default float toPx(float dp) {
        OptionSet density = getDrawInfo().params.density;
        return density == null ? dp : dp * density.getAscent();
    }

    default long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) size) / 2.0F;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The paint for brush (or a solid color when brush is null), alpha and style. */
    static Paint paint(FrameHandler brush, long color, long size, float alpha, PaintStyle style, Object colorFilter) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            brush.applyTo(size, paint, alpha);
        } else {
            paint.setColor(ColorConstants.toArgb(alpha == 1.0F ? color
                    : ColorConstants.withAlpha(ColorConstants.alpha(color) * alpha, color)));
        }
        (style == null ? PaintStyle.FILL : style).applyTo(paint);
        if (colorFilter instanceof ColorTint) {
            paint.setColorFilter(((ColorTint) colorFilter).toColorFilter());
        }
        return paint;
    }

    /** drawRect(color, topLeft, size, alpha): mask bit 2 leaves topLeft at 0, bit 4 size at the scope's size. */
    static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? scope.getSize() : size;
        float a = (mask & 8) != 0 ? 1.0F : alpha;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        scope.getDrawInfo().getCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (extent >> 32)),
                top + Float.intBitsToFloat((int) extent), paint(null, color, extent, a, null, null));
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode); mask bits 4, 8, 16 leave alpha, style, filter at defaults. */
    static void drawPathDefault(DrawingScope scope, ShapePath path, FrameHandler brush, float alpha, PaintStyle style,
            Object colorFilter, int blendMode, int mask) {
        float a = (mask & 4) != 0 ? 1.0F : alpha;
        PaintStyle s = (mask & 8) != 0 ? PaintStyle.FILL : style;
        Object filter = (mask & 16) != 0 ? null : colorFilter;
        scope.getDrawInfo().getCanvas().drawPath(path, paint(brush, 0L, scope.getSize(), a, s, filter));
    }
}
