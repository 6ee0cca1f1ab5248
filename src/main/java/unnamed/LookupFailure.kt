package unnamed

// A lookup that failed; error is why.
class LookupFailure(@JvmField val error: Throwable)
