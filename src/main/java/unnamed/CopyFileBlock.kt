/*
 * Bundles many unrelated suspend bodies into one function object, and the integer kind chooses
 * which body a call runs. The bodies cover text input startup and collection, scrolling the cursor
 * into view, transfers, running a recomposer, emitting snapshot values, event handling and drag
 * tracking, file import and cached download under locks, background loads that write into mutable
 * state holders, and URI picker flows that finish a transparent activity. The secondary
 * constructors fill the five captured slots from the right and leave the leading slots null. Each
 * body casts the slots it reads to the types it expects.
 */
package unnamed

import android.content.Context
import android.net.Uri
import dev.pelrivio.runtime.activity.TransparentActivity
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [kind] selects which body runs
 * and how the captured values are read.
 */
class CopyFileBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves the first slot null. It suits kinds whose bodies never read first.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(null, second, third, fourth, fifth, kind)

    /**
     * Leaves first and second null, so it suits only bodies that read from third onward.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(null, null, third, fourth, fifth, kind)

    /**
     * Fills only fifth. This fits bodies such as emitSnapshots that read nothing else.
     */
    constructor(fifth: Any?, kind: Int) : this(null, null, null, null, fifth, kind)

    /**
     * Fixes kind 8, so the object always runs importCopy, with the path in fourth and the name in
     * fifth.
     */
    constructor(path: Path, name: String) : this(null, null, null, path, name, 8)

    override suspend fun invoke(receiver: Any?): Any? {
        // The receiver is cast only for kinds 0, 4, 5, 6 and 7, and the other kinds ignore it. Any
        // kind outside 0 to 15, including negative values, falls through to openUri.
        return when (kind) {
            0 -> startInput(receiver as CoroutineScope)
            1 -> collectInput()
            2 -> bringCursorIntoView()
            3 -> runTransfer()
            4 -> runRecomposer(receiver as CoroutineScope)
            5 -> emitSnapshots(receiver as ValueCollector)
            6 -> handleEvents(receiver as CoroutineScope)
            7 -> trackDrag(receiver as DragDispatcher)
            8 -> importCopy()
            9 -> fetchCached()
            10 -> loadStatus()
            11 -> loadEntries()
            12 -> loadSourceEntries()
            13 -> loadContextEntries()
            14 -> copyFromUri()
            15 -> readUriDetails()
            else -> openUri()
        }
    }

    /**
     * The return type is Nothing, so this method leaves only by throwing, and cancellation counts
     * as throwing. The request is published on the adapter for the life of the input session and
     * is cleared in the finally block whether the session ends by error or by cancellation.
     */
    private suspend fun startInput(scope: CoroutineScope): Nothing {
        val session = second as TextInputSession
        val adapter = fourth as TextInputAdapter
        val inputTracker = InputTracker(session.view)
        val request = TextInputRequest(session.view, ScreenMapper(fifth as CoordinateSource), inputTracker)
        // The stylus coroutine is launched into the caller's scope, so it runs alongside the
        // session and is cancelled together with that scope.
        if (StylusSupport.isAvailable) {
            scope.launch(block = CoroutineBlock(adapter, inputTracker, null, 2))
        }
        val initializer = third as RequestInitializer?
        initializer?.initialize(request)
        adapter.currentRequest = request
        try {
            session.startInputMethod(request)
        } finally {
            adapter.currentRequest = null
        }
    }

    private suspend fun collectInput() {
        val session = first as TextFieldSession
        // The session is released in finally, so it is freed whether collection completes, fails
        // or is cancelled.
        try {
            val flow = StateFlows.observe(StateReader(second as MutableState, 7))
            flow.collect(InputCollector(session, third as InputValue, fourth as InputOptions, fifth as InputActions, 1))
        } finally {
            TextFieldSessions.release(session)
        }
    }

    private suspend fun bringCursorIntoView() {
        val requester = first as ViewRequester
        val value = second as TextValue
        val params = (third as TextFieldSession).measureParams
        val layout = (fourth as LayoutResultHolder).layout
        val mapper = fifth as OffsetMapper
        // Takes the larger end of the selection and maps it into transformed text. For a selection
        // of 2 to 7, offset 7 is mapped.
        val offset = mapper.toTransformed(TextRanges.maxOf(value.selection))
        // If the offset is inside the laid-out text, its own rect is used. If the offset is at or
        // past the end, the previous character's rect is used: with 5 characters, offset 5 gives
        // cursorRect(4). The synthetic rect is used only at offset 0 with no characters.
        val rect = if (offset < layout.input.text.text.length) {
            layout.cursorRect(offset)
        } else if (offset != 0) {
            layout.cursorRect(offset - 1)
        } else {
            // Nothing laid out yet: a one pixel wide caret as tall as the default text.
            val size = TextSizes.defaultSize(params.style, params.density, params.fontResolver)
            // Only the low 32 bits of the packed default size become the bottom edge.
            RectBounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
        }
        requester.bringIntoView(rect)
    }

    private suspend fun runTransfer(): Any? {
        val engine = (first as TransferService).engine.value as TransferEngine
        val result = engine.run(second as TransferRequest, third as Path, fourth as suspend (Any?) -> Any?)
        val context = fifth as TransferContext
        val outcome = result as TransferOutcome
        // The context's cause is attached only when the outcome is a failure and both that
        // failure's error and the context cause are non-null. The result is returned either way.
        if (outcome is TransferFailure) {
            val cause = context.cause
            if (cause != null) {
                val error = outcome.details.cause
                if (error != null) {
                    ErrorSupport.attach(error, cause)
                }
            }
        }
        return result
    }

    private suspend fun runRecomposer(scope: CoroutineScope) {
        val callingJob = scope.coroutineContext.job
        val runner = third as ComposeRunner
        // The checks run under the state lock in this order: an existing close cause is rethrown,
        // a runner state at or below ShuttingDown is rejected, and a second runner is rejected.
        // Only after all three pass does the calling job claim the runner.
        synchronized(runner.stateLock) {
            val closeCause = runner.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            if ((runner.state.value as RunnerState) <= RunnerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (runner.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            runner.runnerJob = callingJob
            if (runner.pendingContinuation() != null) {
                Preconditions.fail("called outside of runRecomposeAndApplyChanges")
            }
        }
        val applyObserver = ApplyObserver(15, runner)
        // The global snapshot is advanced before the apply observer is added, and the handle
        // created next removes that observer in finally.
        SnapshotGlobals.advance(SnapshotGlobals.emptyObserver)
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = ListSupport.plus(SnapshotGlobals.applyObservers, applyObserver)
        }
        val unregister = ObserverHandle(8, applyObserver)
        val info = runner.info
        // Append this runner to the shared linked set unless it is already registered.
        do {
            // This is a compare-and-set retry loop. It ends without writing when the info is
            // already present, because then current is next. Otherwise it retries until the swap
            // wins. For a set holding only A, adding B rewrites A's links to (A's previous, B),
            // gives B the links (A, end), and makes B the last element.
            val running = ComposeRunner.runningInstances
            val current = running.value as LinkedSet
            val end = ChainEnd.instance
            val links = current.links
            val next = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                LinkedSet(info, info, links.withEntry(info, Links(end, end)))
            } else {
                val last = current.last
                val lastLinks = links[last]!! as Links
                LinkedSet(
                    current.first,
                    info,
                    links.withEntry(last, Links(lastLinks.previous, info)).withEntry(info, Links(last, end)),
                )
            }
        } while (current !== next && !running.compareAndSet(current, next))
        try {
            val compositions = synchronized(runner.stateLock) { runner.knownCompositions() }
            // Every recompose scope in every known composition is invalidated, so all of them
            // recompose once this runner's loop starts.
            for (i in 0 until compositions.size) {
                for (slot in (compositions[i] as CompositionHost).slotTable.slots) {
                    val scopeEntry = slot as? RecomposeScopeEntry
                    if (scopeEntry != null) {
                        scopeEntry.owner?.invalidate(scopeEntry, null)
                    }
                }
            }
            // The recompose loop runs in a child scope, and this method suspends until that loop
            // completes or is cancelled.
            coroutineScope(RecomposeBlock(fourth as RecomposeTask, fifth as FrameClock, null, 19))
        } finally {
            // Cleanup mirrors setup. The observer is removed first. runnerJob is cleared only if
            // it still holds this call's job, so another runner's claim is never cleared. Finally
            // the runner info is removed from the registry.
            unregister.dispose()
            synchronized(runner.stateLock) {
                if (runner.runnerJob === callingJob) {
                    runner.runnerJob = null
                }
                if (runner.pendingContinuation() != null) {
                    Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                }
            }
            RunningRegistry.remove(runner.info)
        }
    }

    private suspend fun emitSnapshots(collector: ValueCollector): Nothing {
        val producer = fifth as ValueProducer
        val reader = SnapshotReader(3, false)
        reader.manager = DefaultFlowManager()
        val updates = ChannelFactory.create(1, 6, null)
        try {
            // The first value is always emitted. After that, each signal on the channel triggers a
            // re-read, and the new value is emitted only when it differs from the last one by
            // equals. For example, the sequence 1, 1, 2 emits 1 then 2.
            var last = reader.read(updates, producer)
            collector.emit(last)
            while (true) {
                updates.receive()
                val next = reader.read(updates, producer)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            // Once the loop ends by cancellation or error, the channel is detached from the
            // manager, the manager is disposed and the reader's reference is cleared.
            val manager = reader.manager as SnapshotFlowManager?
            manager?.removeChannel(updates)
            val current = reader.manager as SnapshotFlowManager?
            if (current == null) {
                Errors.illegalState("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            reader.manager = null
        }
    }

    private suspend fun handleEvents(scope: CoroutineScope) {
        val source = second as EventSource
        // The scope and captured values are bundled into a handler, and all event collection is
        // delegated to Toolkit with that handler.
        val handler = EventHandlerBlock(scope, third as EventConfig, fourth as EventCallback, fifth as EventTarget, null)
        Toolkit.collectEvents(source, handler)
    }

    private suspend fun trackDrag(dragScope: DragDispatcher) {
        val node = third as DragNode
        val axis = fourth as ScrollAxis
        val latest = fifth as MutableRef
        // Each pass dispatches the current delta along the node's axis and records how much was
        // consumed. It returns once the current delta is final. Otherwise it waits for the next
        // event, feeds that event to the velocity tracker and merges any already-queued delta into
        // it.
        while (true) {
            val amount = axis.adjust(axis.toFloat((latest.element as DragDelta).delta))
            val nodeAxis = node.axis
            // The amount is adjusted on the scroll axis and reversed if the node requires it. It
            // is then converted to an offset and dispatched, and the consumed offset is converted
            // back to a float and recorded.
            nodeAxis.record(nodeAxis.toFloat(dragScope.dispatch(1, nodeAxis.toOffset(nodeAxis.reverseIfNeeded(amount)))))
            if ((latest.element as DragDelta).isFinal) {
                return
            }
            latest.element = coroutineScope(CoroutineBlock(node.events, null, 25))
            val event = latest.element as DragDelta
            val tracker = node.velocityTracker
            // The delta packs x in the high and y in the low 32 bits.
            (tracker.horizontal as AxisTracker).add(Float.fromBits((event.delta shr 32).toInt()), event.uptime)
            (tracker.vertical as AxisTracker).add(Float.fromBits((event.delta and 0xffffffffL).toInt()), event.uptime)
            // A delta that is already queued is added to the tracker and merged into the latest
            // one, so a backlog of events becomes a single dispatch on the next pass.
            val pending = DragNode.pollPending(node.events)
            if (pending != null) {
                val pendingTracker = node.velocityTracker
                (pendingTracker.horizontal as AxisTracker).add(Float.fromBits((pending.delta shr 32).toInt()), pending.uptime)
                (pendingTracker.vertical as AxisTracker).add(Float.fromBits((pending.delta and 0xffffffffL).toInt()), pending.uptime)
                latest.element = (latest.element as DragDelta).merge(pending)
            }
        }
    }

    private suspend fun importCopy(): Any? {
        val lock = FileStore.copyLock
        val source = fourth as Path
        val name = fifth as String
        // The copy lock serializes imports, and it is released in finally even when the size check
        // or the copy throws.
        lock.lock()
        try {
            // A null size ends the import with an exception before any temporary file is created.
            val size = FileStore.sizeOf(source)
                ?: throw IllegalStateException(Toolkit.decode(-3337038554014647022L).toString())
            // The random UUID gives the temporary copy a sibling name that differs on every call.
            val temp = source.resolveSibling(
                Toolkit.decode(-3337038618439156462L) + UUID.randomUUID() + Toolkit.decode(-3337038652798894830L)
            )
            // If the copy or the record step fails, the temporary file is deleted and the error is
            // rethrown. On success it is deleted after recording, so the temporary file never
            // outlives this call.
            val result = try {
                FileStore.copy(source, temp, size)
                ImportRegistry.record(source, temp, name, size, FileStore.hash(temp))
            } catch (e: Throwable) {
                Files.deleteIfExists(temp)
                throw e
            }
            Files.deleteIfExists(temp)
            return result
        } finally {
            lock.unlock(null)
        }
    }

    private suspend fun fetchCached(): Path {
        val lock = FileStore.downloadLock
        val spec = fifth as DownloadSpec
        lock.lock()
        return try {
            // The cache key is a digest of the id and version, so a new version of the same id
            // maps to a different cached file.
            val key = FileStore.digest(Toolkit.decode(-3337039533267190510L) + spec.id + ":" + spec.version)
            val target = (StoragePaths.cacheDir.value as Path).resolve(key + Toolkit.decode(-3337039593396732654L))
            if (FileStore.sizeOf(target) != null) {
                // Refreshing the timestamp is best effort; the cached file stays usable either way.
                try {
                    Files.setLastModifiedTime(target, FileTime.fromMillis(System.currentTimeMillis()))
                } catch (ignored: Throwable) {
                }
            } else {
                // Whatever occupies the target path is removed before downloading. After the
                // download, a null size deletes the target again and throws, so only a file that
                // passed the check is finalized and returned.
                Files.deleteIfExists(target)
                Downloader.download(spec.id, target)
                if (FileStore.sizeOf(target) == null) {
                    Files.deleteIfExists(target)
                    throw IllegalStateException(Toolkit.decode(-3337039614871569134L).toString())
                }
                FileStore.finalizeFile(target)
            }
            target
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Failures, including a failed cast, are captured by runCatching. On failure none of the four
     * state holders change.
     */
    private suspend fun loadStatus() {
        val result = runCatching {
            withContext(Dispatchers.IO, StatusLoadBlock(2, null, 7)) as StatusInfo
        }
        val label = second as MutableState
        val changed = third as MutableState
        val level = fourth as IntHolder
        val details = fifth as MutableState
        result.onSuccess { info ->
            label.value = info.label
            // The changed flag is true whenever the loaded label differs from the decoded
            // constant.
            changed.value = info.label != Toolkit.decode(-3335106252523143918L)
            level.set(info.level)
            details.value = info.details
        }
    }

    private suspend fun loadEntries() {
        val status = fifth as MutableState
        val item = second as Entry
        val result = runCatching {
            withContext(Dispatchers.IO, EntryLoadBlock(item, null, 11)) as List<*>
        }
        val entries = third as MutableState
        val selected = fourth as MutableState
        // On success the list is published and its first entry is selected, which is null for an
        // empty list. On failure only the status text changes, so the previous entries remain
        // shown.
        result.onSuccess { list ->
            entries.value = list
            selected.value = ListSupport.firstOrNull(list) as Entry?
            status.value = Toolkit.decode(-3335113004211733230L)
        }
        result.onFailure {
            status.value = Toolkit.decode(-3335113042866438894L)
        }
    }

    private suspend fun loadSourceEntries() {
        val status = fifth as MutableState
        val source = second as OpenedSource
        val query = third as String
        val result = runCatching {
            withContext(Dispatchers.IO, SourceEntriesBlock(source, query, null, 14)) as List<*>
        }
        val entries = fourth as MutableState
        // As in loadEntries, a failure updates only the status text and leaves the previous
        // entries in place.
        result.onSuccess { list ->
            entries.value = list
            status.value = Toolkit.decode(-3335114322766693102L)
        }
        result.onFailure {
            status.value = Toolkit.decode(-3335114361421398766L)
        }
    }

    private suspend fun loadContextEntries() {
        val entries = fourth as MutableState
        // There is no runCatching here, so a failed load propagates to the caller and neither
        // state holder is written.
        val list = withContext(Dispatchers.IO, ContextLoadBlock(third as Context, null, 2)) as List<*>
        entries.value = list
        (fifth as MutableState).value = Toolkit.decode(-3335116096588186350L) + (second as ScanInfo).summary
    }

    private suspend fun copyFromUri() {
        val activity = second as TransparentActivity
        val uri = third as Uri
        val result = runCatching {
            // The read's own result is discarded, and the listener only learns whether the read
            // succeeded or failed.
            withContext(Dispatchers.IO, UriReadBlock(activity, uri, null, 0))
            Unit
        }
        // The outcome, success or captured failure, is handed to PickerResults together with the
        // shared flag. The activity is then finished.
        PickerResults.completeCopy(fourth as AtomicBoolean, fifth as CopyListener, result)
        activity.finish()
    }

    private suspend fun readUriDetails() {
        val activity = second as TransparentActivity
        val uri = third as Uri
        val result = runCatching {
            // The details are cast inside runCatching, so a result of the wrong type reaches the
            // listener as a failure.
            withContext(Dispatchers.IO, UriReadBlock(activity, uri, null, 1)) as UriDetails
        }
        PickerResults.completeDetails(fourth as AtomicBoolean, fifth as DetailsListener, result)
        activity.finish()
    }

    private suspend fun openUri() {
        val activity = second as TransparentActivity
        val uri = third as Uri
        val result = runCatching {
            withContext(Dispatchers.IO, UriOpenBlock(activity, uri, null)) as OpenedSource
        }
        // A successful result delivers the opened source, while a failure is passed on in the same
        // Result. In both cases the activity is finished afterwards.
        PickerResults.completeOpen(fourth as AtomicBoolean, fifth as OpenListener, result)
        activity.finish()
    }
}
