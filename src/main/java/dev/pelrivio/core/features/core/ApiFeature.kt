package dev.pelrivio.core.features.core

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import unnamed.AnnouncementEvent
import unnamed.FeatureCallbacks
import unnamed.HookTarget2
import unnamed.Transform

/**
 * A switchable feature that works on the host's code: it declares hook targets (hookTarget(),
 * registered under "<class name>:<property name>") that the host scan resolves, hooks framework
 * view methods (hookView), and, when it is a FeatureCallbacks, gets the scan's result once it
 * started (ready).
 */
abstract class ApiFeature : SwitchFeature() {
    val targets: MutableMap<String, HookTarget2> = LinkedHashMap()

    /** A hook target property of the feature. */
    fun hookTarget(): TargetProvider = TargetProvider(this)

    class TargetProvider(private val feature: ApiFeature) {
        operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadOnlyProperty<Any?, HookTarget2> {
            val key = feature.javaClass.name + ":" + property.name
            val target = synchronized(feature.targets) { feature.targets.getOrPut(key) { HookTarget2(key) } }
            return ReadOnlyProperty { _, _ -> target }
        }
    }

    /** Hooks a framework view method: transform gets each call's parameters after the call. */
    fun hookView(method: Method, priority: Int, transform: Transform): XC_MethodHook.Unhook =
        XposedBridge.hookMethod(method, object : XC_MethodHook(priority) {
            override fun afterHookedMethod(param: MethodHookParam) {
                transform.transform(param)
            }
        })

    /** The host scan is ready: a started feature that works on it gets it. */
    fun ready(event: AnnouncementEvent) {
        if (initialized && this is FeatureCallbacks) {
            onReady(event)
        }
    }
}
