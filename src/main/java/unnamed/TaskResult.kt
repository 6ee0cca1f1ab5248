package unnamed

// The latest value one task produced; any value.
typealias TaskResult = Any
