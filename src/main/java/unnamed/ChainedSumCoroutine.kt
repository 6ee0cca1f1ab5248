package unnamed

suspend fun ScrollSettler.chainedSum(accumulator: PackedVector): PackedVector {
    val preConsumed = dispatcher.preConsume(accumulator)
    // Only the part left after pre-consume goes on to settle and post-consume.
    val available = accumulator - preConsumed
    val remaining = settle(available)
    val postConsumed = dispatcher.postConsume(available - remaining, remaining)
    // total amount of the input that was used up
    return accumulator - (remaining - postConsumed)
}
