/*
 * drawSlice paints the image and the layer's recorded picture inside one horizontal band. It may
 * then call drawFrame to shade strips at the top and bottom of the whole drawing area.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

// Draws sliced content: the image and the recorded layer, clipped to one horizontal band.
object SliceDrawing {
    @JvmStatic
    fun drawFrame(scope: ContentDrawer, insets: SliceInsets, top: Boolean, bottom: Boolean) {
        val canvas = scope.canvasScope.drawContext.canvas()
        val size = scope.canvasScope.packedSize()
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val paint = Paint().apply { alpha = 40 }
        // Each strip is as tall as the larger of its two insets and is drawn with alpha 40 of 255.
        if (top) canvas.drawRect(0f, 0f, width, maxOf(insets.insetAt(0, size), insets.insetAt(1, size)), paint)
        if (bottom) canvas.drawRect(0f, height - maxOf(insets.insetAt(2, size), insets.insetAt(3, size)), width, height, paint)
    }

    @JvmStatic
    fun drawSlice(
        canvas: Canvas,
        width: Float,
        style: SliceStyle,
        source: ImageSource,
        scope: ContentDrawer,
        layer: DrawLayer,
        insets: SliceInsets,
        top: Float,
        bottom: Float,
        drawTopEdge: Boolean,
        drawBottomEdge: Boolean,
        drawImage: Boolean,
    ) {
        canvas.save()
        try {
            canvas.clipRect(0f, top, width, bottom)
            if (drawImage) {
                canvas.drawBitmap(source.bitmap, 0f, 0f, Paint().apply { alpha = style.alpha })
            }
            layer.picture?.let { canvas.drawPicture(it) }
        } finally {
            canvas.restore()
        }
        // Runs after restore, so the edge strips are not clipped to the slice band.
        if (drawTopEdge || drawBottomEdge) drawFrame(scope, insets, drawTopEdge, drawBottomEdge)
    }
}
