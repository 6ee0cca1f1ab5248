package unnamed

import java.nio.file.Path
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * IntervalGate's last wait for a voice file the host is fetching: probes the endpoint every
 * gate.offset ms until the file can be had, keeping in pending the last file found that could not be
 * had yet (run under
 * TimeoutHelpers.withTimeout, which cancels it after the gate's period).
 */
class TimeoutFallbackBlock(
    @JvmField val gate: IntervalGate,
    @JvmField val target: NetworkEndpoint,
    @JvmField val pending: Ref.ObjectRef<Any?>,
    @JvmField val cache: ComplexColor,
    completion: Continuation3?,
    caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    private suspend fun await(): Path {
        while (true) {
            val state = SyncPolicy.inspectStorageFile(target)
            if (state !is MissingState) {
                pending.element = state
            }
            val path = IntervalGate.resolvePath(state, cache)
            if (path != null) {
                return path
            }
            delay(gate.offset)
        }
    }
}
