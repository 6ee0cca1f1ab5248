package dev.pelrivio.host.qq

import dev.pelrivio.core.features.core.ApiFeature
import unnamed.AnnouncementEvent
import unnamed.AppInfo
import unnamed.BannerOverlayManager
import unnamed.DexMethodHit
import unnamed.FeatureCallbacks
import unnamed.HookDispatcher
import unnamed.HookLogger
import unnamed.HookTarget2
import unnamed.LogLevel
import unnamed.MethodHookFeature
import unnamed.NamedQuery
import unnamed.ReflectHolder
import unnamed.ReflectionDispatcher
import unnamed.TargetViewFinder

/**
 * The first chat app's chat window: the host scan finds the method that binds a chat window
 * (HookDispatcher 17, else 18) and the one that unbinds it (19, else 20); after a bind,
 * HookDispatcher 28 tracks the window's view, registers its view group with the voice entry
 * and refreshes the banner; after an unbind, its default branch drops the window and its banner.
 */
object QqAioLifecycleFeature : ApiFeature(), FeatureCallbacks, NamedQuery {
    @JvmField
    val TAG: String = "QqAioLifecycleFeature"

    val bindTarget: HookTarget2 by hookTarget()
    val unbindTarget: HookTarget2 by hookTarget()

    override fun getDefaultValue(): Boolean = true

    override fun getEntries(): String = TAG

    override fun onInit() {
        MethodHookFeature.hookMethod(this, bindTarget, HookDispatcher(28))
        MethodHookFeature.hookMethod(this, unbindTarget, HookDispatcher(29))
        // The banner follows the host's activities (which are resumed) and anchors as TargetViewFinder finds.
        BannerOverlayManager.INSTANCE.install(AppInfo.getApplication(), TargetViewFinder.INSTANCE)
        HookLogger.logLevel(TAG, LogLevel.DEBUG, "waiting for the host scan")
    }

    override fun onReady(event: AnnouncementEvent) {
        resolve(event, bindTarget, HookDispatcher(17), HookDispatcher(18))
        resolve(event, unbindTarget, HookDispatcher(19), HookDispatcher(20))
    }

    /** The first query with hits resolves the target. */
    private fun resolve(event: AnnouncementEvent, target: HookTarget2, vararg queries: HookDispatcher) {
        for (query in queries) {
            @Suppress("UNCHECKED_CAST")
            val hits = query.apply(event.bridge) as List<String>
            if (hits.isEmpty()) {
                continue
            }
            val chosen = ReflectionDispatcher(20).transform(hits) as String
            val handle = ReflectHolder(20).findMethod(DexMethodHit(chosen, null, hits))
            target.onReady(handle.target.name, handle.target.loader, handle.target.dependencies)
            HookLogger.logLevel(TAG, LogLevel.SUCCESS, "${target.key} -> ${handle.target.descriptor}")
            return
        }
        HookLogger.logLevel(TAG, LogLevel.WARN, "no host method for ${target.key}")
    }
}
