package unnamed

// A scope that input handlers run in; its size is the node's size in pixels.
interface ProcessScope {
    val size: Long
}
