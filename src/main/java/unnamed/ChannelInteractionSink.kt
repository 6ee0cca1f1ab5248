package unnamed

import kotlinx.coroutines.channels.Channel

// An interaction sink backed by a channel; send never suspends and drops events once full.
class ChannelInteractionSink : InteractionSink {
    @JvmField
    val channel = Channel<Any?>(Channel.BUFFERED)

    fun send(event: Any?) {
        channel.trySend(event)
    }
}
