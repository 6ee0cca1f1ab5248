// Stand-ins for the first chat app's chat-window classes. The module finds them by hidden strings
// (HookDispatcher 17-28: a package prefix, a method name, a string the code loads, the registry's
// class and field type), so they carry the names the module reads: the keys in decimal, in the
// root package. Their bind and unbind run through the stand-in framework's dispatcher.

import android.view.ViewGroup
import de.robv.android.xposed.XposedBridge

/** The type a chat window's field declares for the host's chat registry. */
interface `-3336090740631765742`

/** The host's chat registry that a chat window is bound with. */
class `-3336090512998499054` : `-3336090740631765742`

/** A chat window: root is its view; its bind method is found by name (HookDispatcher 17). */
class `-3336092132201169646`(private val root: ViewGroup?) {
    fun `-3336091934632674030`(registry: `-3336090740631765742`) {
        XposedBridge.invokeHooked(
            javaClass.getDeclaredMethod("-3336091934632674030", `-3336090740631765742`::class.java),
            this, arrayOf<Any?>(registry)
        ) { null }
    }
}

/** The chat window's part the host unbinds; its unbind is found by a string its code loads (HookDispatcher 19). */
class `-3336092815100969710`(private val registry: `-3336090740631765742`) {
    fun unbind() {
        XposedBridge.invokeHooked(javaClass.getDeclaredMethod("unbind"), this, arrayOf<Any?>()) { null }
    }
}
