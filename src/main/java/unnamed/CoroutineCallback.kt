package unnamed

// The pass an input event is delivered in.
enum class CoroutineCallback { Initial, Main, Final }
