package unnamed

import java.util.concurrent.atomic.AtomicInteger

// Collects one task and sends each value, tagged with the task's index, to the shared channel; the
// last worker to finish closes the channel.
class TaskWorker(
    @JvmField val tasks: Array<Task>,
    @JvmField val index: Int,
    @JvmField val remaining: AtomicInteger,
    @JvmField val channel: TaskChannel,
    @JvmField val completion: Any?,
) {
    suspend fun run() {
        try {
            tasks[index].collect { value -> channel.send(IndexedValue(index, value)) }
        } finally {
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
