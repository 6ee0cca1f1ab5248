package unnamed

// A mutable boolean captured by a collector.
class Flag {
    @JvmField
    var value: Boolean = false
}
