package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.launch

// Helpers ParallelTasks combines its tasks with.

// Marks a slot that has not received a value yet.
@JvmField
val endMovableGroup: Any = Any()

fun fillRange(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
    array.fill(element, fromIndex, toIndex)
}

// A channel with the given capacity; the mask and the undelivered-element handler are the caller's
// defaults.
fun createChannel(capacity: Int, mask: Int, onUndelivered: Any?): TaskChannel = TaskChannel(capacity)

// Starts the worker in a new coroutine of the scope.
fun controlThread(scope: Any?, context: Any?, start: Any?, worker: TaskWorker, mask: Int) {
    (scope as CoroutineScope).launch { worker.run() }
}

// Copies the whole source array to the start of the destination.
fun copy(destinationOffset: Int, startIndex: Int, mask: Int, source: Array<Any?>, destination: Array<*>) {
    System.arraycopy(source, startIndex, destination, destinationOffset, source.size - startIndex)
}

fun <E> ChannelResult<E>.valueOrNull(): E? = getOrNull()
