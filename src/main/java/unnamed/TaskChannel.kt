package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

// The channel the workers of ParallelTasks send their tagged values through.
class TaskChannel(capacity: Int) {
    @JvmField
    val channel = Channel<Any?>(capacity)

    suspend fun send(value: Any?) = channel.send(value)

    fun close() {
        channel.close()
    }

    // Waits for the next value; a closed channel gives a closed result.
    suspend fun receiveResult(): ChannelResult<Any?> = channel.receiveCatching()

    // The next buffered value without waiting.
    fun poll(): ChannelResult<Any?> = channel.tryReceive()
}
