package unnamed

// Runs the action on the handler's thread and resumes the waiting task with its result.
class ResumeRunnable(@JvmField val id: Int, @JvmField val action: Action, @JvmField val task: CancellableContinuation) : Runnable {
    override fun run() {
        task.resume(action.invoke())
    }
}
