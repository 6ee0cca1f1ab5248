/*
 * Describes a pointer-input node keyed by two values and a handler; equals compares the keys by
 * equality and the handler by identity. update restarts pointer input on the existing
 * ContextRunner when a key changed or the handler's class differs; a new handler of the same class
 * is swapped in without a restart.
 */
package unnamed


class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val pointerInputHandler: PointerInputEventHandler,
) : BaseKey() {

    override fun equals(other: Any?): Boolean =
        other is SuspendPointerInputElement &&
            key1 == other.key1 &&
            key2 == other.key2 &&
            pointerInputHandler === other.pointerInputHandler

    override fun hashCode(): Int {
        var result = key1.hashCode()
        result = result * 31 + key2.hashCode()
        result = result * 961 + pointerInputHandler.hashCode()
        return result
    }

    override fun create(): BaseTrack = ContextRunner(key1, key2, pointerInputHandler)

    override fun update(node: BaseTrack) {
        node as ContextRunner
        var keysAreEqual = node.key1 == key1
        node.key1 = key1
        if (node.key2 != key2) {
            keysAreEqual = false
        }
        node.key2 = key2
        val different =
            node.pointerInputHandler.javaClass != pointerInputHandler.javaClass
        if (different || !keysAreEqual) {
            node.restartPointerInput()
        }
        // Assigned after the class comparison, which must still see the old handler.
        node.pointerInputHandler = pointerInputHandler
    }
}
