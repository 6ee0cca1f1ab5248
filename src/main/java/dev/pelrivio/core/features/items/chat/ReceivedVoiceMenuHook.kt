package dev.pelrivio.core.features.items.chat

import android.view.Menu
import android.view.MenuItem
import dev.pelrivio.core.features.core.ApiFeature
import unnamed.AnnouncementEvent
import unnamed.DexMethodHit
import unnamed.FeatureCallbacks
import unnamed.HookLogger
import unnamed.HookTarget2
import unnamed.LogLevel
import unnamed.MenuIcons
import unnamed.MenuItemStore
import unnamed.MethodHookFeature
import unnamed.NamedQuery
import unnamed.ReflectHolder
import unnamed.ReflectionDispatcher
import unnamed.Reflection
import unnamed.VoiceMenuHooks
import unnamed.VoiceTaskMenuState
import unnamed.hookExecutable

/**
 * The menu of a received message in the second chat app: when the host builds a message's
 * context menu (the method the host scan finds by VoiceMenuHooks 16), items to save the message's
 * media and to start or cancel its voice tasks are added (VoiceMenuHooks 20); when the host
 * handles a chosen item (found by 17), the module's items are taken before the host sees them
 * (VoiceMenuHooks 21). What each added item stands for is kept, with its time, in two stores.
 */
object ReceivedVoiceMenuHook : ApiFeature(), FeatureCallbacks, NamedQuery {
    @JvmField
    val fallbackHandler = MenuItemStore()

    @JvmField
    val taskHandler = MenuItemStore()

    val menuTarget: HookTarget2 by hookTarget()
    val selectTarget: HookTarget2 by hookTarget()

    private const val TAG = "ReceivedVoiceMenuHook"

    override fun getDefaultValue(): Boolean = true

    override fun getEntries(): String = TAG

    override fun onInit() {
        MethodHookFeature.hookMethod(this, menuTarget, VoiceMenuHooks(20))
        selectTarget.whenResolved { method ->
            hookExecutable(method, before = true) { param -> VoiceMenuHooks(21).transform(param) }
        }
        HookLogger.logLevel(TAG, LogLevel.DEBUG, "waiting for the host scan")
    }

    override fun onReady(event: AnnouncementEvent) {
        resolve(event, menuTarget, VoiceMenuHooks(16))
        resolve(event, selectTarget, VoiceMenuHooks(17))
    }

    private fun resolve(event: AnnouncementEvent, target: HookTarget2, query: VoiceMenuHooks) {
        val hits = event.bridge.findMethod(query)
        if (hits.isEmpty()) {
            HookLogger.logLevel(TAG, LogLevel.WARN, "no host method for ${target.key}")
            return
        }
        val chosen = ReflectionDispatcher(20).transform(hits) as String
        val handle = ReflectHolder(20).findMethod(DexMethodHit(chosen, null, hits))
        target.onReady(handle.target.name, handle.target.loader, handle.target.dependencies)
        HookLogger.logLevel(TAG, LogLevel.SUCCESS, "${target.key} -> ${handle.target.descriptor}")
    }

    /**
     * Adds (or reuses) the task item with that id on the host's menu, titles it and remembers what
     * it stands for under the menu's owner.
     */
    @JvmStatic
    fun addTaskItem(owner: Any, menu: Any, id: Int, title: String, state: VoiceTaskMenuState) {
        val item = (menu as? Menu)?.findItem(id) ?: runCatching {
            val method = ReflectHolder(22, menu.javaClass).findMethod(VoiceMenuHooks(22)).method
            Reflection.makeAccessible(method)
            method.invoke(menu, id, title, MenuIcons.DEFAULT) as? MenuItem
        }.getOrNull() ?: return
        item.title = title
        taskHandler.store(owner, item, state, System.currentTimeMillis())
    }
}
