package unnamed

import android.view.InputEvent

// One input event: its type flags and the changes it carries.
interface ChildrenHolder {
    val children: List<Child>
    val flags: Int
    val inputEvent: InputEvent?

    interface Child {
        val pending: Boolean
        val isFlagged: Boolean
        val type: Int
    }
}
