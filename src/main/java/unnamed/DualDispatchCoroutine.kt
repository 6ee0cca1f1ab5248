/*
 * Mode 0 updates overlayAlpha; every other mode refreshes scrimFill.
 */
package unnamed

suspend fun SemanticsHost.dualDispatch(mode: Int) {
    when (mode) {
        0 -> controller.overlayAlpha.update()
        else -> controller.scrimFill.refresh()
    }
}
