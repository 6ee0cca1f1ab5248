@file:JvmName("HookHelpers")

package unnamed

import de.robv.android.xposed.XC_MethodHook
import de.robv.android.xposed.XposedBridge
import java.lang.reflect.Executable

/**
 * Hooks a host method or constructor through the hook framework: callback runs after each call
 * (or before it when before is true) with the call's parameters.
 */
fun hookExecutable(
    executable: Executable,
    priority: Int = XC_MethodHook.PRIORITY_DEFAULT,
    before: Boolean = false,
    callback: (XC_MethodHook.MethodHookParam) -> Unit
): XC_MethodHook.Unhook =
    XposedBridge.hookMethod(executable, object : XC_MethodHook(priority) {
        override fun beforeHookedMethod(param: MethodHookParam) {
            if (before) callback(param)
        }

        override fun afterHookedMethod(param: MethodHookParam) {
            if (!before) callback(param)
        }
    })

