package unnamed

// A chain of elements; collect appends one element and returns the longer chain.
interface ElementChain {
    fun collect(element: Any?): ElementChain
}
