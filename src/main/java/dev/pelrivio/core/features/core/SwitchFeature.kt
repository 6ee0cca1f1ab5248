package dev.pelrivio.core.features.core

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import java.lang.reflect.Method
import unnamed.Prefs

// A feature that a user switches on or off. init() runs onInit once, and only while the switch is
// on; the switch reads the stored value under key (default getDefaultValue()) until it is set here.
abstract class SwitchFeature {
    private var value: Boolean? = null

    @Volatile
    var initialized: Boolean = false
        private set

    /** The preference key of the switch: the feature's class name. */
    open val key: String
        get() = javaClass.name

    open fun getDefaultValue(): Boolean = false

    open fun isEnabled(): Boolean =
        value ?: runCatching { Prefs.store.getBoolean(key, getDefaultValue()) }.getOrDefault(getDefaultValue())

    fun setEnabled(enabled: Boolean) {
        value = enabled
        if (enabled) init()
    }

    abstract fun onInit()

    fun init() {
        if (initialized || !isEnabled()) return
        synchronized(this) {
            if (initialized) return
            initialized = true
        }
        onInit()
    }

    /**
     * Hooks a method of a framework view class: callback runs after each call, with the call's
     * parameters. Higher priorities run their after-callbacks later (closer to the caller).
     */
    fun hookViewMethod(method: Method, priority: Int, callback: (XC_MethodHook.MethodHookParam) -> Unit): XC_MethodHook.Unhook =
        XposedBridge.hookMethod(method, object : XC_MethodHook(priority) {
            override fun afterHookedMethod(param: MethodHookParam) {
                callback(param)
            }
        })
}
