package unnamed

// An ordered list of specs applied one after the other.
class SpecList : ArrayList<Any?>()
