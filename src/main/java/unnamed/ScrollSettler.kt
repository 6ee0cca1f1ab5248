package unnamed

/**
 * Settles an amount itself and returns what is left; its dispatcher lets parents consume around it.
 */
abstract class ScrollSettler(val dispatcher: ScrollConsumer) {
    abstract suspend fun settle(available: PackedVector): PackedVector
}
