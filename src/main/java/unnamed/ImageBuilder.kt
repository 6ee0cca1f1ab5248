package unnamed

/**
 * The Kotlin face of ImageVectorBuilder: builds one with named arguments (tint, blend mode and
 * mirroring left at their defaults) and adds a filled path to it.
 */
object ImageBuilder {
    operator fun invoke(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
    ): ImageVectorBuilder = ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, false, 224)

    @JvmStatic
    fun addFilledPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidBrush): ImageVectorBuilder =
        ImageVectorBuilder.addPath(builder, nodes, fill)
}
