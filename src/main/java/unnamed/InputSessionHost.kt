package unnamed

// A host whose children are drawn one under the other.
interface InputSessionHost {
    val children: List<Any?>

    /** One child of the host: the block it draws. */
    interface Child {
        val owner: Block
    }

    /** A block of content (a paragraph) that draws itself on a canvas and has a height. */
    interface Block {
        fun draw(canvas: DrawCanvas, frameMinimums: FrameHandler, density: Float, info: TextInfo, decoration: DecorationStyle, frame: AbstractBase)

        fun height(): Float
    }
}
