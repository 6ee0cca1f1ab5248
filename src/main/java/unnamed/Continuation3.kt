package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The state-machine continuation every suspend body extends (the ContinuationImpl of this code).
 * A subclass keeps its locals and label in fields and puts its body in invokeSuspend (some name
 * it resume or update: each default hands on to the next). resumeWith runs the body; when it
 * finishes without suspending, its result (or a Failure holding what it threw) goes to the
 * completion, looping up the chain while the completions are state machines too, and resuming any
 * other completion directly. It is a real Kotlin Continuation, so it can be handed to Kotlin
 * suspend functions and kotlinx.coroutines.
 */
abstract class Continuation3 @JvmOverloads constructor(
    @JvmField val completion: Continuation<Any?>?,
    private val ownContext: CoroutineContext? = null,
) : Continuation<Any?> {

    constructor() : this(null, null)

    private var interceptedContinuation: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = ownContext ?: completion?.context ?: EmptyCoroutineContext

    /** The body: runs from the current label with the value (or Failure) it was resumed with. */
    open fun invokeSuspend(result: Any?): Any? = resume(result)

    open fun resume(result: Any?): Any? = update(result)

    open fun update(result: Any?): Any? =
        throw IllegalStateException(javaClass.name + " has no suspend body")

    /** This continuation as the context's interceptor (dispatcher) wraps it, cached. */
    fun intercepted(): Continuation<Any?> =
        interceptedContinuation ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { interceptedContinuation = it }

    fun releaseIntercepted() {
        val current = interceptedContinuation
        if (current != null && current !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(current)
        }
        interceptedContinuation = Completed
    }

    final override fun resumeWith(result: kotlin.Result<Any?>) {
        var current = this
        var param: Any? = Results.fromKotlin(if (result.isFailure) Failure(result.exceptionOrNull()!!) else result.getOrNull())
        while (true) {
            val next = current.completion
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                Failure(e)
            }
            current.releaseIntercepted()
            if (next is Continuation3) {
                current = next
                param = outcome
            } else {
                next?.resumeWith(toResult(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name

    /** Marks a continuation that has finished, so it is not released twice. */
    private object Completed : Continuation<Any?> {
        override val context: CoroutineContext
            get() = EmptyCoroutineContext

        override fun resumeWith(result: kotlin.Result<Any?>) {
            throw IllegalStateException("This continuation is already complete")
        }
    }

    /** A non-state-machine continuation (from Kotlin or kotlinx) used as a completion. */
    private class Bridge(target: Continuation<Any?>) : Continuation3(target) {
        override fun invokeSuspend(result: Any?): Any? = result
    }

    companion object {
        /**
         * Throws e as it is, checked or not (for Java bodies that call methods declaring checked exceptions).
         * Not @JvmStatic: several first-commit subclasses declare their own static sneakyThrow, which would clash.
         */
        fun sneakyThrow(e: Throwable): RuntimeException = throw e

        /** Wraps any continuation as a state-machine completion; a Continuation3 is returned as is. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Continuation<*>): Continuation3 =
            continuation as? Continuation3 ?: Bridge(continuation as Continuation<Any?>)

        /** A raw result value (the value, or a Failure) as a Kotlin Result. */
        @JvmStatic
        fun toResult(outcome: Any?): kotlin.Result<Any?> {
            val cause = Results.exceptionOrNull(outcome)
            return if (cause != null) kotlin.Result.failure(cause) else kotlin.Result.success(outcome)
        }
    }
}
