package unnamed

// Steps the state that StringDecoder.decodeString would unmask its table with; the table is
// never present in this build, so the state is passed on unchanged.
object Mixer {
    @JvmStatic
    fun next(state: Long): Long = state
}
