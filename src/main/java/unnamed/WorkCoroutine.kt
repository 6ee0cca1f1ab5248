/*
 * A single suspend-lambda class runs one of seven coroutine bodies, chosen by caseIndex: a task
 * run with start and finish hooks, a loader whose result is published only if it is still current,
 * a collection of combined constraint streams, a Worker start, a pack-file install, a list load
 * into two states, and a fetch on the IO dispatcher. create builds a fresh instance from the
 * captured values, invoke creates one and starts it with Unit, and invokeSuspend dispatches on
 * caseIndex. Each body is a state machine on label: 0 is the first entry, higher values mark the
 * suspension point being resumed, and any unexpected value fails with illegalState. Fields first,
 * second and third carry captured arguments, and some bodies also reuse first to keep a value
 * across a suspension.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.work.Worker
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService

/**
 * The superclass receives 2 and the completion continuation; invoke matches this with its two
 * arguments, a scope value and the completion.
 */
class WorkCoroutine : KindedNode, SuspendFunction2 {
    /**
     * Resume point of the running body: 0 before the first step, and each body sets it just before
     * a call that may suspend, so the next invokeSuspend lands in the matching branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by create; any value other than 0 to 5 runs runOnIoLoad.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable because case 5 fills it from create's value, case 0 stores a pending failure in it,
     * case 4 stores the install message in it, and case 5 clears it before suspending.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured arguments, cast to a different type by each body, so the caseIndex must match what
     * the creator passed.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(
        second: Any?,
        third: Any?,
        completion: Continuation3?,
        caseIndex: Int,
    ) : super(2, completion) {
        // Leaves first null; create uses this form for cases 0, 4 and 5, so any earlier first
        // value is dropped there.
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation3?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Every call returns a new instance with label 0, so one run never shares progress with
     * another. Case 5 stores the incoming value in first. Any unlisted index maps to 6; for
     * example, caseIndex 9 yields a copy with caseIndex 6, which still dispatches to runOnIoLoad.
     */
    override fun create(completion: Continuation3?, value: Any?): Continuation3 {
        return when (caseIndex) {
            0 -> WorkCoroutine(second, third, completion, 0)
            1 -> WorkCoroutine(first, second, third, completion, 1)
            2 -> WorkCoroutine(first, second, third, completion, 2)
            3 -> WorkCoroutine(first, second, third, completion, 3)
            4 -> WorkCoroutine(second, third, completion, 4)
            5 -> {
                val coroutine = WorkCoroutine(second, third, completion, 5)
                coroutine.first = value
                coroutine
            }

            else -> WorkCoroutine(first, second, third, completion, 6)
        }
    }

    /**
     * The scope becomes create's value and Unit starts the new instance at label 0; the return
     * value is either COROUTINE_SUSPENDED or the body's final result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation3?, scope) as WorkCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> runLoadAndPublish(result)
            1 -> runCollectLoop(result)
            2 -> collectWithFlow(result)
            3 -> doWorkForeground(result)
            4 -> processPackRequest(result)
            5 -> loadItemsInto(result)
            else -> runOnIoLoad(result)
        }
    }

    // Runs the start hook and the task body; the finish hook runs on success and on failure.
    private fun runLoadAndPublish(result: Any?): Any? {
        // Labels: 1 resumes after onStart, 2 after the body, 3 after onFinish on success, 4 after
        // onFinish on failure.
        val task = second as HookedTask
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // These locals are rebuilt on every entry; anything needed after a suspension must live in
        // fields.
        var failure: Throwable? = null
        var runBody = false

        when (label) {
            0 -> {
                // A failed result at label 0 throws outside the try, so in that case neither hook
                // nor body runs.
                Results.throwOnFailure(result)
                try {
                    val onStart = task.onStart
                    if (onStart != null) {
                        label = 1
                        // If onStart suspends, its completion comes back as label 1.
                        if (onStart.perform(this) === suspended) {
                            return suspended
                        }
                    }
                    runBody = true
                } catch (e: Throwable) {
                    failure = e
                }
            }

            // An onStart failure delivered on resume is caught, so the body is skipped but
            // onFinish still runs.
            1 -> {
                try {
                    Results.throwOnFailure(result)
                    runBody = true
                } catch (e: Throwable) {
                    failure = e
                }
            }

            // The body has finished; with no error, control falls through to the success branch of
            // the finish step.
            2 -> {
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }

            3 -> {
                Results.throwOnFailure(result)
                return Unit
            }

            // onFinish has run after a failure, so the stored failure is rethrown; if onFinish
            // itself failed, throwOnFailure throws that error first and the stored one is lost.
            4 -> {
                val error = first as Throwable
                Results.throwOnFailure(result)
                throw error
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached from label 0 when onStart is null or finished without suspending, and from label
        // 1.
        if (runBody) {
            try {
                val body = third as TaskBody
                label = 2
                if (body.execute(task, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }

        val onFinish = task.onFinish
        if (failure != null) {
            if (onFinish != null) {
                // The failure is kept in first because the local would not survive the suspension
                // in onFinish.
                first = failure
                label = 4
                if (onFinish.perform(this) === suspended) {
                    return suspended
                }
            }
            // Reached when there is no onFinish or it completed without suspending.
            throw failure
        }

        if (onFinish != null) {
            label = 3
            if (onFinish.perform(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Runs the session loader for the target, turns any non-cancellation error into a Failure
     * value, then publishes a loaded or failed state under the session lock.
     */
    private fun runCollectLoop(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome: Any?

        if (label != 0) {
            if (label != 1) {
                Failures.illegalState(EncodedStrings.decode(-3337035251184796398L))
                return null
            }
            // Resumed at label 1; CancellationException is rethrown so a cancelled load never
            // becomes a failed state.
            outcome = try {
                Results.throwOnFailure(result)
                result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
        } else {
            Results.throwOnFailure(result)
            outcome = try {
                val loader = (first as LoadSession).loader
                val target = second as LoadTarget
                label = 1
                val loaded = loader.invoke(target, this)
                if (loaded === suspended) {
                    return suspended
                }
                loaded
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Failure(e)
            }
        }

        val session = first as LoadSession
        val generation = third as IntBox
        val target = second as LoadTarget
        // The generation check and the activeJob reset happen under the same lock. For example, a
        // load started with generation 3 finds session.generation at 4, changes nothing, and
        // leaves activeJob to the newer load.
        synchronized(session.lock) {
            // Only the load that is still current publishes its state.
            if (session.generation == generation.value) {
                // outcome is either a Path or a Failure; exceptionOrNull tells them apart.
                val error = ResultValues.exceptionOrNull(outcome)
                if (error == null) {
                    val path = outcome as Path
                    val key = target.key()
                    val handled = LoadedPathHandler.INSTANCE.handle(path.toString(), key)
                    // The handler's result decides the state: a non-Failure gives LoadedState, and
                    // a result carrying an exception gives FailedState for the same key.
                    if (handled !is Failure) {
                        session.state.updateState(null, LoadedState(target.key()))
                    }
                    if (ResultValues.exceptionOrNull(handled) != null) {
                        session.state.updateState(
                            null,
                            FailedState(target.key(), EncodedStrings.decode(-3337035156695515886L)),
                        )
                    }
                } else {
                    session.state.updateState(
                        null,
                        FailedState(
                            target.key(),
                            ErrorFactory.describe(
                                error,
                                ErrorKind.GENERAL,
                                EncodedStrings.decode(-3337035203940156142L),
                            ),
                        ),
                    )
                }
                session.activeJob = null
            }
        }
        return Unit
    }

    /**
     * Keeps the monitor checks that apply to the definition, tracks each against the definition's
     * constraints, combines the streams and collects them into a collector holding the callback.
     */
    private fun collectWithFlow(result: Any?): Any? {
        val definition = second as WorkDefinition
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val monitor = first as ConstraintMonitor
            val matches = ArrayList<ConstraintCheck>()
            for (check in monitor.checks) {
                if ((check as ConstraintCheck).appliesTo(definition)) {
                    matches.add(check)
                }
            }
            val tracked = ArrayList<ValueStream>(CollectionSupport.sizeOrDefault(matches, 10))
            for (check in matches) {
                tracked.add(check.track(definition.constraints))
            }
            val streams = ListSupport.toList(tracked).toTypedArray()
            // distinctUntilChanged drops a combined value that equals the one before it, so the
            // callback does not see repeats back to back.
            val combined = StreamOperators.distinctUntilChanged(CombinedStream(1, streams))
            val collector = StreamCollector(6, third as ConstraintsCallback, definition)
            label = 1
            // Suspends for as long as the collection runs; resuming at label 1 only checks the
            // result and returns Unit.
            if (combined.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Labels: 1 resumes after the foreground step, 2 after the Worker's result has been awaited.
     */
    private fun doWorkForeground(result: Any?): Any? {
        val worker = second as Worker
        val holder = first as WorkerRun
        val definition = holder.definition
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Results.throwOnFailure(result)
                    return result
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val context = holder.context
            val foreground = third as ForegroundHandle
            val executors = holder.taskExecutor
            // label is set to 1 before the optional switch, so a resume after the foreground step
            // continues to the shared start code below.
            label = 1
            var outcome: Any? = Unit
            // Expedited work below API level 31
            if (definition.expedited && Build.VERSION.SDK_INT < 31) {
                // ForegroundBlock runs on the main executor only for expedited work below API 31;
                // a result that does not suspend is discarded and execution goes on immediately.
                val switched = Dispatch.withContext(
                    DispatcherSupport.fromExecutor(executors.mainExecutor),
                    ForegroundBlock(worker, definition, foreground, context, null, 22),
                    this,
                )
                if (switched === suspended) {
                    outcome = switched
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        }

        // Reached directly from label 0, or from label 1 after the foreground step.
        val tag = WorkerRunner.TAG
        WorkLog.get().debug(tag, "Starting work for " + definition.workerClassName)
        val executor: ExecutorService = worker.backgroundExecutor
        // The Worker call is wrapped in a future that runs on the Worker's own background
        // executor.
        val future = FutureAdapter.create(FutureResolver(5, executor, WorkerCall(14, worker)))
        label = 2
        // The awaited result is the body's result; if it suspends, label 2 returns the resumed
        // value unchanged.
        return WorkerRunner.awaitResult(future, worker, this)
    }

    /**
     * For a remote entry, makes sure a file with the requested checksum exists locally, copying it
     * from a listed file if needed. It then checks size, checksum and whether the entry can be
     * installed, installs it, and returns true on success or throws a failure tagged with the
     * source type and message.
     */
    private fun processPackRequest(result: Any?): Any? {
        val entry = second as PackEntry
        val request = third as PackRequest
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val message: String
        val outcome: Any?

        if (label != 0) {
            if (label != 1) {
                Failures.illegalState(EncodedStrings.decode(-3337040662843589358L))
                return null
            }
            // The message is restored from first, because the local built before the suspension is
            // gone.
            message = first as String
            outcome = try {
                Results.throwOnFailure(result)
                result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw ErrorFactory.failure(
                    entry.sourceType,
                    EncodedStrings.decode(-3337040542584505070L),
                    message,
                    e,
                )
            }
        } else {
            Results.throwOnFailure(result)
            var path: Path
            if (entry.sourceType === SourceType.REMOTE) {
                path = Paths.get(request.filePath)
                val checksum = request.checksum
                // A remote request whose own path already passes validation is used as is.
                if (!PackFiles.isValid(path, checksum)) {
                    // If the application context cannot be read, the problem is reported and the
                    // body returns null instead of a result.
                    val appContext: Context? = try {
                        AppContext.current().applicationContext
                    } catch (e: Throwable) {
                        null
                    }
                    if (appContext == null) {
                        Diagnostics.report(EncodedStrings.decode(-3335260119726523118L))
                        return null
                    }

                    val lookup = PackFiles.lookup(appContext, 0L)
                    if (lookup !is LookupSuccess) {
                        if (lookup is LookupFailure) {
                            Problems.reportFailure(EncodedStrings.decode(-3335260278640313070L), lookup.error)
                            return null
                        }
                        Problems.reportUnexpected()
                        return null
                    }

                    var match: ListedFile? = null
                    // Uses the first listed file whose checksum equals the requested one; areEqual
                    // also covers null checksums.
                    for (file in (lookup.value as FileListing).files) {
                        if (ObjectUtils.areEqual((file as ListedFile).info.checksum, checksum)) {
                            match = file
                            break
                        }
                    }
                    if (match == null) {
                        Warnings.emit(EncodedStrings.decode(-3335260386014495470L))
                        return null
                    }

                    val name = match.name
                    val directory = StorageDirs.root().resolve(EncodedStrings.decode(-3335260562108154606L))
                    Files.createDirectories(directory)
                    // A cached copy is placed under the storage root, named after the listed file
                    // plus a suffix, and reused if it is already valid.
                    path = directory.resolve(
                        TextBuilders.of(name)
                            .append(EncodedStrings.decode(-3335260613647762158L))
                            .toString(),
                    )
                    if (!PackFiles.isValid(path, checksum)) {
                        // Copy into a hidden temporary file first, verify it, then move it into place.
                        val tempPath = directory.resolve(
                            "." + name + "." + UUID.randomUUID() +
                                EncodedStrings.decode(-3335260639417565934L),
                        )
                        try {
                            val descriptor: ParcelFileDescriptor =
                                PackFiles.openDescriptor(appContext, match, true)
                                    ?: throw IllegalArgumentException(EncodedStrings.decode(-3335260665187369710L))
                            // The descriptor is closed on both paths: closeFinally when copying
                            // fails, close after it succeeds.
                            try {
                                FileTransfer.copy(descriptor, tempPath)
                            } catch (e: Throwable) {
                                CloseSupport.closeFinally(descriptor, e)
                                throw e
                            }
                            descriptor.close()
                            // The copy is validated before the move, so an invalid copy never
                            // replaces the target path.
                            if (!PackFiles.isValid(tempPath, checksum)) {
                                throw IllegalArgumentException(EncodedStrings.decode(-3335260781151486702L))
                            }
                            FileTransfer.move(tempPath, path)
                        } catch (e: Throwable) {
                            Files.deleteIfExists(tempPath)
                            throw e
                        }
                        Files.deleteIfExists(tempPath)
                    }
                }
            } else {
                path = Paths.get(request.filePath)
            }

            // Size and checksum checks apply to remote and local paths alike; the checksum
            // comparison ignores case.
            if (!FileChecks.hasSize(path, request.size)) {
                Failures.illegalArgument(EncodedStrings.decode(-3337040332131107566L))
                return null
            }
            if (!FileChecks.checksumOf(path).equals(request.checksum, ignoreCase = true)) {
                Failures.illegalArgument(EncodedStrings.decode(-3337040387965682414L))
                return null
            }

            val installer = Installer.INSTANCE
            if (!Installer.canInstall(entry)) {
                Warnings.emit(EncodedStrings.decode(-3337040452390191854L))
                return null
            }

            message = EncodedStrings.decode(-3337040512519733998L) + TextFormat.shorten(24, request.id)
            outcome = try {
                // The message goes into first before the install can suspend, so the label 1
                // branch can still tag errors with it.
                first = message
                label = 1
                val installed = installer.install(entry, path, request.size, ByteArray(0), this)
                if (installed === suspended) {
                    return suspended
                }
                installed
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                throw ErrorFactory.failure(
                    entry.sourceType,
                    EncodedStrings.decode(-3337040542584505070L),
                    message,
                    e,
                )
            }
        }

        // The cast sits inside the try, so an unexpected result type surfaces as the same tagged
        // failure.
        val installOutcome = try {
            outcome as InstallOutcome
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw ErrorFactory.failure(
                entry.sourceType,
                EncodedStrings.decode(-3337040542584505070L),
                message,
                e,
            )
        }
        if (installOutcome.success) {
            return true
        }
        // An install that completes but reports no success throws with a different message and no
        // cause.
        throw ErrorFactory.failure(
            entry.sourceType,
            EncodedStrings.decode(-3337040585534178030L),
            message,
            null,
        )
    }

    /**
     * Loads a list on the IO dispatcher. On success it stores the list in the items state and its
     * first element in the selected state; on failure it leaves both states unchanged and returns
     * Unit.
     */
    private fun loadItemsInto(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val loaded: Any?

        if (label != 0) {
            if (label != 1) {
                Failures.illegalState(EncodedStrings.decode(-3335121671455736558L))
                return null
            }
            // Every Throwable, cancellation included, is caught into a Failure here, so this body
            // completes normally and writes nothing.
            loaded = try {
                Results.throwOnFailure(result)
                result as List<*>
            } catch (e: Throwable) {
                Failure(e)
            }
        } else {
            Results.throwOnFailure(result)
            loaded = try {
                // first held create's value; it is cleared before the suspension.
                first = null
                label = 1
                val items = Dispatch.withContext(BackgroundDispatcher.IO, ListLoadBlock(2, null, 19), this)
                if (items === suspended) {
                    return suspended
                }
                items as List<*>
            } catch (e: Throwable) {
                Failure(e)
            }
        }

        val items = second as MutableState
        val selected = third as MutableState
        // For example, a loaded list [a, b] sets items to [a, b] and selected to a; an empty list
        // sets selected to null.
        if (loaded !is Failure) {
            val list = loaded as List<*>
            items.setValue(list)
            selected.setValue(ListSupport.firstOrNull(list))
        }
        return Unit
    }

    /**
     * Runs EndpointFetchBlock with the captured name, endpoint and value on the IO dispatcher and
     * returns its result, either directly or when resumed at label 1.
     */
    private fun runOnIoLoad(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                Results.throwOnFailure(result)
                return result
            }
            Failures.illegalState(EncodedStrings.decode(-3335122289931027182L))
            return null
        }

        Results.throwOnFailure(result)
        val name = first as String
        val key = second as Endpoint
        val value = third as String
        label = 1
        return Dispatch.withContext(BackgroundDispatcher.IO, EndpointFetchBlock(name, key, value, null), this)
    }
}
