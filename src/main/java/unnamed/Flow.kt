package unnamed

// A chain of elements; collect appends one element and returns the longer chain.
interface Flow {
    fun collect(element: Any?): Flow
}
