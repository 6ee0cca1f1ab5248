package unnamed

/** The states a TimeoutCoroutine's makeCompletingOnce answers with besides its final value. */
object JobStates {
    /** The block is done but children of its job still run: the caller is resumed when they finish. */
    @JvmField
    val COMPLETING_WAITING_CHILDREN: Any = Marker("COMPLETING_WAITING_CHILDREN")

    /** The value of a final state. States are never boxed here, so it is the state itself. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state

    private class Marker(private val name: String) {
        override fun toString(): String = name
    }
}
