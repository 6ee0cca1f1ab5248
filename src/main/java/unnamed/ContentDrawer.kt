package unnamed

import android.graphics.Canvas

// Draws a node's content: the canvas scope gives the size and the canvas, drawContent draws the
// node's own content, recordLayer records a block into a layer.
interface ContentDrawer {
    val canvasScope: Scope

    fun drawContent()

    fun recordLayer(layer: DrawLayer, intSize: Long, block: RecordContentLambda)

    interface Scope {
        // Width and height as float bits, packed in the high and low 32 bits.
        fun packedSize(): Long

        val drawContext: DrawContext
    }

    interface DrawContext {
        fun canvas(): Canvas

        fun currentSize(): Long

        val transform: ClipTransform
    }
}
