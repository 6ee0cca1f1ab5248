// SuspendLambda is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * coroutine body run once per press. It takes a ScanCollector and a packed Long position, emits a
 * LongHolder for the press, updates content.scrollState, waits on the collector, then emits
 * PressReleased or PressCancelled.
 */
class ScanDetailsLambda(val scope: SuspendAction, val content: ProjectScanContent, completion: Continuation<Any?>?)
    : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var value: Long = 0
    /**
     * one slot reused across suspensions: it holds the collector before the first step, the
     * LongHolder while waiting in state 1, and the caught Throwable in state 3.
     */
    var savedState: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val r: ScanCollector = p1 as ScanCollector
        val v: Long = (p2 as ResultValue).value
        @Suppress("UNCHECKED_CAST")
        val c: Continuation<Any?>? = p3 as Continuation<Any?>?
        val t = ScanDetailsLambda(scope, content, c)
        t.savedState = r
        t.value = v
        return t.invokeSuspend(Result.success<Any?>(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            2 -> {
                result.getOrThrow()
                return Unit
            }
            3 -> {
                // resumed after the cancel event was emitted for a failure
                val e = savedState as Throwable
                result.getOrThrow()
                throw e
            }
        }
        var t: LongHolder? = null
        try {
            val outcome: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val r = savedState as ScanCollector
                    t = LongHolder(value)
                    scope.emit(t)
                    val h = content
                    val v: Float
                    // value packs two Float bit patterns, with the high 32 bits read as x and the
                    // low 32 bits as y. Vertical uses y minus offset; horizontal uses x minus
                    // offset, or totalLength minus x minus offset when reversed. With x 10, y 40,
                    // offset 5 and totalLength 100, that gives 35 vertical, 5 horizontal and 85
                    // reversed.
                    if (h.orientation == Orientation.Vertical) {
                        v = Float.fromBits((value and 0xffffffffL).toInt()) - h.offset.value
                    } else {
                        if (h.reversed) {
                            v = h.totalLength.value - Float.fromBits((value shr 32).toInt()) - h.offset.value
                        } else {
                            v = Float.fromBits((value shr 32).toInt()) - h.offset.value
                        }
                    }
                    h.scrollState.update(v)
                    savedState = t
                    label = 1
                    outcome = r.scan(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    t = savedState as LongHolder
                    outcome = result.getOrThrow()
                }
                else -> {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // the collector's Boolean result picks the event: true gives PressReleased and false
            // gives PressCancelled, and both carry the same holder.
            scope.emit(if (outcome as Boolean) PressReleased(t) else PressCancelled(t))
        } catch (e: Throwable) {
            // once the holder exists, a failure still sends PressCancelled for it before the
            // exception is rethrown. If that emit suspends, state 3 rethrows on resume. A failure
            // before the holder exists is rethrown directly.
            if (t != null) {
                savedState = e
                label = 3
                if (scope.emitSuspend(PressCancelled(t), this) === suspended) {
                    return suspended
                }
            }
            throw e
        }
        return Unit
    }
}
