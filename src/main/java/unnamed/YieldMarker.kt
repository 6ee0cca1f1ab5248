package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks the context of a yield that its dispatcher said needs no dispatch. */
class YieldMarker(key: CoroutineContext.Key<YieldMarker>) : AbstractCoroutineContextElement(key) {
    companion object KEY : CoroutineContext.Key<YieldMarker>
}
