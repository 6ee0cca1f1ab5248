package unnamed

object ClipScopes {
    // Ends a clip started with canvas().save(): restores the canvas.
    @JvmStatic
    fun finishClip(context: ContentDrawer.DrawContext, size: Long) {
        context.canvas().restore()
    }
}
