package unnamed

object LayerSupport {
    // A float size (float bits packed high/low) as an int size (ints packed high/low), rounded up.
    @JvmStatic
    fun toIntSize(packedSize: Long): Long {
        val w = kotlin.math.ceil(Float.fromBits((packedSize shr 32).toInt())).toInt()
        val h = kotlin.math.ceil(Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())).toInt()
        return (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun drawLayer(scope: ContentDrawer, layer: DrawLayer) {
        val picture = layer.picture ?: return
        scope.canvasScope.drawContext.canvas().drawPicture(picture)
    }
}
