/*
 * Holds twenty unrelated suspendable tasks in one continuation class, with switchId (0 to 19)
 * choosing which task create and invokeSuspend run. invoke calls create to build a fresh instance
 * for the receiver and completion, then starts it by calling invokeSuspend with Unit. create
 * copies the two captured values, arg and titleState, and casts them to the types the chosen task
 * expects; for tasks 1, 12 and 19 it also stores the receiver value in one of those fields.
 * invokeSuspend is a label-driven state machine: label 0 is the first entry, the label is raised
 * just before each call that may suspend, and a later entry resumes from that point. On resume the
 * result is first passed through Results.throwOnFailure, and an unexpected label is reported
 * through Errors.illegalState.
 */
package unnamed

import android.os.Handler
import android.view.View

import dev.pelrivio.R

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.CancellationException

class SuspendBlock : KindedNode {

    /**
     * Resume point of the state machine. It is 0 before the first suspending call, and it is set
     * to 1 (or to 2 for the second step of tasks 6 and 10) immediately before each call that may
     * return COROUTINE_SUSPENDED, so the next invokeSuspend knows which branch to continue.
     */
    var label: Int = 0
    /**
     * Second captured value. Its type depends on switchId, for example MotionSpec for task 0, File
     * for task 6 and Lease for task 7. In task 1 it receives the value passed to create.
     */
    var titleState: Any? = null
    /**
     * First captured value, with a type that also depends on switchId. Tasks 12 and 19 fill it
     * from create's value, task 16 reuses it to keep its IntState across a suspension, and task 19
     * clears it before suspending.
     */
    var arg: Any? = null
    /**
     * Selects which task body create and invokeSuspend run. It is fixed at construction and
     * carried into every instance that create builds.
     */
    val switchId: Int

    /**
     * Used only for task 1. It fixes switchId to 1 and stores the panel in arg, and it leaves
     * titleState empty until create fills it with the scope value.
     */
    constructor(panel: AnimatedPanel?, completion: Continuation3) : super(2, completion) {
        this.switchId = 1
        this.arg = panel
    }

    /**
     * Used for tasks 12, 16 and 19, where only one value is known in advance. For 12 and 19,
     * create puts its value argument into arg afterwards.
     */
    constructor(titleState: Any?, completion: Continuation3, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.titleState = titleState
    }

    constructor(arg: Any?, titleState: Any?, completion: Continuation3, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        this.arg = arg
        this.titleState = titleState
    }

    /**
     * p1 is the receiver value and p2 the completion. Each call runs on a new instance from
     * create, so label and fields start fresh for every run. For task 17 the return value of the
     * first run is discarded, and COROUTINE_SUSPENDED is returned in its place.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.switchId == 17) {
            // the polling loop never completes normally
            (this.create(p2 as Continuation3, p1) as SuspendBlock).invokeSuspend(Unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (this.create(p2 as Continuation3, p1) as SuspendBlock).invokeSuspend(Unit)
    }

    /**
     * The casts run here, so a captured value of the wrong type fails when the copy is built
     * rather than later inside invokeSuspend; null values pass the casts. The value argument is
     * used only by tasks 1, 12 and 19, and every other task ignores it.
     */
    override fun create(completion: Continuation3, value: Any?): Continuation3 {
        return when (this.switchId) {
            0 -> SuspendBlock(this.arg as AnimatedPanel?, this.titleState as MotionSpec?, completion, 0)
            // Task 1 keeps the value passed in as its CoroutineScope, which invokeSuspend later
            // hands to PanelEventHandler.
            1 -> {
                val block: SuspendBlock = SuspendBlock(this.arg as AnimatedPanel?, completion)
                block.titleState = value
                block
            }
            2 -> SuspendBlock(this.arg as ScrollRequest?, this.titleState as ScrollHost?, completion, 2)
            3 -> SuspendBlock(this.arg as InteractionSink?, this.titleState as Interaction?, completion, 3)
            4 -> SuspendBlock(this.arg as ScrollController?, this.titleState as ScrollAction?, completion, 4)
            5 -> SuspendBlock(this.arg as ValueSource?, this.titleState as ValueSink?, completion, 5)
            6 -> SuspendBlock(this.arg as Device?, this.titleState as File?, completion, 6)
            7 -> SuspendBlock(this.arg as FadeAnimation?, this.titleState as Lease?, completion, 7)
            8 -> SuspendBlock(this.arg as ToggleHost?, this.titleState as ToggleSource?, completion, 8)
            9 -> SuspendBlock(this.arg as Path?, this.titleState as Path?, completion, 9)
            10 -> SuspendBlock(this.arg as ConnectionSession?, this.titleState as Connection?, completion, 10)
            11 -> SuspendBlock(this.arg as ChannelSelector?, this.titleState as Action?, completion, 11)
            12 -> {
                val block: SuspendBlock = SuspendBlock(this.titleState as ValueCollector?, completion, 12)
                block.arg = value
                block
            }
            13 -> SuspendBlock(this.arg as CompositionHost?, this.titleState as View?, completion, 13)
            14 -> SuspendBlock(this.arg as PendingUpload?, this.titleState as Device?, completion, 14)
            15 -> SuspendBlock(this.arg as Handler?, this.titleState as Action?, completion, 15)
            16 -> SuspendBlock(this.titleState as IntState?, completion, 16)
            17 -> SuspendBlock(this.arg as Device?, this.titleState as MutableState?, completion, 17)
            18 -> SuspendBlock(this.arg as LongState?, this.titleState as LongState?, completion, 18)
            else -> { // 19
                val block: SuspendBlock = SuspendBlock(this.titleState as MutableState?, completion, 19)
                block.arg = value
                block
            }
        }
    }

    /**
     * Each branch returns either the task's result, COROUTINE_SUSPENDED to signal that the caller
     * must wait for a resumption, or null after an illegal-state report.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.switchId) {
            0 -> {
                var outcome: Any? = Unit
                // For the simple one-step tasks, label 1 means the awaited call has finished. Its
                // result is checked for failure, and the task then ends with Unit.
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Task 0 animates the panel's offset to 0.0 using the captured MotionSpec,
                    // passing this instance as the continuation.
                    val offset = (this.arg as AnimatedPanel).offset
                    val spec = this.titleState as MotionSpec
                    this.label = 1
                    // If the animation finishes without suspending, outcome stays Unit and the
                    // task completes in this same call.
                    if (AnimatedValue.animateToDefault(offset, 0.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Task 1 collects the panel's event flow with a PanelEventHandler that holds
                    // both the panel and the scope.
                    val scope = this.titleState as CoroutineScope
                    val panel = this.arg as AnimatedPanel
                    val stream = panel.events.flow
                    val handler = PanelEventHandler(3, panel, scope)
                    this.label = 1
                    // The return value of collect is not inspected. This branch always reports
                    // suspension, so the task can only finish by being resumed with label 1.
                    EventStream.collect(stream, handler, this)
                    outcome = suspended
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val request = this.arg as ScrollRequest
                    // The sign is applied through OffsetMath.times: a request with reverse set
                    // scrolls by -1 times its distance, and any other request scrolls by +1 times
                    // its distance.
                    val direction = if (request.reverse) -1.0f else 1.0f
                    val scroller = (this.titleState as ScrollHost).scroller
                    val delta = OffsetMath.times(direction, request.distance)
                    this.label = 1
                    // When scrollBy completes without suspending, the task returns Unit
                    // immediately.
                    if (scroller.scrollBy(delta, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val sink = this.arg as InteractionSink
                    // Task 3 converts the interaction into an event and sends it. The sink is cast
                    // to ChannelInteractionSink, so any other sink implementation fails at that
                    // cast.
                    val event = Interactions.toEvent(this.titleState as Interaction)
                    this.label = 1
                    (sink as ChannelInteractionSink).send(event)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                // Task 4 sets the controller's scrolling flag to true on first entry and sets it
                // back to false on every exit it reaches. These exits are a failure while
                // starting, a failure reported on resume, and normal completion.
                val controller = this.arg as ScrollController
                val scrolling = controller.scrolling
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    scrolling.setValue(true)
                    try {
                        val mutex = controller.mutex
                        val target = controller.target
                        val priority = MutationPriority.UserInput
                        val action = this.titleState as ScrollAction
                        this.label = 1
                        // The controller's mutex and target, the UserInput priority and the
                        // captured action are passed to a MutationBlock, which runs inside
                        // Scopes.coroutineScope.
                        if (Scopes.coroutineScope(MutationBlock(priority, mutex, action, target, null), this) === suspended) {
                            // Returning here leaves scrolling set to true. The flag is cleared
                            // once the task is resumed with label 1.
                            return suspended
                        }
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                }
                scrolling.setValue(false)
                return Unit
            }
            5 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val source = this.arg as ValueSource
                    // Task 5 wraps the sink in a ForwardingCollector and collects the source into
                    // it. The task finishes when that collection returns.
                    val collector = ForwardingCollector(this.titleState as ValueSink, 1)
                    this.label = 1
                    if (source.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                // Task 6 uploads the file to the device. Label 1 marks the DirectTransfer path and
                // label 2 the Transfers.DEVICE path, and both return the resumed result as a
                // TransferOutcome.
                val file = this.titleState as File
                val device = this.arg as Device
                val uploaded: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            Errors.illegalState(StringPool.get(-3335236858183647982L))
                            return null
                        }
                        Results.throwOnFailure(result)
                        return result as TransferOutcome?
                    }
                    Results.throwOnFailure(result)
                    uploaded = result
                } else {
                    Results.throwOnFailure(result)
                    // A device that is not available stops the task through Preconditions.fail,
                    // and the task returns null without any upload.
                    if (!DeviceManager.isAvailable(device)) {
                        Preconditions.fail(StringPool.get(-3335236815233975022L))
                        return null
                    }
                    // Device kind ordinal 0 uses DirectTransfer and ordinal 1 uses
                    // Transfers.DEVICE. Any other ordinal goes to WhenBranches.noMatch and returns
                    // null.
                    val ordinal = device.kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenBranches.noMatch()
                            return null
                        }
                        val transfers = Transfers.DEVICE
                        this.label = 2
                        val sent = transfers.upload(device, file, this)
                        if (sent === suspended) {
                            return suspended
                        }
                        return sent as TransferOutcome?
                    }
                    val direct = DirectTransfer.INSTANCE
                    this.label = 1
                    uploaded = direct.upload(device, file, this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                }
                return uploaded as TransferOutcome?
            }
            7 -> {
                // Task 7 fades alpha to 0.0 using the fade's spec and releases the lease once the
                // fade has begun. The release happens after success and after a failure at start,
                // on resume or in the result cast.
                val lease = this.titleState as Lease
                val fade = this.arg as FadeAnimation
                var animated: Any? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        animated = result
                    } catch (e: Throwable) {
                        Lease.release(lease)
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val alpha = fade.alpha
                        val spec = fade.spec
                        this.label = 1
                        animated = AnimatedValue.animateToDefault(alpha, 0.0f, spec, null, this, 12)
                        if (animated === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        Lease.release(lease)
                        throw e
                    }
                }
                try {
                    // The result is only type-checked as AnimationOutcome and then discarded. A
                    // failing cast still releases the lease before the error is rethrown.
                    animated as AnimationOutcome?
                } catch (e: Throwable) {
                    Lease.release(lease)
                    throw e
                }
                Lease.release(lease)
                return Unit
            }
            8 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Task 8 resets all three toggles to false and creates three fresh Flags
                    // before collecting. The ToggleCollector receives the flags and the toggles
                    // together.
                    val toggles = (this.arg as ToggleHost).toggles
                    val source = this.titleState as ToggleSource
                    this.label = 1
                    val firstFlag = Flag()
                    val secondFlag = Flag()
                    val thirdFlag = Flag()
                    toggles.setFirst(false)
                    toggles.setSecond(false)
                    toggles.setThird(false)
                    val stream = source.flow
                    val collector = ToggleCollector(firstFlag, toggles, secondFlag, thirdFlag, 3)
                    // As in task 1, the collect result is ignored and suspension is always
                    // reported.
                    EventStream.collect(stream, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            9 -> {
                var copied: Any?
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                        copied = result
                    } else {
                        Errors.illegalState(StringPool.get(-3335558383730393838L))
                        copied = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Task 9 copies the source path to the target path through Transfers.FILES.
                    // Whatever the copy returns, whether a value or the suspension marker, is
                    // returned unchanged.
                    val files = Transfers.FILES
                    val source = this.arg as Path
                    val target = this.titleState as Path
                    this.label = 1
                    copied = files.copy(source, target, 33554432L, 30000L, this)
                    if (copied === suspended) {
                        copied = suspended
                    }
                }
                return copied
            }
            10 -> {
                // Task 10 closes the session first (label 1) and then shuts down the connection
                // (label 2). If close finishes without suspending, control falls through to
                // shutdown in the same call. If close fails, throwOnFailure rethrows and shutdown
                // is never called.
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            Results.throwOnFailure(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val session = this.arg as ConnectionSession
                    this.label = 1
                    if (session.close(this) === suspended) {
                        return suspended
                    }
                }
                // The connection is read only at this point, after the session close has
                // succeeded, so the shutdown step can be reached from either the first entry or
                // the label 1 resume.
                val connection = this.titleState as Connection
                this.label = 2
                if (connection.shutdown(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            11 -> {
                // Task 11 runs the selector and then calls onDone. Once selection has started,
                // onDone runs on normal completion and also before rethrowing a failure from
                // select, from the resume or from the cast.
                val onDone = this.titleState as Action
                var selected: Any? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        selected = result
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val selector = this.arg as ChannelSelector
                        this.label = 1
                        selected = ChannelSelector.select(selector, this)
                        if (selected === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The selected value is only checked to be a Set and is otherwise unused.
                    selected as Set<*>?
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                return Unit
            }
            12 -> {
                var outcome: Any? = Unit
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Task 12 emits the value that create stored in arg into the captured
                    // collector.
                    val value = this.arg
                    val collector = this.titleState as ValueCollector
                    this.label = 1
                    if (collector.emit(value, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            13 -> {
                // Task 13 collects the host's state with a StateWatcher. Any failure is kept in
                // failure rather than thrown, so the view cleanup below always runs first.
                val host = this.arg as CompositionHost
                val view = this.titleState as View
                var failure: Throwable? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        this.label = 1
                        val collected = Flows.collect(host.state, StateWatcher(2, null, 0), this)
                        if ((if (collected !== suspended) Unit else collected) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // drop the view's composition context once this host is done with it
                if (ViewCompositions.find(view) === host) {
                    // The tag is cleared only when the view's composition context is still this
                    // host, so a context installed by another host is left in place.
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                if (failure != null) {
                    // A failure caught during collection or on resume is rethrown only after the
                    // cleanup.
                    throw failure
                }
                return Unit
            }
            14 -> {
                // Task 14 checks that the pending file has the expected size, then checks that the
                // device is available, then transfers the file. Each failed check stops the task
                // with null before any transfer.
                val device = this.titleState as Device
                val pending = this.arg as PendingUpload
                var transferred: Any? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState(StringPool.get(-3337040125972677358L))
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        transferred = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        throw TransferErrors.create(device.kind, StringPool.get(-3337040005713593070L), pending.name, e)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val path = Paths.get(pending.path)
                    if (!FileChecks.hasSize(path, pending.size)) {
                        Errors.illegalArgument(StringPool.get(-3337039894044443374L))
                        return null
                    }
                    if (!DeviceManager.isAvailable(device)) {
                        Assertions.fail(StringPool.get(-3337039945584050926L))
                        return null
                    }
                    try {
                        val target = this.titleState as Device
                        val size = pending.size
                        this.label = 1
                        // The target device is read again from titleState, and the transfer is
                        // given the path, the expected size and an empty byte array.
                        transferred = DeviceManager.transfer(target, path, size, ByteArray(0), this)
                        if (transferred === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        throw TransferErrors.create(device.kind, StringPool.get(-3337040005713593070L), pending.name, e)
                    }
                }
                val transfer = try {
                    transferred as TransferResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    throw TransferErrors.create(device.kind, StringPool.get(-3337040005713593070L), pending.name, e)
                }
                // A transfer that reports success as false also raises a TransferErrors error,
                // this time with no cause. Only a successful transfer returns true.
                if (!transfer.success) {
                    throw TransferErrors.create(device.kind, StringPool.get(-3337040048663266030L), pending.name, null)
                }
                return true
            }
            15 -> {
                // Task 15 runs the action on the Handler and suspends until the posted
                // ResumeRunnable resumes the CancellableContinuation.
                var posted: Any?
                if (this.label != 0) {
                    if (this.label == 1) {
                        Results.throwOnFailure(result)
                        posted = result
                    } else {
                        Errors.illegalState(StringPool.get(-3336685795465724654L))
                        posted = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val handler = this.arg as Handler
                    val action = this.titleState as Action
                    this.label = 1
                    val task = CancellableContinuation(1, Continuations.intercepted(this))
                    task.initCancellability()
                    val runnable = ResumeRunnable(8, action, task)
                    // If the coroutine is cancelled, the CallbackRemover is invoked with the
                    // handler and the runnable.
                    task.invokeOnCancellation(CallbackRemover(20, handler, runnable))
                    // the handler refused the runnable, so resume right away
                    if (!handler.post(runnable) && task.currentState() is Incomplete) {
                        task.resume(HandlerRejected.INSTANCE)
                    }
                    // result() gives either the suspension marker, while the runnable has not yet
                    // run, or the value the task was already resumed with.
                    posted = task.result()
                    if (posted === suspended) {
                        posted = suspended
                    }
                }
                return posted
            }
            16 -> {
                // Task 16 computes an integer on the IO dispatcher and writes it into the
                // IntState. Local variables do not survive suspension, so the state is saved in
                // arg before suspending and read back from arg on resume.
                val state: IntState
                val computed: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState(StringPool.get(-3335104465816748782L))
                        return null
                    }
                    state = this.arg as IntState
                    Results.throwOnFailure(result)
                    computed = result
                } else {
                    Results.throwOnFailure(result)
                    state = this.titleState as IntState
                    val io = BackgroundDispatchers.IO
                    val task = BackgroundTask(2, null, 4)
                    this.arg = state
                    this.label = 1
                    computed = Contexts.withContext(io, task, this)
                    if (computed === suspended) {
                        return suspended
                    }
                }
                // The result is narrowed with toInt. For example, 42L becomes 42, and a Long
                // outside the Int range wraps according to Kotlin's toInt rules.
                state.setIntValue((computed as Number).toInt())
                return Unit
            }
            17 -> {
                // Task 17 treats labels 0 and 1 the same way: every entry runs the loop again from
                // the top. Each loop writes the status only when it differs from the stored value,
                // so an unchanged status leaves the state untouched.
                val status = this.titleState as MutableState
                if (this.label != 0 && this.label != 1) {
                    Errors.illegalState(StringPool.get(-3335104671975178990L))
                    return null
                }
                Results.throwOnFailure(result)
                // refresh the device status every 500 ms
                do {
                    val device = this.arg as Device
                    // The status is looked up using the device's kind and location with
                    // StatusMode.DEFAULT.
                    val current = DeviceManager.status(device.kind, device.location(), StatusMode.DEFAULT)
                    if (!current.equals(status.getValue() as DeviceStatus?)) {
                        status.setValue(current)
                    }
                    this.label = 1
                } while (Delays.delay(500L, this) !== suspended)
                return suspended
            }
            18 -> {
                // Task 18 computes a ValuePair on the IO dispatcher. It writes the first value
                // into arg's LongState and the second into titleState's LongState, each converted
                // with toLong.
                val computed: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState(StringPool.get(-3335106682019873518L))
                        return null
                    }
                    Results.throwOnFailure(result)
                    computed = result
                } else {
                    Results.throwOnFailure(result)
                    val io = BackgroundDispatchers.IO
                    val task = BackgroundTask(2, null, 8)
                    this.label = 1
                    computed = Contexts.withContext(io, task, this)
                    if (computed === suspended) {
                        return suspended
                    }
                }
                val pair = computed as ValuePair
                val firstState = this.arg as LongState
                firstState.setLongValue((pair.first as Number).toLong())
                (this.titleState as LongState).setLongValue((pair.second as Number).toLong())
                return Unit
            }
            else -> { // 19
                // Task 19 loads a list on the IO dispatcher. A failure from withContext, from the
                // resume or from the List cast is caught, not thrown.
                var fetched: Any? = null
                var failure: Throwable? = null
                if (this.label != 0) {
                    if (this.label != 1) {
                        Errors.illegalState(StringPool.get(-3335122083772596974L))
                        return null
                    }
                    try {
                        Results.throwOnFailure(result)
                        fetched = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val io = BackgroundDispatchers.IO
                        val task = BackgroundTask(2, null, 20)
                        // arg holds the value that create stored, and it is not read after this
                        // point.
                        this.arg = null
                        this.label = 1
                        fetched = Contexts.withContext(io, task, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var loaded: Any? = null
                if (failure == null) {
                    try {
                        loaded = fetched as List<*>?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // If a failure was caught, loaded is wrapped in Failure, the list state keeps
                    // its previous value, and the task still returns Unit without rethrowing.
                    loaded = Failure(failure)
                }
                val listState = this.titleState as MutableState
                if (loaded !is Failure) {
                    // Only a successful result is written to the state, including a null list.
                    listState.setValue(loaded as List<*>?)
                }
                return Unit
            }
        }
    }
}
