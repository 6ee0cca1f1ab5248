package unnamed

// One input event: its type flags and the changes it carries.
interface ChildrenHolder {
    val children: List<Child>
    val flags: Int

    interface Child {
        val pending: Boolean
        val isFlagged: Boolean
    }
}
