/*
 * Builds a LazyBinding node from shape and shadow, and later pushes new values onto that node,
 * dropping its cached program when either value changes.
 */
package unnamed

data class SimpleDropShadowElement(val shape: Shape, val shadow: Shadow) :
    BaseKey() {

    override fun create(): BaseTrack =
        LazyBinding().also { node ->
            node.shape = shape
            node.descriptor = shadow
        }

    override fun applyState(node: BaseTrack) {
        (node as LazyBinding).run {
            // Invalidate on shape or shadow change
            if ((this.shape != this@SimpleDropShadowElement.shape) || (descriptor != shadow)) {
                // The check runs before the assignments below, which would otherwise hide the
                // change.
                cachedProgram = null
            }
            this.shape = this@SimpleDropShadowElement.shape
            this.descriptor = shadow
        }
    }
}
