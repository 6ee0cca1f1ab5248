/*
 * Runs one of six small coroutine bodies, picked by variant, each driven by a timestamp and two
 * captured values held in completed and expected. A caller starts a body through invoke, which
 * calls create to get a fresh instance with label 0, then calls invokeSuspend with Unit. For
 * variants 1 to 3, create also puts the invoke argument in spilledValue. invokeSuspend is a
 * resumable state machine: before each suspending call it sets label and saves any local it still
 * needs in spilledValue, returns the suspended marker if the callee suspends, and on resume uses
 * label to skip past that call. The bodies cover press interactions, text classification, an axis
 * animation, a timed fetch with cached overrides and patches, and a gesture event send.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException

/** Several suspend lambda bodies merged into one class; [variant] selects which one runs. */
class FetchCacheContinuation : KindedNode, SuspendFunction2 {

    /**
     * Resume point of the state machine: 0 means not started, and each suspending call sets the
     * next number first so a resume continues after that call; a label a body does not expect ends
     * in an illegal-state failure.
     */
    @JvmField var label = 0
    /**
     * Set once at construction and copied by create; any value other than 0 to 4 runs the
     * pending-press body.
     */
    @JvmField val variant: Int
    /**
     * First captured value; its type depends on variant, for example a PressGate for 0, a
     * FetchStore for 3 and a GestureEventSink for 4.
     */
    @JvmField val completed: Any?
    @JvmField val expected: Any?
    @JvmField val timestamp: Long
    /**
     * Holds the invoke argument for variants 1 to 3, the GestureNode for variant 4, and otherwise
     * values that must survive a suspension, such as the pending release in variant 0.
     */
    @JvmField var spilledValue: Any? = null

    /**
     * Builds the text-classification body (variant 1); the classifier arrives later through
     * create.
     */
    constructor(
        timestamp: Long,
        completion: Continuation3?,
        helper: TextClassificationHelper?,
        text: CharSequence?
    ) : super(2, completion) {
        variant = 1
        completed = helper
        expected = text
        this.timestamp = timestamp
    }

    /**
     * General form that create uses for variants 0, 2, 3 and 5, where the caller names the
     * variant.
     */
    constructor(
        completed: Any?,
        timestamp: Long,
        expected: Any?,
        completion: Continuation3?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.completed = completed
        this.timestamp = timestamp
        this.expected = expected
    }

    /**
     * Gesture body (variant 4); the node goes into spilledValue because completed and expected
     * already hold the sink and the event.
     */
    constructor(
        node: GestureNode?,
        timestamp: Long,
        sink: GestureEventSink?,
        event: GestureEvent?,
        completion: Continuation3?
    ) : super(2, completion) {
        variant = 4
        spilledValue = node
        this.timestamp = timestamp
        completed = sink
        expected = event
    }

    /**
     * Returns a new instance with label 0 and the same variant, timestamp and captured values, so
     * each start runs from the beginning without disturbing this one. Variants 1 to 3 also store
     * value in spilledValue; 0 and 5 drop it, and 4 carries its node over instead.
     */
    override fun create(completion: Continuation3?, value: Any?): Continuation3 {
        when (variant) {
            0 -> {
                val gate = completed as PressGate?
                val sink = expected as InteractionSink?
                return FetchCacheContinuation(gate, timestamp, sink, completion, 0)
            }
            1 -> {
                val helper = completed as TextClassificationHelper?
                val text = expected as CharSequence?
                val continuation = FetchCacheContinuation(timestamp, completion, helper, text)
                continuation.spilledValue = value
                return continuation
            }
            2 -> {
                val axisState = completed as AxisState?
                val tracker = expected as ProgressTracker?
                val continuation = FetchCacheContinuation(axisState, timestamp, tracker, completion, 2)
                continuation.spilledValue = value
                return continuation
            }
            3 -> {
                val store = completed as FetchStore?
                val source = expected as FetchSource?
                val continuation = FetchCacheContinuation(store, timestamp, source, completion, 3)
                continuation.spilledValue = value
                return continuation
            }
            4 -> {
                val node = spilledValue as GestureNode?
                val sink = completed as GestureEventSink?
                val event = expected as GestureEvent?
                return FetchCacheContinuation(node, timestamp, sink, event, completion)
            }
            else -> {
                val slot = completed as PressSlot?
                val sink = expected as InteractionSink?
                return FetchCacheContinuation(slot, timestamp, sink, completion, 5)
            }
        }
    }

    /**
     * Starts a body: create builds the fresh instance and invokeSuspend(Unit) runs it until it
     * finishes or first suspends. The first argument is cast per variant, so a TaskScope is
     * expected for every variant other than 1 and 2.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (variant) {
            1 -> {
                val classifier = first as TextClassifier?
                (create(second as Continuation3?, classifier) as FetchCacheContinuation).invokeSuspend(unit)
            }
            2 -> {
                val scope = first as AxisScope?
                (create(second as Continuation3?, scope) as FetchCacheContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = first as TaskScope?
                (create(second as Continuation3?, scope) as FetchCacheContinuation).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Waits, then emits a press followed by its release
                val sink = expected as InteractionSink
                val release: PressRelease
                val currentLabel = label
                // Label 2 means the press was already emitted: the release saved in spilledValue
                // is restored and only the release emit remains.
                if (currentLabel == 2) {
                    release = spilledValue as PressRelease
                    Results.throwOnFailure(result)
                } else {
                    // Label 3 means both emits finished; label 1 means the gate wait returned, so
                    // the press and its release are built next.
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel == 3) {
                                Results.throwOnFailure(result)
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        // The gate wait comes first, so no press is emitted until await returns.
                        val gate = completed as PressGate
                        label = 1
                        if (gate.await(this) === suspended) {
                            return suspended
                        }
                    }
                    val press = PressStart(timestamp)
                    // The release wraps this exact press and is kept in spilledValue so it is
                    // still there if the press emit suspends.
                    release = PressRelease(press)
                    spilledValue = release
                    label = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // Cleared before the last suspension because nothing is needed after the release
                // emit.
                spilledValue = null
                label = 3
                if (sink.emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                // One suspending step: label 0 runs classify, label 1 only checks the result.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(result)
                val classifier = spilledValue as TextClassifier?
                val helper = completed as TextClassificationHelper?
                val text = expected as CharSequence?
                label = 1
                // The classifier passed to invoke goes to classify along with the captured helper,
                // text and timestamp.
                if (TextClassificationHelper.classify(helper, text, timestamp, classifier, this) === suspended) {
                    return suspended
                }
                return unit
            }
            2 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(result)
                val axisState = completed as AxisState
                val scope = spilledValue as AxisScope?
                val target = axisState.axisValue(timestamp)
                val tracker = expected as ProgressTracker?
                val step = AnimationStep(tracker, axisState, scope, 10)
                label = 1
                if (Animations.animate(0.0f, target, null, step, this, 12) === suspended) {
                    return suspended
                }
                return unit
            }
            3 -> {
                // Fetches under a timeout and publishes loading, loaded or failed state
                val store = completed as FetchStore
                // Mutex and state are read on every entry, including resumes, because the unlock
                // at the end and the state updates need them.
                val mutex = store.mutex
                val state = store.state
                val scope = spilledValue as TaskScope?
                val currentLabel = label
                // Label 0 publishes a loading state once; a resume with label 1 skips that and
                // takes the fetched value from result.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Any label other than 0 and 1 fails here.
                        Failures.illegalState(StringDecoder.decodeString(-3335751176222376686L))
                        return null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val loading = LoadingState(timestamp, StringDecoder.decodeString(-3335750978653881070L))
                    state.updateState(null, loading)
                }
                try {
                    try {
                        val fetched: Any?
                        if (currentLabel == 1) {
                            Results.throwOnFailure(result)
                            fetched = result
                        } else {
                            // The fetch runs inside Timeouts.withTimeout with limit 30000; if it
                            // suspends, label 1 makes the resume land at the result check above.
                            val fetchBlock = FetchBlock(store, expected as FetchSource?, timestamp, null)
                            spilledValue = scope
                            label = 1
                            fetched = Timeouts.withTimeout(30000L, fetchBlock, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        var fetchResult = fetched as FetchResult?
                        val now = System.currentTimeMillis()
                        // An override applies only if its key and version equal those of the fetch
                        // result and its age, now minus createdAt in milliseconds, lies from 0 to
                        // 300000. For example, createdAt 1000 ms before now gives age 1000 and is
                        // kept; 300001 ms before gives age 300001 and is dropped; createdAt 100 ms
                        // ahead passes the 5000 check but has age -100 and is dropped.
                        var override = store.pendingOverride
                        if (override != null
                            && ObjectUtils.areEqual(override.key, fetchResult!!.key)
                            && override.version == fetchResult.version
                        ) {
                            StringDecoder.decodeString(-3335704936604467950L)
                            val createdAt = override.createdAt
                            if (createdAt <= now + 5000L) {
                                val age = now - createdAt
                                if (0L > age || age >= 300001L) {
                                    override = null
                                }
                            } else {
                                override = null
                            }
                        } else {
                            override = null
                        }
                        // A patch needs no key or version match; only the same 0 to 300000 ms age
                        // window applies.
                        var patch = store.pendingPatch
                        if (patch != null) {
                            val age = now - patch.createdAt
                            if (0L > age || age >= 300001L) {
                                patch = null
                            }
                        }
                        // An override wins over a patch, so at most one of them is applied.
                        if (override != null) {
                            fetchResult = ResultMerger.applyOverride(fetchResult, override)
                        } else if (patch != null) {
                            fetchResult = ResultMerger.applyPatch(fetchResult, patch.value)
                        }
                        // Both pending entries are cleared whether they were applied or dropped,
                        // so entries seen by this fetch are not kept for a later one.
                        store.pendingOverride = null
                        store.pendingPatch = null
                        state.updateState(null, LoadedState(fetchResult))
                    } catch (timeout: FetchTimeoutException) {
                        state.updateState(null, FailedState(null, StringDecoder.decodeString(-3335751017308586734L)))
                    } catch (cancellation: CancellationException) {
                        state.updateState(null, IdleState.INSTANCE)
                        throw cancellation
                    } catch (error: Throwable) {
                        // The reason is the message cut by Texts.truncate at 500, a fallback
                        // string when there is no message, and the exception's simple class name
                        // when that text is blank.
                        val message = error.message
                        var reason: String? = if (message != null) Texts.truncate(500, message) else null
                        if (reason == null) {
                            reason = StringDecoder.decodeString(-3335751116092834542L)
                        }
                        if (Texts.isBlank(reason)) {
                            reason = error.javaClass.simpleName
                        }
                        StringDecoder.decodeString(-3335751120387801838L)
                        // A failure keeps the last loaded result, if the state held one, so the
                        // failed state can still carry earlier data.
                        val current = state.value
                        val loaded = if (current is LoadedState) current else null
                        val previous = loaded?.result
                        state.updateState(null, FailedState(previous, reason))
                    }
                } catch (failure: Throwable) {
                    store.fetchJob = null
                    try {
                        mutex.unlock(null)
                    } catch (ignored: Throwable) {
                    }
                    throw failure
                }
                // Normal completion does the same cleanup, so the job reference and the lock are
                // released on both completion and failure.
                store.fetchJob = null
                try {
                    mutex.unlock(null)
                } catch (ignored: Throwable) {
                }
                return unit
            }
            4 -> {
                // Label 1 resumes after the start callback, label 2 after the send; a null
                // onGestureStart goes straight to the send without suspending there.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            Results.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val onGestureStart = (spilledValue as GestureNode).onGestureStart
                    if (onGestureStart != null) {
                        // The callback gets a PointerPosition built from timestamp.
                        val position = PointerPosition(timestamp)
                        label = 1
                        if (onGestureStart.invoke(position, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val sink = completed as GestureEventSink
                val event = expected as GestureEvent?
                label = 2
                // The event is sent only after any start callback finishes, so the start always
                // comes before the event.
                if (sink.send(event, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Cancels a pending press if any, then emits and stores a new one
                val sink = expected as InteractionSink?
                val slot = completed as PressSlot
                // Label 1 resumes after the cancel emit and restores the slot from spilledValue to
                // clear it; label 2 resumes after the new press emit and stores that press.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            val press = spilledValue as PressStart?
                            Results.throwOnFailure(result)
                            slot.value = press
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val restoredSlot = spilledValue as PressSlot
                    Results.throwOnFailure(result)
                    restoredSlot.value = null
                } else {
                    Results.throwOnFailure(result)
                    // A press still in the slot is cancelled first; with a null sink nothing is
                    // emitted, but the slot is still cleared and then replaced.
                    val previous = slot.value as PressStart?
                    if (previous != null) {
                        val cancel = PressCancel(previous)
                        if (sink != null) {
                            spilledValue = slot
                            label = 1
                            if (sink.emit(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        slot.value = null
                    }
                }
                val press = PressStart(timestamp)
                if (sink != null) {
                    spilledValue = press
                    label = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // The slot is updated only after any emit returns, so it names the press the sink
                // has already seen.
                slot.value = press
                return unit
            }
        }
    }
}
