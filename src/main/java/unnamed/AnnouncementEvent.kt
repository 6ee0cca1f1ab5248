package unnamed

import org.luckypray.dexkit.DexKitBridge

/**
 * The host scan is ready: the DexKit bridge over the host's code, the host's class loader and
 * package. The bridge is open only while the features' onReady run.
 */
class AnnouncementEvent(
    @JvmField val bridge: DexKitBridge,
    @JvmField val classLoader: ClassLoader,
    @JvmField val packageName: String
)
