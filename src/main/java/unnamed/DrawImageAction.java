/*
 * Draw step that runs after a node's own content and overlays the image held in the box at the
 * bounds' top-left corner, with bitmap filtering and an optional tint; while the box is empty,
 * only the content is drawn.
 */
package unnamed;

/** Draws, after the content, the image held in a box at the top left of bounds, tinted. */
public final class DrawImageAction implements Transform {
    public final Limits bounds;
    public final ValueBox image;
    public final long imageSize;
    public final ColorTint tint;

    public DrawImageAction(Limits bounds, ValueBox image, long imageSize, ColorTint tint) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawContext2 context = (DrawContext2) scope;
        // Content goes first so that the image is painted on top of it.
        context.drawContent();
        // The box is read on every invoke rather than captured once.
        ImageHandle handle = (ImageHandle) this.image.value;
        if (handle != null) {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
            if (this.tint != null) {
                paint.setColorFilter(this.tint.toColorFilter());
            }
            context.getDrawInfo().getCanvas().drawImage(handle.bitmap, this.bounds.left, this.bounds.top, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
