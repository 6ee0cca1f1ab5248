package unnamed

import kotlin.coroutines.CoroutineContext

// Small context helpers for the features.
object StaticFacade {
    // The two contexts together; elements of the second replace those of the first with the same key.
    @JvmStatic
    fun combine(first: Any, second: Any): CoroutineContext = (first as CoroutineContext) + (second as CoroutineContext)
}
