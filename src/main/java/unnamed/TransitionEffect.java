/*
 * Implements a Transform that draws the handler's layer into a DrawContext2, choosing among three
 * paths from reverse and from the float held in the high half of packedRange compared with
 * threshold. All inputs are fixed at construction, and apply reads only the scope's info and
 * engine state. The clipped path saves the engine's draw size and puts it back after drawing.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws the handler's layer either directly, clipped to the inset content bounds, or scaled by the threshold.
 */
public final class TransitionEffect implements Transform {
    public final boolean reverse;
    public final FrameHandler handler;
    /**
     * Two 32-bit float bit patterns packed into one long; apply reads the high half as a float and
     * otherwise passes the whole value on as the draw size.
     */
    public final long packedRange;
    public final float threshold;
    public final float inset;
    /**
     * startSize, endSize and callback are used only by the scaled path.
     */
    public final long startSize;
    public final long endSize;
    public final PaintStyle callback;

    public TransitionEffect(
            boolean reverse,
            FrameHandler handler,
            final long packedRange,
            final float threshold,
            final float inset,
            final long startSize,
            final long endSize,
            final PaintStyle callback
    ) {
        this.reverse = reverse;
        this.handler = handler;
        this.packedRange = packedRange;
        this.threshold = threshold;
        this.inset = inset;
        this.startSize = startSize;
        this.endSize = endSize;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object object) {
        DrawContext2 scope = (DrawContext2) object;
        // Runs before any path is chosen, so all three draw after the clip bounds are updated.
        scope.updateClipBounds();
        DrawInfo info = scope.info;

        if (reverse) {
            Renderer2.drawLayer(scope, handler, 0L, 0L, packedRange, 0.0F, null, null, 0, 246);
        } else {
            // Below threshold the layer is drawn clipped; at or above it, or when the value is NaN
            // because the comparison is then false, it is drawn scaled.
            float minX = Float.intBitsToFloat((int) (packedRange >> 32));
            if (minX < threshold) {
                long contentSize = info.getSize();
                // Width is the high half and height the low half of the info size; a 100 x 50 size
                // with inset 4 gives a clip of (4, 4) to (96, 46).
                float contentWidth = Float.intBitsToFloat((int) (contentSize >> 32));
                long size = info.getSize();
                float contentHeight = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                float clipMinX = inset;
                float clipMinY = inset;
                float clipMaxX = contentWidth - inset;
                float clipMaxY = contentHeight - inset;
                Engine state = info.state;
                // The draw size is saved before the canvas is touched and restored in finally, so
                // it is put back even if drawLayer throws.
                long savedSize = state.getDrawSize();
                state.getVisibility().updateCanvas();
                try {
                    // Draw clipped to the content bounds shrunk by the inset
                    CanvasRef canvas = (CanvasRef) state.core;
                    canvas.clipRect(clipMinX, clipMinY, clipMaxX, clipMaxY, 0);
                    Renderer2.drawLayer(scope, handler, 0L, 0L, packedRange, 0.0F, null, null, 0, 246);
                } finally {
                    SerialUtils.restoreDrawState(state, savedSize);
                }
            } else {
                // The size comes from ContextUtils.computeSize of threshold and packedRange and is
                // drawn with startSize, endSize and callback. The other two paths pass zeros and
                // no callback.
                long scaledSize = ContextUtils.computeSize(threshold, packedRange);
                Renderer2.drawLayer(scope, handler, startSize, endSize, scaledSize, 0.0F, callback, null, 0, 208);
            }
        }

        // Drawing happens only through side effects on the scope, so the transform returns Unit.
        return Unit.INSTANCE;
    }
}
