package unnamed

// The keys of an input element are plain values compared by identity.
typealias GoInterface = Any
