package unnamed

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter
import dev.pelrivio.core.HookEntry

/** The host's chat classes the chat features hook. */
object ChatConstants {
    /**
     * Loads and initialises the host's chat footer class through the host's class loader (the
     * module's own when no host package was loaded), so its members can be listed and hooked.
     */
    @JvmStatic
    fun ensureLoaded(): Class<*> {
        val loader = HookEntry.loadedPackage?.classLoader ?: ChatFooter::class.java.classLoader
        return Class.forName(ChatFooter::class.java.name, true, loader)
    }
}
