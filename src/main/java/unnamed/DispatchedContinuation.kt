package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A continuation that resumes through its dispatcher: resumeWith (or a yield) stores the value in
 * state and hands this, as a Runnable, to the dispatcher, which runs it on its thread to resume the
 * wrapped continuation. resumeMode is the kind of the pending resume (1 = a yield).
 */
class DispatchedContinuation(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<Any?>,
) : Continuation<Any?>, Runnable {
    @JvmField
    var state: Any? = null

    @JvmField
    var resumeMode: Int = 0

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        state = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()
        resumeMode = 0
        if (dispatcher.isDispatchNeeded(context)) dispatcher.dispatch(context, this) else run()
    }

    override fun run() {
        val value = state
        state = null
        val cause = Results.exceptionOrNull(value)
        continuation.resumeWith(if (cause != null) Result.failure(cause) else Result.success(value))
    }
}
