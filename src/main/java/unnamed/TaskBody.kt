package unnamed

// The body of a hooked task; returns its result or COROUTINE_SUSPENDED.
fun interface TaskBody {
    fun execute(task: HookedTask, continuation: Any?): Any?
}
