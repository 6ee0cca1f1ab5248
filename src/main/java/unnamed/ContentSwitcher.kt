package unnamed

// Shows the content for the target state; the content is keyed by the target so each target
// keeps its own group.
object ContentSwitcher {
    @JvmStatic
    fun show(
        target: Any?,
        modifier: Any?,
        transition: Any?,
        alignment: Any?,
        label: String?,
        contentKey: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer
        c.startMovableGroup(-1977294539, target)
        (content as TriFunction).invoke(target, c, changed)
        c.endMovableGroup()
    }
}
