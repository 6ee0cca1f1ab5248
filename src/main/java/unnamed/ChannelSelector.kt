package unnamed

import java.nio.channels.SelectionKey
import java.nio.channels.Selector

// Waits on a NIO selector off the calling thread and returns the selected keys.
class ChannelSelector(@JvmField val selector: Selector) {
    companion object {
        @JvmStatic
        fun select(selector: ChannelSelector, continuation: Any?): Any? =
            callSuspend(continuation) {
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    selector.selector.select()
                    val keys: Set<SelectionKey> = HashSet(selector.selector.selectedKeys())
                    selector.selector.selectedKeys().clear()
                    keys
                }
            }
    }
}
