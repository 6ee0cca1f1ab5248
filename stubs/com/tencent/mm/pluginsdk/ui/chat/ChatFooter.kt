// Stand-in for the second chat app's chat footer view (its real class, named by the module; the app
// is served by no registry). A plain LinearLayout whose constructors and the two methods the module
// looks up run through the stand-in framework's dispatcher (XposedBridge.invokeHooked), as a hooked
// method would. The module finds those methods by names it reads through its hidden-string call,
// which hands back the key in decimal; the stand-in's methods carry exactly those names.
package com.tencent.mm.pluginsdk.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.robv.android.xposed.XposedBridge

open class ChatFooter : LinearLayout {
    /** How often the host ran its panel refresh (the no-argument method). */
    var refreshCount: Int = 0
    /** The last mode the host set through the (int) method. */
    var mode: Int = 0

    constructor(context: Context) : super(context) {
        XposedBridge.invokeHooked(
            ChatFooter::class.java.getDeclaredConstructor(Context::class.java), this, arrayOf(context)
        ) { null }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        XposedBridge.invokeHooked(
            ChatFooter::class.java.getDeclaredConstructor(Context::class.java, AttributeSet::class.java),
            this, arrayOf(context, attrs)
        ) { null }
    }

    /** The host's panel refresh (no arguments). */
    fun `-3336764934533120750`() {
        XposedBridge.invokeHooked(
            ChatFooter::class.java.getDeclaredMethod("-3336764934533120750"), this, arrayOf()
        ) { refreshCount++; null }
    }

    /** The host's mode switch (an int first argument), which lays the footer out again. */
    fun `-3336769908105249518`(newMode: Int) {
        XposedBridge.invokeHooked(
            ChatFooter::class.java.getDeclaredMethod("-3336769908105249518", Integer.TYPE), this, arrayOf(newMode)
        ) { args -> mode = args[0] as Int; requestLayout(); null }
    }
}
