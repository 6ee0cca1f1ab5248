package unnamed

// A transition that runs its animations together, restarting them when the scale changes.
class RepeatingTransition {
    class Entries {
        @JvmField
        var content: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var size: Int = 0

        fun add(entry: TransitionEntry) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = entry
        }
    }

    @JvmField
    var startTime: Long = Long.MIN_VALUE

    @JvmField
    val animations = Entries()

    @JvmField
    val runningState: MutableState = StateFactory.mutableValueOf(false) as MutableState
}
