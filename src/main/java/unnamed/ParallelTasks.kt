/*
 * Runs each task at the same time and merges their outputs. One TaskWorker per index sends
 * IndexedValue messages into a shared channel, and invoke stores each value in its slot. Slots
 * start as the endMovableGroup marker, and waiting counts the slots still unfilled. Once every
 * slot holds a value, the consumer is called with a new array after each drained batch. The loop
 * ends when the channel yields no value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelTasks(
    private val tasks: Array<Task>,
    private val owner: TaskOwner,
    private val consumer: Consumer,
    private val context: Transformer2,
    continuation: Continuation3?,
) {
    suspend operator fun invoke(scope: TaskScope): Any? {
        if (tasks.isEmpty()) return Unit
        val values = arrayOfNulls<Any>(tasks.size)
        fillRange(0, tasks.size, endMovableGroup, values)
        val channel = createChannel(values.size, 6, null)
        val remaining = AtomicInteger(tasks.size)

        for (index in tasks.indices) {
            controlThread(scope, null, null, TaskWorker(tasks, index, remaining, channel, null), 3)
        }
        val round = ByteArray(tasks.size)
        var waiting = values.size
        var nodeCount: Byte = 0
        while (true) {
            ++nodeCount
            var msg = channel.receiveResult().valueOrNull() as IndexedValue<*>?
            if (msg == null) break
            // Drain buffered updates until one task reports twice in the same round
            while (msg != null) {
                val i = msg.index
                val previous = values[i]
                values[i] = msg.value
                if (previous === endMovableGroup) --waiting
                // A second message for the same index in one round has already overwritten the
                // first one. The drain then stops, so the consumer sees that value before any
                // further updates.
                if (round[i] == nodeCount) break
                round[i] = nodeCount
                msg = channel.poll().valueOrNull() as IndexedValue<*>?
            }
            if (waiting == 0) {
                val allValues = arrayOfNulls<TaskResult>((owner.round as Array<Task>).size)
                copy(0, 0, 14, values, allValues)
                consumer.invoke(context, allValues)
            }
        }
        return Unit
    }
}
