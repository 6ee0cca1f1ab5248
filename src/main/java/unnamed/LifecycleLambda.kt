// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * coroutine body that takes a Transformer2 and an Int count. Each invoke builds a fresh instance,
 * so one suspended run never shares its label or fields with another.
 */
class LifecycleLambda(val state: LifecycleHost, completion: Continuation<Any?>?)
    : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var count: Int = 0
    /**
     * kept in a field because the local h does not survive a suspension; each resume in states 2
     * to 4 reads it back from here.
     */
    var lifecycleOwner: Transformer2? = null
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val h: Transformer2 = p1 as Transformer2
        val c: Int = (p2 as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val c2: Continuation<Any?>? = p3 as Continuation<Any?>?
        val l = LifecycleLambda(state, c2)
        l.lifecycleOwner = h
        l.count = c
        return l.invokeSuspend(Result.success<Any?>(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val h: Transformer2?
        when (label) {
            0 -> {
                result.getOrThrow()
                h = lifecycleOwner
                // a positive count sends START and finishes after that one call. A count of zero
                // or less takes the other path: a 0 delay, then STOP, then a Long.MAX_VALUE delay,
                // then STOP_AND_RESET_REPLAY_CACHE.
                if (count > 0) {
                    label = 1
                    if (h!!.apply(LifecycleEvent.START, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                lifecycleOwner = h
                label = 2
                if (CloseableUtils.awaitDelay(0L, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
                return Unit
            }
            // resuming in state 2, 3 or 4 restores h and falls through to the checks below, which
            // skip the steps already done: state 3 skips STOP, and state 4 skips both STOP and the
            // long delay.
            2, 3, 4 -> {
                h = lifecycleOwner
                result.getOrThrow()
            }
            5 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // continue from the step the coroutine was suspended at
        if (label == 2) {
            lifecycleOwner = h
            label = 3
            if (h!!.apply(LifecycleEvent.STOP, this) === suspended) {
                return suspended
            }
        }
        if (label == 3) {
            lifecycleOwner = h
            label = 4
            if (CloseableUtils.awaitDelay(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        // the owner is not needed after this last call, so the field is cleared before it.
        lifecycleOwner = null
        label = 5
        if (h!!.apply(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
