package unnamed

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import java.lang.reflect.Method

/** Hooks a feature's resolved hook targets. */
object MethodHookFeature {
    /**
     * Hooks the holder's target with callback (run after each call with the call's parameters),
     * now if the target is known, else once it is resolved.
     */
    @JvmStatic
    fun hookMethod(feature: Any, holder: HookTarget2, callback: Transform) {
        holder.whenResolved { method: Method ->
            XposedBridge.hookMethod(method, object : XC_MethodHook() {
                override fun afterHookedMethod(param: MethodHookParam) {
                    callback.transform(param)
                }
            })
            HookLogger.logLevel(feature.javaClass.simpleName, LogLevel.DEBUG, "hooked ${holder.key}: $method")
        }
    }
}
