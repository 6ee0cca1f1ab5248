package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Runs a suspend block for a caller that passes its continuation by hand (the state machines of
// SuspendBlock, WorkCoroutine and friends): returns the result, or COROUTINE_SUSPENDED when the
// block suspended, in which case the continuation is resumed later with the result.
@Suppress("UNCHECKED_CAST")
fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
