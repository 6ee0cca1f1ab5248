package unnamed

// A host whose children are drawn one under the other.
interface InputSessionHost {
    val children: List<Any?>
}
