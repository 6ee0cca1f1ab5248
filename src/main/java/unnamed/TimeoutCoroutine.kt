package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * The coroutine a withTimeout block runs in: a child job of the caller's job, whose completion
 * resumes the caller (uCont) once the block and its children are done. Run (scheduled by
 * runTimeoutBlock after time ms) cancels the job with a TimeoutCancellationException naming this
 * coroutine.
 */
class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    @JvmField val uCont: Continuation<U>,
) : Continuation<T>, CoroutineScope, Runnable {
    @JvmField
    val job: CompletableJob = Job(uCont.context[Job])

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
        if (proposedUpdate is CompletedExceptionally) job.completeExceptionally(proposedUpdate.cause) else job.complete()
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
        val cause = timeoutCause ?: (update as? CompletedExceptionally)?.cause
            ?: java.util.concurrent.CancellationException("Job was cancelled")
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
}
