package unnamed

// Holds the three interaction toggles of a component: pressed, focused and hovered.
class ToggleHost {
    class Toggles {
        val first: MutableState = StateFactory.mutableValueOf(false) as MutableState
        val second: MutableState = StateFactory.mutableValueOf(false) as MutableState
        val third: MutableState = StateFactory.mutableValueOf(false) as MutableState

        fun setFirst(on: Boolean) {
            first.value = on
        }

        fun setSecond(on: Boolean) {
            second.value = on
        }

        fun setThird(on: Boolean) {
            third.value = on
        }
    }

    @JvmField
    val toggles = Toggles()
}
