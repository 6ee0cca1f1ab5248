/*
 * Packs many small function bodies into one Transform. Each body reads its data from two captured
 * objects and the argument passed to invoke, and the int label picks which body runs. The bodies
 * cover several jobs: queueing and dispatching requests, showing a native crash dump dialog,
 * scrolling and sizing layout state, building a text selection menu, scoring reflective methods,
 * and turning an HTTP response into a file on disk. Every throwable raised inside a branch,
 * checked ones included, leaves invoke unchanged through sneakyThrow, so callers see the original
 * exception rather than a wrapper.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import dev.pelrivio.core.features.items.debug.NativeCrashInterceptor;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import okhttp3.MediaType;
import okhttp3.Response;

/**
 * One instance stands for one branch of invoke. The label is fixed at construction and never
 * changes, so one object always runs the same body on each call.
 */
public final class DispatchContinuation2 implements Transform {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case, and any other
     * value runs the default branch.
     */
    public final int label;
    /**
     * First captured value. Its type depends on the label, and each branch casts it to what it
     * needs, so a wrong pairing of label and captures fails with a ClassCastException at the first
     * call.
     */
    public final Object capture0;
    /**
     * Second captured value, cast per branch in the same way as capture0. Some branches accept
     * null here: the label 14 listener and the label 15 shutdown signal.
     */
    public final Object capture1;

    /**
     * The first argument is ignored. The object built is the same as with the (label, first,
     * second) constructor, only with the arguments in a different order.
     */
    public DispatchContinuation2(Object unused, Object first, Object second, int label) {
        this.label = label;
        this.capture0 = first;
        this.capture1 = second;
    }

    public DispatchContinuation2(int label, Object first, Object second) {
        this.label = label;
        this.capture0 = first;
        this.capture1 = second;
    }

    /**
     * Always builds the label 25 download branch. path becomes the URL string used in error
     * details, and scope is not stored.
     */
    public DispatchContinuation2(String path, Path destinationPath, TaskScope scope) {
        this.label = 25;
        capture0 = path;
        capture1 = destinationPath;
    }

    /**
     * Runs the branch chosen by label on input and returns Unit.INSTANCE for side-effect branches.
     * Other branches return a computed value, or null for the label 7 fallback and most label 25
     * outcomes.
     */
    @Override
    public final Object invoke(Object input) {
        // Catches everything so that checked exceptions, such as the IOException from Files.write
        // in label 25, can be rethrown without invoke declaring them.
        try {
            int label = this.label;
            // Starting score used only by the label 12 method ranking. Other branches ignore it.
            int score = 4;
            // Default return value for the paths that produce nothing: the label 7 fallback and
            // label 25 when no payload is set.
            Object result = null;
            switch (label) {
                case 0:
                    {
                        RangeRecognizer recognizer = (RangeRecognizer) this.capture0;
                        Selection2 selection = (Selection2) this.capture1;
                        TextEvent event = (TextEvent) input;
                        // Applies the range from offset 0 to the full length of the event's
                        // current text, so the selection covers the whole buffer as it is at this
                        // moment.
                        TextSpanHelper.applyRange(recognizer, selection, event, 0,
                                event.buffer.state.value.text.length());
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        RequestScheduler scheduler = (RequestScheduler) this.capture0;
                        Request request = (Request) this.capture1;
                        // Wraps the input with the captured request and appends it to the
                        // scheduler's command list. Nothing is dispatched here.
                        scheduler.commands.add(new QueuedRequest(input, request));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        Set keys = (Set) this.capture0;
                        RequestScheduler scheduler = (RequestScheduler) this.capture1;
                        // Only keys in the captured set are handled. Other inputs return without
                        // touching pendingOps.
                        if (keys.contains(input)) {
                            ScatterMap pendingOps = scheduler.pendingOps;
                            RequestDispatcher dispatcher = scheduler.dispatcher;
                            Object pending = pendingOps.get(input);
                            // A pending entry is either a single Request or a ScatterSet of
                            // requests. Each request in either form is passed to the dispatcher.
                            if (pending != null) {
                                if (pending instanceof ScatterSet) {
                                    ScatterSet group = (ScatterSet) pending;
                                    Object[] slots = group.slots;
                                    long[] control = group.control;
                                    // The control array is walked one 64-bit word per group of 8
                                    // slots. Iteration stops at index control.length - 2, and an
                                    // array shorter than 2 words means no group is read.
                                    int lastGroup = control.length - 2;
                                    if (lastGroup >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long word = control[groupIndex];
                                            // skip control words whose slots are all empty or deleted
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Evaluates to 8 for every group before lastGroup.
                                                // For the lastGroup index the difference is 0, ~0
                                                // >>> 31 is 1, and the count becomes 7.
                                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                                    // a control byte below 0x80 marks an occupied slot
                                                    if ((0xffL & word) < 128L) {
                                                        // Slot index is group times 8 plus position. For
                                                        // example, group 2 at position 3 reads slots[19].
                                                        dispatcher.dispatch((Request) slots[(groupIndex << 3) + slotIndex]);
                                                    }
                                                    // Shifts the next slot's control byte into the low 8
                                                    // bits for the following check.
                                                    word >>= 8;
                                                }
                                                // A count other than 8 only happens on the last
                                                // group, so the loop ends after it.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            // Also ends the loop when the last group is reached
                                            // through the all-empty skip, which never reaches the
                                            // slot-count check.
                                            if (groupIndex == lastGroup) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                } else {
                                    // A non-set entry is treated as one request and dispatched
                                    // directly.
                                    dispatcher.dispatch((Request) pending);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        NativeCrashInterceptor receiver = (NativeCrashInterceptor) this.capture0;
                        TimedReporter crash = (TimedReporter) this.capture1;
                        Activity activity = (Activity) input;
                        NativeCrashInterceptor interceptor = NativeCrashInterceptor.INSTANCE;
                        Unit unit = Unit.INSTANCE;
                        // Completion callback for the crash report. It runs on the missing-dump
                        // path and on the failure path. On the success path it is handed to the
                        // dialog instead.
                        ReportCallback onFinished = new ReportCallback(crash, 4);
                        Object outcome;
                        try {
                            DumpLocator locator = DumpLocator.INSTANCE;
                            // A null path means no dump was found. In that case the branch logs,
                            // signals completion at once and shows no dialog.
                            Path path = DumpLocator.locate();
                            if (path == null) {
                                String tag = EncodedStrings.decodeString(-3336815207125320430L);
                                String message = EncodedStrings.decodeString(-3336815305909568238L);
                                AppLogger.log(tag, message);
                                onFinished.invoke();
                                return unit;
                            }
                            String title = EncodedStrings.decodeString(-3336815533542834926L);
                            String text = EncodedStrings.decodeString(-3336815589377409774L);
                            String action = EncodedStrings.decodeString(-3336815640917017326L);
                            Class<DumpLocator> locatorClass = DumpLocator.class;
                            String locatorName = EncodedStrings.decodeString(-3336811582172922606L);
                            String locatorSignature = EncodedStrings.decodeString(-3336811702432006894L);
                            // Bound callable reference to the locator, passed into the dialog
                            // along with the interceptor reference built below.
                            BoundReference locatorReference = new BoundReference(0, locator, locatorClass,
                                    locatorName, locatorSignature, 0, 0, 13);
                            Class<NativeCrashInterceptor> interceptorClass = NativeCrashInterceptor.class;
                            String interceptorName = EncodedStrings.decodeString(-3336811835575993070L);
                            String interceptorSignature = EncodedStrings.decodeString(-3336811921475338990L);
                            BoundCallReference interceptorReference = new BoundCallReference(1, receiver,
                                    interceptorClass, interceptorName, interceptorSignature, 0, 0, 2);
                            // Shows the dialog for the dump file. Completion is then left to the
                            // dialog through onFinished.
                            ReportHelper.showLogDialog(activity, path, title, text, action, locatorReference,
                                    interceptorReference, onFinished);
                            outcome = unit;
                        } catch (Throwable e) {
                            // Any failure while locating the dump or building and showing the
                            // dialog is captured as a Failure value instead of escaping invoke.
                            outcome = new Failure(e);
                        }
                        // exceptionOrNull returns null for the Unit outcome and the stored
                        // throwable for a Failure.
                        Throwable error = ResultBox.exceptionOrNull(outcome);
                        if (error != null) {
                            FailureLogger.log(-3336815769766036206L, AppLogger.INSTANCE,
                                    EncodedStrings.decodeString(-3336815670981788398L), error);
                            // On failure the callback still runs after logging, so whoever waits
                            // on the report is released even when no dialog appeared.
                            onFinished.invoke();
                        }
                        return unit;
                    }
                case 4:
                    {
                        Transform handle = (Transform) this.capture0;
                        TaskDispatch dispatcher = (TaskDispatch) this.capture1;
                        DispatchTask task = (DispatchTask) input;
                        // The handle is invoked with null before the task is dispatched, so its
                        // effect is in place by the time the dispatcher receives the task.
                        handle.invoke(null);
                        dispatcher.dispatch(task);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        SizedLayoutModifier modifier = (SizedLayoutModifier) this.capture0;
                        SizedRegion region = (SizedRegion) this.capture1;
                        ScrollableOps state = (ScrollableOps) input;
                        boolean enabled = modifier.enabled;
                        float size = modifier.size;
                        // The enabled flag chooses scrollToEdge over scrollByFloat. Both receive
                        // the size converted from dp to px and a zero second offset.
                        if (enabled) {
                            ScrollableOps.scrollToEdge(state, region, state.dpToPx(size), state.dpToPx(0.0F));
                        } else {
                            state.scrollByFloat(region, state.dpToPx(size), state.dpToPx(0.0F), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        MeasureNode node = (MeasureNode) this.capture0;
                        SizedRegion region = (SizedRegion) this.capture1;
                        ScrollableOps state = (ScrollableOps) input;
                        // The node's transform yields a LongBox whose long packs two ints: high 32
                        // bits first, low 32 bits second. For example, (3L << 32) | 5 unpacks to 3
                        // and 5.
                        long packed = ((LongBox) node.transform.invoke(state)).value;
                        // needsRefresh chooses scrollBy. Otherwise the same unpacked pair goes to
                        // scrollTo$default.
                        if (node.needsRefresh) {
                            ScrollableOps.scrollBy(state, region, (int) (packed >> 32),
                                    (int) (packed & 0xffffffffL), null, 12);
                        } else {
                            ScrollableOps.scrollTo$default(state, region, (int) (packed >> 32),
                                    (int) (packed & 0xffffffffL), null, 12);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        ResultHolder holder = (ResultHolder) this.capture0;
                        CacheManager cacheManager = (CacheManager) this.capture1;
                        FrameField frame = (FrameField) input;
                        // Maps mode ordinals 0, 1 and 2 to ZERO, FIRST and SECOND. Any other
                        // ordinal calls Unreachable.fail and, if that returns, the branch returns
                        // null.
                        int ordinal = holder.mode.ordinal();
                        HistoryItem modeState;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Unreachable.fail();
                                    return result;
                                }
                                modeState = HistoryItem.SECOND;
                            } else {
                                modeState = HistoryItem.FIRST;
                            }
                        } else {
                            modeState = HistoryItem.ZERO;
                        }
                        // Returns a copy of the frame in which only the value from normalizeOrder
                        // is supplied. It is computed from the frame's style and the mapped mode
                        // state.
                        result = FrameField.copy(frame, null, 0L, null, 0L, null,
                                CacheManager.normalizeOrder(cacheManager, frame.style, modeState), 255);
                        return result;
                    }
                case 8:
                    {
                        OffsetNode node = (OffsetNode) this.capture0;
                        SizedRegion region = (SizedRegion) this.capture1;
                        ScrollableOps state = (ScrollableOps) input;
                        boolean reversed = node.isReversed;
                        float size = node.size;
                        // Same choice as label 5, but the second offset comes from node.top
                        // instead of zero.
                        if (reversed) {
                            ScrollableOps.scrollToEdge(state, region, state.dpToPx(size), state.dpToPx(node.top));
                        } else {
                            state.scrollByFloat(region, state.dpToPx(size), state.dpToPx(node.top), 0.0F);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        LayoutCallback listener = (LayoutCallback) this.capture0;
                        LayoutSession session = (LayoutSession) this.capture1;
                        // Passes the paragraphs carried by the input entry and the session's
                        // current layout info value to the listener.
                        listener.onLayout(((Entry4) input).paragraphs, session.getLayoutInfo().value);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        State registry = (MutableState) this.capture0;
                        ArrayList paths = (ArrayList) this.capture1;
                        ScrollableOps state = (ScrollableOps) input;
                        PathScanner scanner = new PathScanner(1, paths);
                        // The reversed flag is set only for the duration of the scanner call and
                        // then cleared, so later users of the same state see it false.
                        state.reversed = true;
                        scanner.invoke(state);
                        state.reversed = false;
                        // Reads the registry value after scanning. The returned value is
                        // discarded.
                        registry.getValue();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        EntityWriter runner = (EntityWriter) this.capture0;
                        Handler2 handler = (Handler2) this.capture1;
                        Connector connector = (Connector) input;
                        // Hands the input connector and the captured handler to the runner's
                        // cache.
                        runner.cache.accept(connector, handler);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        Class targetType = (Class) this.capture0;
                        Class valueType = (Class) this.capture1;
                        Method method = (Method) input;
                        Class[] parameterTypes = method.getParameterTypes();
                        // The first parameter must be related to targetType in either direction.
                        // Otherwise the base score of 4 drops to 0. Every scored method needs at
                        // least three parameters, or indexing fails.
                        if (!parameterTypes[0].isAssignableFrom(targetType)
                                && !targetType.isAssignableFrom(parameterTypes[0])) {
                            score = 0;
                        }
                        // A second parameter that is a Collection or Iterable adds 3.
                        if (Collection.class.isAssignableFrom(parameterTypes[1])
                                || Iterable.class.isAssignableFrom(parameterTypes[1])) {
                            score += 3;
                        }
                        // A third parameter related to valueType in either direction adds 4.
                        if (parameterTypes[2].isAssignableFrom(valueType)
                                || valueType.isAssignableFrom(parameterTypes[2])) {
                            score += 4;
                        }
                        // A void or Unit return adds 1. For example, all checks passing gives
                        // 4+3+4+1 = 12, while an unrelated first parameter with everything else
                        // matching gives 0+3+4+1 = 8.
                        Integer total = ObjectUtils.areEqual(method.getReturnType(), void.class)
                                || ObjectUtils.areEqual(method.getReturnType(), Unit.class) ? score + 1 : score;
                        return new ValuePair(method, total);
                    }
                case 13:
                    {
                        ReleaseKey key = (ReleaseKey) this.capture0;
                        Handle handle = (Handle) this.capture1;
                        Throwable cause = (Throwable) input;
                        // Removes the registry entry using both the key and this handle. The
                        // throwable passed in is not used.
                        HandleRegistry.handles.remove(key.key, handle);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        Sink sink = (Sink) this.capture0;
                        RequestDispatcher listener = (RequestDispatcher) this.capture1;
                        // The sink always receives the input first, and the optional listener sees
                        // it only afterwards.
                        sink.write(input);
                        if (listener != null) {
                            listener.dispatch(input);
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Worker2 worker = (Worker2) this.capture0;
                        Throwable shutdownSignal = (Throwable) this.capture1;
                        Throwable error = (Throwable) input;
                        // Storing the failure and publishing the ShutDown signal happen under the
                        // worker's lock as one step.
                        synchronized (worker.lock) {
                            if (shutdownSignal != null) {
                                if (error != null) {
                                    // A CancellationException is dropped, so it is never attached
                                    // to the shutdown signal.
                                    if (error instanceof CancellationException) {
                                        error = null;
                                    }
                                    if (error != null) {
                                        // Any other error is attached as suppressed to the
                                        // captured shutdown throwable. That throwable is shared,
                                        // so repeated calls keep adding to it.
                                        TypeSystemHelper.addSuppressed(shutdownSignal, error);
                                    }
                                }
                            } else {
                                // Without a captured shutdown signal the stored failure is null,
                                // whatever error arrived.
                                shutdownSignal = null;
                            }
                            // Records the final failure before the ShutDown signal is put into the
                            // store.
                            worker.failure = shutdownSignal;
                            LongStore store = worker.store;
                            Signal signal = Signal.ShutDown;
                            store.put(null, signal);
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        MutableStateHolder2 holder = (MutableStateHolder2) this.capture0;
                        Visitor3 previous = (Visitor3) this.capture1;
                        Visitor3 next = (Visitor3) input;
                        // Replaces the holder's state with a pair of the captured previous visitor
                        // and the incoming one.
                        Combined combined = new Combined(previous, next);
                        holder.state.setValue(combined);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Emitter emitter = (Emitter) this.capture0;
                        PanSettings settings = (PanSettings) this.capture1;
                        TimeState timeState = (TimeState) input;
                        // An active time state flips the sign to -1, so the emitted value points
                        // the other way.
                        float sign = timeState.active ? -1.0F : 1.0F;
                        long time = timeState.timeMillis;
                        // Builds the value from the time with 0 as the other component, using 1
                        // for horizontal orientation and 2 otherwise. It is scaled by the sign and
                        // emitted with tag 1.
                        emitter.emit(1,
                                ResultValue.scale(sign,
                                settings.orientation == Orientation.Horizontal ? ResultValue.of(time, 0.0F, 1)
                                : ResultValue.of(time, 0.0F, 2)));
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        TaskScope scope = (TaskScope) this.capture0;
                        InteractionSink marker = (InteractionSink) this.capture1;
                        Interaction sample = (Interaction) input;
                        // Starts the suspend block in the scope with undispatched start, so it
                        // runs on the calling thread until its first suspension.
                        BuildersKt.launch(scope, null, StartMode.UNDISPATCHED,
                                new SuspendBlock(marker, sample, null, 3), 1);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        SelectionManager labelState = (SelectionManager) this.capture0;
                        Transform onSelectionChange = (Transform) this.capture1;
                        Selection2 selection = (Selection2) input;
                        // Updates the manager before notifying the callback, so the callback
                        // observes the new selection.
                        labelState.updateSelection(selection);
                        onSelectionChange.invoke(selection);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        SelectionManager labelState = (SelectionManager) this.capture0;
                        Context host = (Context) this.capture1;
                        MenuBuilder builder = (MenuBuilder) input;
                        // Clears the builder first, so rebuilding the menu does not duplicate
                        // entries.
                        builder.clear();
                        RequestVector entries = builder.items;
                        boolean enabled = labelState.isEnabled();
                        ActionRunnable copyAction = new ActionRunnable(labelState, 5);
                        Resources resources = host.getResources();
                        ResourceCloser copyCallback = new ResourceCloser(copyAction, null, 0);
                        // The copy entry is added only while the manager is enabled.
                        if (enabled) {
                            Object copyId = MenuIds.COPY_ID;
                            String copyTitle = resources.getString(android.R.string.copy);
                            entries.add(new MenuEntry(copyId, copyTitle,
                                    android.R.attr.actionModeCopyDrawable, copyCallback));
                        }
                        SelectionStore selections = labelState.selections;
                        ArrayList list = selections.findAll(labelState.selectionKey());
                        int allSelected;
                        // Computes whether every entry is already fully selected. An empty list
                        // counts as all selected.
                        allCheck: {
                            if (!list.isEmpty()) {
                                int size = list.size();
                                for (int index = 0; index < size; index++) {
                                    TokenEntry entry = (TokenEntry) list.get(index);
                                    Sample sample = entry.sample();
                                    // Entries with an empty name are skipped and do not affect the
                                    // result.
                                    if (sample.name.length() != 0) {
                                        Selection2 range = (Selection2) selections.state()
                                                .get(entry.key);
                                        // An entry counts as selected only if it has a range whose
                                        // span equals the name length in either direction. For
                                        // example, name "abc" with offsets 5 and 2 spans 3 and
                                        // passes.
                                        if (range == null || Math.abs(range.start.offset
                                                - range.end.offset) != sample.name.length()) {
                                            allSelected = 0;
                                            break allCheck;
                                        }
                                    }
                                }
                            }
                            allSelected = 1;
                        }
                        ActionRunnable selectAllDismiss = new ActionRunnable(labelState, 6);
                        ActionRunnable selectAllAction = new ActionRunnable(labelState, 7);
                        Resources selectAllResources = host.getResources();
                        // Unlike the copy callback, the select-all callback also gets a second
                        // action.
                        ResourceCloser selectAllCallback = new ResourceCloser(selectAllAction, selectAllDismiss, 0);
                        // Select all is offered only when at least one non-empty entry is not
                        // fully selected.
                        if (allSelected == 0) {
                            Object selectAllId = MenuIds.SELECT_ALL_ID;
                            String selectAllTitle = selectAllResources.getString(android.R.string.selectAll);
                            entries.add(new MenuEntry(selectAllId, selectAllTitle,
                                    android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        StateHolder stateHolder = (StateHolder) this.capture0;
                        LongEquality rendererReference = (LongEquality) this.capture1;
                        FontResolverScope delegate = (FontResolverScope) input;
                        // Takes the default paint and the resolver's current value. Both are
                        // handed to the new delegate block, and the setter's result becomes the
                        // branch's return value.
                        android.graphics.Paint paint = Brushes.defaultBrush();
                        ValueProvider fontResolver = delegate.resolver;
                        Value value = ((ValueStore) fontResolver.invoke()).getValue();
                        return delegate.setFontFamilyDelegate(new CoroutineTaskBlock(stateHolder, rendererReference,
                                value, paint, 10));
                    }
                case 22:
                    {
                        Inbox inbox = (Inbox) this.capture0;
                        Item entry = (Item) this.capture1;
                        Connector connector = (Connector) input;
                        // Forwards the connector and captured item to the inbox's sink.
                        inbox.sink.accept(connector, entry);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        Action scaleProvider = (Action) this.capture0;
                        MutableState lastOffsets = (MutableState) this.capture1;
                        PackedSize size = (PackedSize) input;
                        float scale = ((Number) scaleProvider.invoke()).floatValue();
                        // The packed size holds the width's float bits in the high 32 bits and the
                        // height's in the low 32. Both are multiplied by the current scale, so 100
                        // by 50 at scale 2 becomes 200 by 100.
                        float width = Float.intBitsToFloat((int) (size.packed >> 32)) * scale;
                        float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * scale;
                        // The state is written only when a scaled dimension differs from the
                        // stored one. A NaN dimension never compares equal, so it always triggers
                        // a write.
                        if (Float.intBitsToFloat((int) (((PackedSize) lastOffsets.getValue()).packed >> 32)) != width
                                || Float.intBitsToFloat((int) (((PackedSize) lastOffsets.getValue()).packed
                                & 0xffffffffL)) != height) {
                            // Packs the new width and height back in the same high and low layout.
                            // Masking the low half keeps a negative bit pattern from spilling into
                            // the high bits.
                            long packed = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL;
                            lastOffsets.setValue(new PackedSize(packed));
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        MutableState playbackState = (MutableState) this.capture0;
                        KeyType prev = (KeyType) this.capture1;
                        EmptyHolder2 holder = (EmptyHolder2) input;
                        // Returns tag 5 paired with the captured state and key. The input holder
                        // is not used.
                        return new TaggedPair(5, playbackState, prev);
                    }
                case 25:
                    {
                        String urlString = (String) this.capture0;
                        Path destinationPath = (Path) this.capture1;
                        Response response = (Response) input;
                        // A failing status skips all parsing and goes to throwForStatus below.
                        if (response.isSuccessful()) {
                            MediaType contentType = response.body().contentType();
                            String lowered;
                            if (contentType != null) {
                                // Builds "type/subtype" from the media type and lowercases it with
                                // the root locale, so the result does not depend on the device
                                // language.
                                lowered = CaseHelpers.lowercase(contentType.type() + "/" + contentType.subtype(),
                                        Locale.ROOT, -3336279126487302894L);
                            } else {
                                lowered = null;
                            }
                            // A response without a content type falls back to a fixed default type
                            // before the set check.
                            String mimeType = lowered == null ? EncodedStrings.decodeString(-3336279199501746926L)
                                    : lowered;
                            // Content types in this set of four are streamed straight to the
                            // destination. Every other type is read as text and parsed as an API
                            // response.
                            if (ArraySets.asSet(new String[]{EncodedStrings.decodeString(-3336279203796714222L),
                                    EncodedStrings.decodeString(-3336279251041354478L),
                                    EncodedStrings.decodeString(-3336279293991027438L),
                                    EncodedStrings.decodeString(-3336279401365209838L)}).contains(mimeType)) {
                                FileDownloader3 downloader = FileDownloader3.INSTANCE;
                                FileDownloader3.downloadToFile(downloader, response, destinationPath,
                                        EncodedStrings.decodeString(-3336279487264555758L),
                                        EncodedStrings.decodeString(-3336279521624294126L), urlString);
                            } else {
                                String body;
                                try {
                                    String source = EncodedStrings.decodeString(-3336279577458868974L);
                                    // The body is read through readBodyLimited with 29360128 as
                                    // its limit argument. Any failure is wrapped below as an
                                    // internal error carrying the exception's simple name and the
                                    // URL.
                                    body = FileDownloader3.readBodyLimited(response, 29360128L, source);
                                } catch (Throwable readError) {
                                    ErrorKind kind = ErrorKind.INTERNAL;
                                    String code = EncodedStrings.decodeString(-3336279633293443822L);
                                    String message = EncodedStrings.decodeString(-3336279667653182190L);
                                    String simpleName = readError.getClass().getSimpleName();
                                    ErrorDetail detail = new ErrorDetail(kind, code, message, null, null, null, null,
                                            simpleName, urlString, 120);
                                    throw new SourceIOException(detail, readError);
                                }
                                ApiResponse apiResponse;
                                try {
                                    // The parse result decides below whether a file is written, a
                                    // payload is returned, or nothing happens.
                                    apiResponse = ApiUrls.parse(body);
                                } catch (ApiException apiException) {
                                    int status = apiException.code;
                                    // Maps API status codes to error kinds: 401, 403, 1001 and
                                    // 1002 to UNAUTHORIZED; 402 and 1008 to PAYMENT_REQUIRED; 409,
                                    // 410 and 2013 to CONFLICT; 429 and 1009 to RATE_LIMITED; 500
                                    // to 599 to SERVER_ERROR; anything else to UNKNOWN. So 503
                                    // gives SERVER_ERROR and 404 gives UNKNOWN.
                                    ErrorKind kind = status != 401 && status != 403 && status != 1001
                                            && status != 1002
                                            ? status != 402 && status != 1008
                                            ? status != 409 && status != 410 && status != 2013
                                            ? status != 429 && status != 1009
                                            ? 500 <= status && status < 600 ? ErrorKind.SERVER_ERROR
                                            : ErrorKind.UNKNOWN : ErrorKind.RATE_LIMITED : ErrorKind.CONFLICT
                                            : ErrorKind.PAYMENT_REQUIRED : ErrorKind.UNAUTHORIZED;
                                    String code = EncodedStrings.decodeString(-3336279710602855150L);
                                    String message = EncodedStrings.decodeString(-3336279744962593518L);
                                    Integer statusCode = status;
                                    ErrorDetail detail = new ErrorDetail(kind, code, message, null, statusCode, null,
                                            null, null, urlString, 232);
                                    // This exception leaves the catch clause directly. The
                                    // following catch only covers the try block, so it does not
                                    // rewrap it.
                                    throw new SourceIOException(detail, apiException);
                                } catch (Throwable parseError) {
                                    ErrorKind kind = ErrorKind.INTERNAL;
                                    String code = EncodedStrings.decodeString(-3336279822272004846L);
                                    String message = EncodedStrings.decodeString(-3336279856631743214L);
                                    String simpleName = parseError.getClass().getSimpleName();
                                    ErrorDetail detail = new ErrorDetail(kind, code, message, null, null, null, null,
                                            simpleName, urlString, 120);
                                    throw new SourceIOException(detail, parseError);
                                }
                                String text = apiResponse.text;
                                int ordinal = apiResponse.kind.ordinal();
                                // Ordinal 0 does nothing and returns null. Ordinal 1 writes
                                // decoded text to the file. Ordinal 2 returns the payload. Others
                                // go to Unreachable.fail.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal == 2) {
                                            result = apiResponse.payload;
                                        } else {
                                            Unreachable.fail();
                                        }
                                    } else if (text != null) {
                                        // The text is passed through formatWith before its length
                                        // is checked and it is Base64-decoded.
                                        String encoded = StringOps.formatWith(text,
                                                EncodedStrings.decodeString(-3336280011250565870L), text);
                                        // Rejects an empty string or one longer than 27962028
                                        // characters before decoding.
                                        if (encoded.length() == 0 || encoded.length() > 27962028L) {
                                            ErrorKind kind = ErrorKind.INTERNAL;
                                            String code = EncodedStrings.decodeString(-3336280045610304238L);
                                            String message = EncodedStrings.decodeString(-3336280079970042606L);
                                            ErrorDetail detail = new ErrorDetail(kind, code, message, null, null, null,
                                                    null, null, urlString, 248);
                                            throw new SourceIOException(detail, null);
                                        }
                                        Object decoded;
                                        try {
                                            // Decode errors are captured as a Failure value and
                                            // rethrown below as an internal SourceIOException with
                                            // the URL.
                                            decoded = Base64.getDecoder().decode(encoded);
                                        } catch (Throwable e) {
                                            decoded = new Failure(e);
                                        }
                                        Throwable decodeError = ResultBox.exceptionOrNull(decoded);
                                        if (decodeError != null) {
                                            ErrorKind kind = ErrorKind.INTERNAL;
                                            String code = EncodedStrings.decodeString(-3336280152984486638L);
                                            String message = EncodedStrings.decodeString(-3336280187344225006L);
                                            ErrorDetail detail = new ErrorDetail(kind, code, message, null, null, null,
                                                    null, null, urlString, 248);
                                            throw new SourceIOException(detail, decodeError);
                                        }
                                        byte[] bytes = (byte[]) decoded;
                                        // The decoded bytes must number between 1 and 20971520
                                        // inclusive. Anything else is rejected without writing.
                                        if (bytes.length == 0 || bytes.length > 20971520L) {
                                            ErrorKind kind = ErrorKind.INTERNAL;
                                            String code = EncodedStrings.decodeString(-3336280238883832558L);
                                            String message = EncodedStrings.decodeString(-3336280273243570926L);
                                            ErrorDetail detail = new ErrorDetail(kind, code, message, null, null, null,
                                                    null, null, urlString, 248);
                                            throw new SourceIOException(detail, null);
                                        }
                                        // CREATE_NEW makes the write fail with
                                        // FileAlreadyExistsException if the destination exists, so
                                        // an existing file is never overwritten.
                                        Files.write(destinationPath, bytes, StandardOpenOption.CREATE_NEW,
                                                StandardOpenOption.WRITE);
                                    } else {
                                        // Type 1 without text is rejected through
                                        // Errors.illegalArgument.
                                        Errors.illegalArgument(EncodedStrings.decodeString(-3336279903876383470L));
                                    }
                                }
                            }
                            // Returns the payload for type 2 and null for every other handled
                            // type, including the streamed and written-file cases.
                            return result;
                        }
                        // For an unsuccessful response, the HTTP code, two fixed strings and the
                        // URL go to throwForStatus.
                        int code = response.code();
                        String status = EncodedStrings.decodeString(-3336279049177891566L);
                        String message = EncodedStrings.decodeString(-3336279083537629934L);
                        FileDownloader3.throwForStatus(code, status, message, urlString);
                        throw null;
                    }
                case 26:
                    {
                        TaskScope scope = (TaskScope) this.capture0;
                        Bucket bucket = (Bucket) this.capture1;
                        EmptyHolder2 holder = (EmptyHolder2) input;
                        // Starts the suspend block for the bucket undispatched, then returns tag 3
                        // with no captured values.
                        BuildersKt.launch(scope, null, StartMode.UNDISPATCHED,
                                new Suspend2(bucket, null), 1);
                        return new TaggedPair(3, null, null);
                    }
                case 27:
                    {
                        Bucket parent = (Bucket) this.capture0;
                        Bucket child = (Bucket) this.capture1;
                        EmptyHolder2 holder = (EmptyHolder2) input;
                        // Adds the child to the parent's store before returning the tag 6 pair.
                        parent.store.add(child);
                        return new TaggedPair(6, parent, child);
                    }
                case 28:
                    {
                        Bucket bucket = (Bucket) this.capture0;
                        Entry3 entry = (Entry3) this.capture1;
                        EmptyHolder2 holder = (EmptyHolder2) input;
                        // Only pairs the bucket and entry under tag 7. Nothing is mutated.
                        return new TaggedPair(7, bucket, entry);
                    }
                default:
                    {
                        Bucket bucket = (Bucket) this.capture0;
                        BucketItem item = (BucketItem) this.capture1;
                        EmptyHolder2 holder = (EmptyHolder2) input;
                        // Any label not matched above appends the item to the bucket and returns
                        // it under tag 8.
                        bucket.items.add(item);
                        return new TaggedPair(8, bucket, item);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable object, so callers see the original type rather than a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any throwable passes through unwrapped. It
     * always throws, and the declared return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
