package unnamed

// The block recorded into a layer: the node's own content.
class RecordContentLambda(@JvmField val id: Int, @JvmField val scope: ContentDrawer) : Action {
    override fun invoke(): Any? {
        scope.drawContent()
        return Unit
    }
}
