package unnamed

import java.lang.reflect.Method
import org.luckypray.dexkit.DexKitBridge

/**
 * A feature's hook target, registered under "<class name>:<property name>": the spec naming it
 * (the descriptor DexKit found), the host method once resolved, and the hooks waiting for it
 * (installed as soon as the method is set).
 */
class HookTarget2(@JvmField val key: String) {
    @Volatile
    var spec: String? = null

    @Volatile
    var target: Method? = null
        private set

    @Volatile
    var dependencies: List<*> = emptyList<Any>()
        private set

    private val waiting = ArrayList<(Method) -> Unit>()

    /** The scan found the target: its spec, the host method and what found it. */
    fun onReady(name: String, loader: Method?, dependencies: List<*>?) {
        spec = name
        this.dependencies = dependencies ?: emptyList<Any>()
        if (loader != null) setTarget(loader)
    }

    /** Sets the host method and installs the hooks waiting for it (once per method). */
    fun setTarget(method: Method) {
        val run: List<(Method) -> Unit>
        synchronized(waiting) {
            if (target == method) return
            target = method
            run = ArrayList(waiting)
        }
        run.forEach { it(method) }
    }

    /**
     * Finds the target with a DexKit search that matcher fills; with useCache a method already known
     * is kept. Exactly one hit resolves it (in the host's loader); none or several leave it unresolved.
     */
    fun resolve(bridge: DexKitBridge, useCache: Boolean, verbose: Boolean, matcher: MatcherFunction): Method? {
        if (useCache) target?.let { return it }
        val hits = bridge.findMethod(matcher)
        if (verbose) HookLogger.logLevel(key, LogLevel.DEBUG, "DexKit hits: $hits")
        val descriptor = hits.singleOrNull() ?: return null
        val method = HookTargets.resolve(descriptor, HookTargets.hostLoader())
        onReady(descriptor, method, hits)
        return method
    }

    /** Forgets the host method and the waiting hooks (the host process ended). */
    fun reset() {
        synchronized(waiting) {
            waiting.clear()
            target = null
            spec = null
        }
    }

    /** Runs install on the method now if it is known, and again whenever it is set. */
    fun whenResolved(install: (Method) -> Unit) {
        val current: Method?
        synchronized(waiting) {
            waiting.add(install)
            current = target
        }
        if (current != null) install(current)
    }
}
