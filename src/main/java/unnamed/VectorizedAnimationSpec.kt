package unnamed

// An animation over vectors: its duration, and the value and velocity at a play time, for a run
// from initial to target that starts with the given velocity.
interface VectorizedAnimationSpec<V> {
    fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}
