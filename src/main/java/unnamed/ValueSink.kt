package unnamed

// Takes values forwarded from a source.
fun interface ValueSink {
    fun accept(value: Any?)
}
