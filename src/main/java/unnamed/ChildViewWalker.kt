package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation

/**
 * The sequence block (LineSequence kind 3) over a view group's descendants: each child, then the
 * child's own descendants.
 */
class ChildViewWalker(private val group: ViewGroup, private val continuation: Continuation<*>?) :
    (SequenceScope<View>, Continuation<Unit>) -> Any? {
    private val walk: suspend SequenceScope<View>.() -> Unit = { yieldDescendants(group) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<View>, completion: Continuation<Unit>): Any? =
        (walk as (SequenceScope<View>, Continuation<Unit>) -> Any?).invoke(scope, completion)

    private suspend fun SequenceScope<View>.yieldDescendants(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            yield(child)
            if (child is ViewGroup) {
                yieldDescendants(child)
            }
        }
    }
}
