package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/** Job helpers on kotlinx's Job: the job of a TimeoutCoroutine is its own child job. */
object JobSupport {
    /** Throws the job's CancellationException when the context's job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }

    /**
     * Calls handler once the job completes, or as soon as it starts cancelling when onCancelling is
     * set; at once when that has already happened.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Any, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle {
        val target = if (job is TimeoutCoroutine<*, *>) job.job else job as Job
        return target.invokeOnCompletion(onCancelling, true, handler)
    }
}
