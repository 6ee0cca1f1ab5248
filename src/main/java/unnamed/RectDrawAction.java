package unnamed;

/** Draws a rectangle with a brush at an offset and size (packed floats) in a style, after the content. */
public final class RectDrawAction implements Transform {
    public final FrameHandler brush;
    public final long topLeft;
    public final long size;
    public final PaintStyle style;

    public RectDrawAction(FrameHandler brush, long topLeft, long size, PaintStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawContext2 context = (DrawContext2) scope;
        context.drawContent();
        Renderer2.drawOverlay$default(context, this.brush, this.topLeft, this.size, 1.0F, this.style, null, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
