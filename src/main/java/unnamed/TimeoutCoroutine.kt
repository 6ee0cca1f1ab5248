package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * The coroutine a withTimeout block runs in. Its job is cancelled when the caller's job is, but
 * like any scoped coroutine it does not fail the caller's job: a failure (its own, a child's, or
 * the timeout) is handed to the caller (uCont), which is resumed once the block and its children
 * are done. Run (scheduled by runTimeoutBlock after time ms) cancels the job with a
 * TimeoutCancellationException naming this coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    @JvmField val uCont: Continuation<U>,
) : Continuation<T>, CoroutineScope, Runnable {
    @JvmField
    val job: ScopeJob = ScopeJob()

    // The first cause the job was cancelled with (the timeout, a failure of the block or a child,
    // or the caller's cancellation).
    @Volatile
    private var rootCause: Throwable? = null

    init {
        job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (rootCause == null) rootCause = cause
        }
        val parent = uCont.context[Job]
        if (parent != null) {
            val link = parent.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                job.cancel(cause as? CancellationException ?: CancellationException("Parent job is cancelling", cause))
            }
            job.invokeOnCompletion { link.dispose() }
        }
    }

    override val context: CoroutineContext = uCont.context + job

    override val coroutineContext: CoroutineContext
        get() = context

    @Volatile
    private var timeoutCause: TimeoutCancellationException? = null

    @Volatile
    private var proposed: Any? = null

    private val waiting = AtomicBoolean(false)

    override fun run() {
        val cause = TimeoutCancellationException("Timed out waiting for $time ms", this)
        timeoutCause = cause
        job.cancel(cause)
    }

    /**
     * Completes the job with the block's result (a value, or CompletedExceptionally). Returns the
     * final state, or COMPLETING_WAITING_CHILDREN when children still run (the caller is then
     * resumed when they finish). A cancelled job ends in CompletedExceptionally with the
     * cancellation's first cause (the timeout, when it fired).
     */
    fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        proposed = proposedUpdate
        job.resumeWith(if (proposedUpdate is CompletedExceptionally) Result.failure(proposedUpdate.cause) else Result.success(null))
        if (job.isCompleted) return finalState()
        waiting.set(true)
        job.invokeOnCompletion {
            if (waiting.compareAndSet(true, false)) resumeCaller(finalState())
        }
        return JobStates.COMPLETING_WAITING_CHILDREN
    }

    private fun finalState(): Any? {
        val update = proposed
        if (!job.isCancelled) return update
        val cause = rootCause ?: timeoutCause ?: (update as? CompletedExceptionally)?.cause
            ?: CancellationException("Job was cancelled")
        return if (update is CompletedExceptionally && update.cause === cause) update else CompletedExceptionally(cause, false)
    }

    /** The block finished after suspending. */
    override fun resumeWith(result: Result<T>) {
        val cause = result.exceptionOrNull()
        val state = makeCompletingOnce(if (cause != null) CompletedExceptionally(cause, false) else result.getOrNull())
        if (state === JobStates.COMPLETING_WAITING_CHILDREN) return
        resumeCaller(state)
    }

    @Suppress("UNCHECKED_CAST")
    private fun resumeCaller(state: Any?) {
        val result: Result<U> = if (state is CompletedExceptionally) {
            Result.failure(state.cause)
        } else {
            Result.success(JobStates.unboxState(state) as U)
        }
        uCont.intercepted().resumeWith(result)
    }

    override fun toString(): String = "TimeoutCoroutine(${time}ms)"

    /**
     * The job of the block, a scope: it has no parent job, so its failure is not handed up but
     * back to the caller, and a failing child cancels it (and counts as handled) instead of going
     * to the uncaught-exception handler.
     */
    class ScopeJob : AbstractCoroutine<Any?>(EmptyCoroutineContext, false, true)
}
