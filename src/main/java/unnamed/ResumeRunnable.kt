package unnamed

// Runs the action on the handler's thread and resumes the waiting task with its result.
class ResumeRunnable(@JvmField val id: Int, @JvmField val action: Action, @JvmField val task: RunningJob) : Runnable {
    override fun run() {
        task.resumeWith(action.invoke())
    }
}
