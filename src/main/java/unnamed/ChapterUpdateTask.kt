package unnamed

// Applies a chapter event: sets the first active chapter and keeps the active set in step.
class ChapterUpdateTask(
    @JvmField val event: ChapterEvent,
    @JvmField val firstActiveChapter: MutableState,
    @JvmField val activeChapters: MutableState,
    @JvmField val inactiveChapters: MutableState,
    @JvmField val completion: Any?,
    @JvmField val id: Int,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val active = (activeChapters.value as? Set<Int>).orEmpty()
        val updated = if (event.active) active + event.index else active - event.index
        activeChapters.value = updated
        inactiveChapters.value = (inactiveChapters.value as? Set<Int>).orEmpty().let { if (event.active) it - event.index else it + event.index }
        firstActiveChapter.value = updated.minOrNull()
        return Unit
    }
}
