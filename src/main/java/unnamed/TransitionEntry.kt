/*
 * Pairs one animation with the state a repeating transition keeps for it: its current value,
 * pending and finished flags, and a play-time offset.
 */
package unnamed

// One animation of a repeating transition.
class TransitionEntry(@JvmField val animation: Animation, @JvmField val parent: Parent) {
    interface Animation {
        val targetValue: Any?

        fun valueAt(playTimeNanos: Long): Any?

        fun isFinishedAt(playTimeNanos: Long): Boolean
    }

    class Parent {
        @JvmField
        val refreshNeeded: MutableState = StateFactory.mutableValueOf(false) as MutableState
    }

    /**
     * targetValue is read once, here, so its later changes do not reach this state.
     */
    @JvmField
    val valueState: MutableState = StateFactory.mutableValueOf(animation.targetValue) as MutableState

    @JvmField
    var restartPending: Boolean = true

    @JvmField
    var isFinished: Boolean = false

    @JvmField
    var playTimeOffset: Long = 0L
}
