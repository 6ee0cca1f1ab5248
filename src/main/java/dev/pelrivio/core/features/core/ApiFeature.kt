package dev.pelrivio.core.features.core

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import dev.pelrivio.core.HookEntry
import org.luckypray.dexkit.DexKitBridge
import unnamed.AnnouncementEvent
import unnamed.DexKitHook
import unnamed.HookTargets
import unnamed.NamedQuery
import unnamed.FeatureCallbacks
import unnamed.HookTarget2
import unnamed.Transform

/**
 * A switchable feature that works on the host's code: it declares hook targets (hookTarget(),
 * registered under "<class name>:<property name>") that the host scan resolves, hooks framework
 * view methods (hookView), and, when it is a FeatureCallbacks, gets the scan's result once it
 * started (ready).
 */
abstract class ApiFeature : SwitchFeature(), DexKitHook {
    val targets: MutableMap<String, HookTarget2> = LinkedHashMap()

    private val resultVisitors = ArrayList<Transform>()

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

    // As a hook item of the self-test (CrashReportKt.sendReport): the feature's targets are what
    // it searches for, and its host scan (onReady) is the search.

    override fun getLabel(): String = (this as? NamedQuery)?.getEntries() ?: javaClass.simpleName

    override fun getParameterSummary(): String = synchronized(targets) { targets.keys.joinToString(", ") }

    override fun addResultVisitor(bridge: DexKitBridge, visitor: Transform) {
        synchronized(resultVisitors) { resultVisitors.add(visitor) }
    }

    /** Runs the host scan over the bridge's code, then tells the visitors each target it found. */
    override fun initBridge(bridge: DexKitBridge) {
        val loaded = HookEntry.loadedPackage
        ready(AnnouncementEvent(bridge, HookTargets.hostLoader(), loaded?.packageName ?: ""))
        val visitors = synchronized(resultVisitors) { ArrayList(resultVisitors).also { resultVisitors.clear() } }
        for (target in synchronized(targets) { ArrayList(targets.values) }) {
            val method = target.target ?: continue
            visitors.forEach { it.invoke(target.key + " -> " + method) }
        }
    }

    override fun getResults(): Map<String, String> = synchronized(targets) {
        targets.values.filter { it.target != null }.associate { it.key to it.target.toString() }
    }

    override fun findMissing(results: Map<String, String>): List<String> =
        synchronized(targets) { targets.keys.filter { it !in results } }

    /** The host scan is ready: a started feature that works on it gets it. */
    fun ready(event: AnnouncementEvent) {
        if (initialized && this is FeatureCallbacks) {
            onReady(event)
        }
    }
}
