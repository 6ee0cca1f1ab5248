package unnamed

// Runs a task inside the input scope until the task completes.
interface ContextRunner {
    suspend fun runTask(task: TaskWrapper): Any?
}
