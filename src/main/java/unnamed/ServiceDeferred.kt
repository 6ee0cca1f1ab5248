package unnamed

import kotlinx.coroutines.CompletableDeferred

// A reply still to come from a bound service (its messenger, a request's reply bundle, or a TTS
// engine's init status): a kotlinx CompletableDeferred that callers wait on with await.
class ServiceDeferred private constructor(private val inner: CompletableDeferred<Any?>) :
    CompletableDeferred<Any?> by inner {
    constructor() : this(CompletableDeferred())

    // Fails every waiter with error.
    fun fail(error: Throwable): Boolean = inner.completeExceptionally(error)

    // The TTS engine's init callback: the status is the awaited value.
    fun onTtsInit(status: Int) {
        inner.complete(status)
    }

    override fun toString(): String = "ServiceDeferred($inner)"
}
