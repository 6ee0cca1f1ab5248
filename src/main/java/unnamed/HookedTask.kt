package unnamed

// A task with optional hooks run before and after its body; each hook returns its result or
// COROUTINE_SUSPENDED.
class HookedTask(@JvmField val onStart: Hook?, @JvmField val onFinish: Hook?) {
    fun interface Hook {
        fun perform(continuation: Any?): Any?
    }
}
