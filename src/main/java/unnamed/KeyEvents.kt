package unnamed

import android.view.KeyEvent

object KeyEvents {
    // The key code in the high 32 bits, the action in the low 32 bits.
    @JvmStatic
    fun keyEventBits(event: KeyEvent): Long = (event.keyCode.toLong() shl 32) or (event.action.toLong() and 0xFFFFFFFFL)
}
