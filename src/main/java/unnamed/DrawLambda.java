package unnamed;

/**
 * Small draw blocks by kind. 2 and 3: the scrollbar track of a vertical (right edge) or horizontal
 * (bottom edge) scroll area, drawn over the content. 11: the stop mark at the end of a progress
 * track (no mark is drawn).
 */
public final class DrawLambda implements Transform {
    public static final long TRACK_COLOR = ColorConstants.withAlpha(0.12F, ColorConstants.BLACK);
    public final int kind;

    public DrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 2:
            case 3: {
                DrawContext2 context = (DrawContext2) scope;
                context.drawContent();
                long size = context.getSize();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) size);
                float thickness = 2.0F;
                long topLeft = this.kind == 2
                        ? (long) Float.floatToRawIntBits(width - thickness) << 32
                        : Float.floatToRawIntBits(height - thickness) & 0xffffffffL;
                long extent = this.kind == 2
                        ? ((long) Float.floatToRawIntBits(thickness) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL)
                        : ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(thickness) & 0xffffffffL);
                DrawingScope.drawRectDefault(context, TRACK_COLOR, topLeft, extent, 1.0F, 0);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
