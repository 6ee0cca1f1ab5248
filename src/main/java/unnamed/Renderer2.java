package unnamed;

/** Draw calls of a draw scope with Compose-style default masks. */
public final class Renderer2 {
    private Renderer2() {
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode); mask
     * bit 2 leaves topLeft at 0, bit 4 size at the scope's size less topLeft, bit 16 alpha at 1.
     */
    public static void drawLayer(DrawContext2 scope, FrameHandler brush, long topLeft, long size, long cornerRadius,
            float alpha, PaintStyle style, Object colorFilter, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = size;
        if ((mask & 4) != 0) {
            long full = scope.getSize();
            extent = ((long) Float.floatToRawIntBits(x(full) - x(origin)) << 32)
                    | (Float.floatToRawIntBits(y(full) - y(origin)) & 0xffffffffL);
        }
        float a = (mask & 16) != 0 ? 1.0F : alpha;
        PaintStyle s = (mask & 32) != 0 ? PaintStyle.FILL : style;
        scope.getDrawInfo().getCanvas().drawRoundRect(x(origin), y(origin), x(origin) + x(extent), y(origin) + y(extent),
                x(cornerRadius), y(cornerRadius), DrawingScope.paint(brush, 0L, extent, a, s, colorFilter));
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode). */
    public static void draw$default(DrawContext2 scope, ShapePath path, FrameHandler brush, float alpha,
            PaintStyle style, Object colorFilter, int blendMode, int mask) {
        DrawingScope.drawPathDefault(scope, path, brush, alpha, style, colorFilter, blendMode, mask);
    }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode). */
    public static void drawOverlay$default(DrawContext2 scope, FrameHandler brush, long topLeft, long size, float alpha,
            PaintStyle style, Object colorFilter, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = size;
        if ((mask & 4) != 0) {
            long full = scope.getSize();
            extent = ((long) Float.floatToRawIntBits(x(full) - x(origin)) << 32)
                    | (Float.floatToRawIntBits(y(full) - y(origin)) & 0xffffffffL);
        }
        float a = (mask & 8) != 0 ? 1.0F : alpha;
        PaintStyle s = (mask & 16) != 0 ? PaintStyle.FILL : style;
        scope.getDrawInfo().getCanvas().drawRect(x(origin), y(origin), x(origin) + x(extent), y(origin) + y(extent),
                DrawingScope.paint(brush, 0L, extent, a, s, colorFilter));
    }
    /**
     * drawLine(color, start, end, strokeWidth, cap, …): mask bit 8 leaves the width at 0 (hairline),
     * bit 16 the cap at butt (0); 1 round, 2 square.
     */
    public static void drawLine$default(DrawingScope scope, long color, long start, long end, float strokeWidth,
            int cap, int mask) {
        float width = (mask & 8) != 0 ? 0.0F : strokeWidth;
        int c = (mask & 16) != 0 ? 0 : cap;
        android.graphics.Paint paint = DrawingScope.paint(null, color, scope.getSize(), 1.0F, PaintStyle.FILL, null);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(c == 1 ? android.graphics.Paint.Cap.ROUND : c == 2 ? android.graphics.Paint.Cap.SQUARE
                : android.graphics.Paint.Cap.BUTT);
        scope.getDrawInfo().getCanvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }
}
