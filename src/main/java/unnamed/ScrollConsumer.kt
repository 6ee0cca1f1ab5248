package unnamed

/**
 * Parents that may take part of an amount before (preConsume) and after (postConsume) a
 * ScrollSettler settles it; each returns the part it took.
 */
interface ScrollConsumer {
    suspend fun preConsume(available: PackedVector): PackedVector

    suspend fun postConsume(consumed: PackedVector, available: PackedVector): PackedVector
}
