package unnamed

import java.util.concurrent.CancellationException

/** Thrown (and used to cancel the block's job) when a withTimeout block runs out of time; coroutine is the TimeoutCoroutine that timed out, if any. */
class TimeoutCancellationException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)
