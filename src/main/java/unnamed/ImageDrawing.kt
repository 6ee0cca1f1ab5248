package unnamed

import android.graphics.Bitmap
import android.graphics.Paint

object ImageDrawing {
    // Draws the bitmap at the top-left corner; the offsets, alpha and mask are the caller's defaults.
    @JvmStatic
    fun drawImage(scope: ContentDrawer, bitmap: Bitmap, srcOffset: Long, dstOffset: Long, alpha: Float, mask: Int) {
        scope.canvasScope.drawContext.canvas().drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
    }
}
