package unnamed

// A source of values that one worker of ParallelTasks collects.
interface Task {
    suspend fun collect(sink: suspend (Any?) -> Unit)
}
