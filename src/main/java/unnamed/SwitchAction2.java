/*
 * Bundles many small callbacks into one Transform class. Each instance stores a kind code plus two
 * captured objects, and invoke casts those objects and its single argument according to kind
 * before doing that case's work. The captured objects play different roles in different cases,
 * such as a lookup source, a handler, a preferences key, a view or a measurer, so the constructor
 * caller must pair the kind with matching types. Most cases return Unit.INSTANCE. Others return a
 * computed value such as a string, a SharedPreferences editor, a list or a TaggedPair built from
 * the captured objects. The three fields are final; any mutable state lives in the captured
 * objects.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;

import dev.pelrivio.core.features.items.debug.CrashInterceptor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.cache.DiskLruCache;

/**
 * Kind 20 expects its second object to be another SwitchAction2, so instances can be chained, with
 * the inner one run at most once behind an AtomicBoolean.
 */
public final class SwitchAction2 implements Transform {
    /**
     * Selects the case that invoke runs. Any value other than 0 to 28, including a negative one,
     * falls to the default case, which treats first and second as Marker.
     */
    public final int kind;
    /**
     * Captured objects whose types depend on kind. They are cast inside invoke, not when stored,
     * so a mismatched type only fails when the action runs.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller supplies the kind and both captured objects, and nothing
     * checks that they fit together.
     */
    public SwitchAction2(int value, Object target, Object options) {
        this.kind = value;
        this.first = target;
        this.second = options;
    }

    /**
     * Builds the kind 21 action, which writes options as Base64 under the key value. The
     * PreferenceStore argument is not stored anywhere.
     */
    public SwitchAction2(String value, PreferenceStore logApiCall, byte[] options) {
        this.kind = 21;
        this.first = value;
        this.second = options;
    }

    // Runs the action selected by kind on the given argument.
    @Override
    public final Object invoke(final Object value) {
        // Each case casts first, second and value at its top, so a wrong pairing throws
        // ClassCastException before that case's work begins.
        switch (kind) {
            // Runs the captured transform on the captured node. The throwable argument is cast but
            // plays no other part, so the action runs the same whether a failure is passed or
            // null.
            case 0: {
                Transform action = (Transform) first;
                QueueNode node = (QueueNode) second;
                Throwable throwable = (Throwable) value;
                action.invoke(node);
                return Unit.INSTANCE;
            }
            // Looks the key up in the first source, then in the optional second. A result that
            // StringHelpers.isBlank accepts counts as missing. A null return therefore means
            // neither source gave a usable value, and a usable first result is returned without
            // consulting the second.
            case 1: {
                StringSource source = (StringSource) first;
                StringSource source2 = (StringSource) second;
                String key = (String) value;
                ComposeHelpers.decodeString(-3336313305837044462L);
                // Calling getClass on the key throws NullPointerException for a null key before
                // either source is consulted.
                key.getClass();
                String nativeString = source.lookup(key);
                if (StringHelpers.isBlank(nativeString)) nativeString = null;
                if (nativeString == null) {
                    // With no fallback source the lookup ends here with null.
                    if (source2 == null) return null;
                    nativeString = source2.lookup(key);
                    if (nativeString == null || StringHelpers.isBlank(nativeString)) return null;
                }
                return nativeString;
            }
            // Posts a FetchTask to the presenter's handler instead of running it inline, so the
            // work runs later on that handler with the flag and listener captured.
            case 2: {
                ReportController presenter = (ReportController) first;
                DeliveryEntry listener = (DeliveryEntry) second;
                final boolean _alwaysFlag = (Boolean) value;
                presenter.handler.post(new FetchTask(presenter, _alwaysFlag, listener));
                return Unit.INSTANCE;
            }
            // Adds or replaces a search request in the announcement config. The pending request is
            // normalized, every stored request with the same key is dropped, and the new one is
            // appended before the list is re-sorted.
            case 3: {
                SearchRequest pendingRequest2 = (SearchRequest) first;
                StateStore stateStore = (StateStore) second;
                AnnouncementConfig config4 = (AnnouncementConfig) value;
                ComposeHelpers.decodeString(-3336935599353594606L);
                config4.getClass();
                // The copy passes the described sort order through StringHelpers.truncate with 80,
                // turns the tags into a set, passes the limit through Clamp.clamp with bounds 1
                // and 500, and stamps the current value from the store's encoder.
                SearchRequest pendingRequest = SearchRequest.copy(
                    pendingRequest2,
                    StringHelpers.truncate(80, StringHelpers.describe(pendingRequest2.sortOrder).toString()),
                    false, CollectionUtils2.toSet(pendingRequest2.tags), null,
                    Clamp.clamp(pendingRequest2.limit, 1, 500),
                    ((Number) stateStore.encoder.invoke()).longValue(), 599);
                // Removing every entry whose key() matches before appending leaves exactly one
                // request with that key, even if the old list held duplicates.
                Iterable filtered = config4.requests;
                ArrayList destination = new ArrayList<>();
                for (Object element : filtered) {
                    if (!((SearchRequest) element).key().equals(pendingRequest.key())) destination.add(element);
                }
                // The combined list is sorted with MemberComparator(13) and stored in a copy of
                // the config. The incoming config is not changed in place.
                return AnnouncementConfig.copy$default(config4, 0L, null,
                    CollectionUtils2.sortedWith(CollectionUtils2.plus(destination, pendingRequest), new MemberComparator(13)),
                    7);
            }
            // Cancels both the subscription and the deferred job. Each field is set to null after
            // its cancel, so a repeated call finds both null and skips both cancels.
            case 4: {
                SubscriptionHolder holder = (SubscriptionHolder) first;
                Owner owner = (Owner) second;
                Event event = (Event) value;
                Subscription subscription = holder.subscription;
                if (subscription != null) subscription.cancel();
                holder.subscription = null;
                DeferredJob deferredJob = owner.job;
                if (deferredJob != null) deferredJob.cancel(null);
                owner.job = null;
                return Unit.INSTANCE;
            }
            // Attaches a callback to the holder's navigation dispatcher if there is one. Otherwise
            // it attaches to the lazily obtained dispatcher of the back-press registry. With
            // neither present it reports an unreachable state and returns null.
            case 5: {
                DispatcherHolder2 dispatcherHolder = (DispatcherHolder2) first;
                final Config config2 = (Config) second;
                EmptyHolder2 emptyHolder = (EmptyHolder2) value;
                final CallbackOwner navigationDispatcher = dispatcherHolder.navigationDispatcher;
                if (navigationDispatcher != null) {
                    CallbackOwner.attach(navigationDispatcher, config2.backDispatcher);
                } else {
                    final OnBackPressedRegistry onBackPressedDispatcher = dispatcherHolder.backDispatcher;
                    if (onBackPressedDispatcher == null) {
                        Logger3.throwIllegalStateMessage("Unreachable");
                        return null;
                    }
                    final OnBackPressedOwner descriptor = config2.navigationDispatcher;
                    descriptor.getClass();
                    // The descriptor gets a BackPressedCallback that is added to its own callbacks
                    // list before it is attached, so the descriptor also holds a reference to it.
                    OnBackPressedCallbackInfo callbackInfo = new OnBackPressedCallbackInfo(descriptor, null);
                    BackPressedCallback callback = new BackPressedCallback(descriptor, callbackInfo);
                    descriptor.callbacks.add(callback);
                    CallbackOwner.attach(onBackPressedDispatcher.getLazyDispatcher().dispatcher, callback);
                }
                // The TaggedPair with tag 0 hands the holder and config back to the caller.
                return new TaggedPair(0, dispatcherHolder, config2);
            }
            // Acts only when the task has started and the message targets this task's own request
            // object, compared by reference. Every other message is ignored and Unit is returned.
            case 6: {
                ManagedTask managedTask = (ManagedTask) first;
                StoreConfig configChange = (StoreConfig) second;
                AnnouncementMessage announcementMessage = (AnnouncementMessage) value;
                ComposeHelpers.decodeString(-3336954806447342318L);
                announcementMessage.getClass();
                AtomicBoolean started = managedTask.started;
                AppSource request = managedTask.request;
                if (started.get() && announcementMessage.appSource == request) {
                    // The request is enqueued and logged before the executor is used, so these
                    // steps happen even if the hand-off that follows fails.
                    JobRegistry.enqueue(request, configChange, ModeKind.DEFAULT,
                        ComposeHelpers.decodeString(-3336954832217146094L));
                    String namespace = request.info;
                    Logger4.record(request, Levels.DEFAULT);
                    StringBuilder builder = new StringBuilder();
                    ResourceUtils.appendDecoded(-3336954931001393902L, builder, namespace);
                    Logger4.log(builder.append(ComposeHelpers.decodeString(-3336954973951066862L)).toString());
                    Object result;
                    // Any Throwable from execute, such as a rejection, is caught and wrapped in a
                    // Failure. It is then logged instead of reaching the caller.
                    try {
                        managedTask.executor.execute(
                            new TaskRunnable(managedTask, configChange, announcementMessage, 1));
                        result = Unit.INSTANCE;
                    } catch (final Throwable th) {
                        result = new Failure(th);
                    }
                    // Only the Failure branch is meant to yield an exception here. It produces two
                    // log lines, the second with the exception attached.
                    Throwable exceptionOrNull = ResultBox.exceptionOrNull(result);
                    if (exceptionOrNull != null) {
                        StringBuilder builder1 = new StringBuilder();
                        ResourceUtils.appendDecoded(-3336955008310805230L, builder1, namespace);
                        Logger4.log(builder1.append(
                            ComposeHelpers.decodeString(-3336955051260478190L)).toString());
                        StringBuilder builder2 = new StringBuilder();
                        ResourceUtils.appendDecoded(-3336955119979954926L, builder2, namespace);
                        Logger4.logError(builder2.append(
                            ComposeHelpers.decodeString(-3336955162929627886L)).toString(), exceptionOrNull);
                    }
                }
                return Unit.INSTANCE;
            }
            // Calls onChange only when ObjectUtils.areEqual finds the new pair different from the
            // captured one, so repeating the same value sends no notification.
            case 7: {
                Pair2 pair2 = (Pair2) first;
                final Transform onChange = (Transform) second;
                Pair2 pair22 = (Pair2) value;
                if (!ObjectUtils.areEqual(pair2, pair22)) onChange.invoke(pair22);
                return Unit.INSTANCE;
            }
            // Resets the draw context and then draws the captured shape with the frame handler.
            // The remaining drawing options are left to the draw$default defaults.
            case 8: {
                ShapePath style = (ShapePath) first;
                FrameHandler frameHandler = (FrameHandler) second;
                DrawContext2 drawContext2 = (DrawContext2) value;
                drawContext2.reset();
                Renderer2.draw$default(drawContext2, style, frameHandler, 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            // Same as kind 8, except that the style is taken from the captured rounded shape.
            case 9: {
                RoundedShape scopeWrapper = (RoundedShape) first;
                FrameHandler frameHandler2 = (FrameHandler) second;
                DrawContext2 drawContext22 = (DrawContext2) value;
                drawContext22.reset();
                Renderer2.draw$default(drawContext22, scopeWrapper.style, frameHandler2, 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            // Removes the listener from the scroller's observers. The throwable is ignored, so
            // removal happens the same way after normal or failed completion.
            case 10: {
                Scroller scroller = (Scroller) first;
                ScrollListener listener = (ScrollListener) second;
                Throwable throwable = (Throwable) value;
                scroller.observers.remove(listener);
                return Unit.INSTANCE;
            }
            // For a non-null view, sets up visibility tracking and registers a pre-draw listener
            // on its view tree observer. For a null view it returns Placeholder2.INSTANCE and
            // registers nothing.
            case 11: {
                View view2 = (View) first;
                StateHolder stateHolder = (StateHolder) second;
                EmptyHolder2 emptyHolder = (EmptyHolder2) value;
                ComposeHelpers.decodeString(-3336845843127042798L);
                emptyHolder.getClass();
                if (view2 != null) {
                    Canvas2 canvas = new Canvas2(9, false);
                    VisibilityTimer timingState = new VisibilityTimer(1);
                    ComplexColor complexColor = new ComplexColor((byte) 0, 1);
                    IBinder windowToken = view2.getWindowToken();
                    // The four flags and the value box are handed to the check task, the pre-draw
                    // listener and the returned Registration, so all three share the same state
                    // objects.
                    final FlagState firmState = new FlagState();
                    final FlagState firmState2 = new FlagState();
                    final FlagState firmState3 = new FlagState();
                    final FlagState firmState4 = new FlagState();
                    final ValueBox valueBox = new ValueBox();
                    // The task gets the box it is stored in, so it can reach itself later.
                    final VisibilityCheckTask startListening = new VisibilityCheckTask(firmState, firmState4, emptyHolder, view2, windowToken, timingState, firmState2, canvas, valueBox, stateHolder);
                    valueBox.value = startListening;
                    ViewTreeObserver passiveObserver = view2.getViewTreeObserver();
                    PreDrawListener preDrawListener = new PreDrawListener(complexColor, view2, firmState3, firmState2, canvas, windowToken, firmState4, firmState, valueBox);
                    passiveObserver.addOnPreDrawListener(preDrawListener);
                    // The Registration receives the same observer and listener that were just
                    // registered, along with the shared flag and box.
                    return new Registration(firmState4, view2, valueBox, passiveObserver, preDrawListener);
                }
                return Placeholder2.INSTANCE;
            }
            // Always resets the context, then draws the overlay only if visible or enabled is
            // true. When both are false, the reset context is left empty.
            case 12: {
                VisibilityState musicOverlayState = (VisibilityState) first;
                FrameHandler frameHandler3 = (FrameHandler) second;
                DrawContext2 drawCtx2 = (DrawContext2) value;
                drawCtx2.reset();
                if (((Boolean) musicOverlayState.visible.getValue()).booleanValue()
                        || ((Boolean) musicOverlayState.enabled.getValue()).booleanValue()) {
                    Renderer2.drawOverlay$default(drawCtx2, frameHandler3, 0L, 0L, 0.0f, null, null, 0, 126);
                }
                return Unit.INSTANCE;
            }
            // Finds a stored crash log file and shows it in a dialog. A missing setting, a stale
            // file name or any thrown error routes to the fallback callback instead.
            case 13: {
                CrashInterceptor interceptor = (CrashInterceptor) first;
                Action task12 = (Action) second;
                Activity activity = (Activity) value;
                CrashInterceptor instance = CrashInterceptor.INSTANCE;
                ComposeHelpers.decodeString(-3336784137331901166L);
                activity.getClass();
                // Called when no stored log file is found or showing it fails.
                ReportCallback fallback = new ReportCallback(task12, 1);
                Object result;
                try {
                    CrashLogStore logStore = CrashLogStore.INSTANCE;
                    logStore.getClass();
                    // logPath stays null unless the stored setting names a path that exists and is
                    // a regular file.
                    Path logPath = null;
                    String fileName = CrashLogStore.readSetting(ComposeHelpers.decodeString(-3336529205253079790L),
                        ComposeHelpers.decodeString(-3336529308332294894L));
                    if (fileName != null) {
                        Path candidate = CrashLogStore.directory().resolve(fileName);
                        ComposeHelpers.decodeString(-3336529389936673518L);
                        candidate.getClass();
                        // Copying an empty LinkOption array passes no options, so symbolic links
                        // are followed for both checks.
                        if (Files.exists(candidate, Arrays.copyOf(new LinkOption[0], 0))
                                && Files.isRegularFile(candidate, Arrays.copyOf(new LinkOption[0], 0))) {
                            logPath = candidate;
                        } else {
                            // A stored name that no longer points to a regular file is cleared
                            // from the settings, so later calls go straight to the missing-log
                            // branch.
                            CrashLogStore.resetSetting(ComposeHelpers.decodeString(-3336529205253079790L),
                                ComposeHelpers.decodeString(-3336529308332294894L));
                        }
                    }
                    // Missing log: write a log message, run the fallback and return early, so the
                    // fallback runs once here and the dialog is never shown.
                    if (logPath == null) {
                        AppLog missingLog = AppLog.INSTANCE;
                        String missingTag = ComposeHelpers.decodeString(-3336782810187006702L);
                        String missingMessage = ComposeHelpers.decodeString(-3336782883201450734L);
                        missingLog.getClass();
                        AppLog.log(missingTag, missingMessage);
                        fallback.invoke();
                        return Unit.INSTANCE;
                    }
                    AppLog appLog = AppLog.INSTANCE;
                    String tag = ComposeHelpers.decodeString(-3336783102244782830L);
                    String message = ComposeHelpers.decodeString(-3336783175259226862L) + logPath;
                    appLog.getClass();
                    AppLog.log(tag, message);
                    ReportHelper prompt = ReportHelper.INSTANCE;
                    String promptTitle = ComposeHelpers.decodeString(-3336783239683736302L);
                    String promptMessage = ComposeHelpers.decodeString(-3336783299813278446L);
                    String promptButton = ComposeHelpers.decodeString(-3336783342762951406L);
                    // The dialog receives bound references to the log store and to the interceptor
                    // rather than the two objects alone.
                    BoundReference storeReference = new BoundReference(0, logStore, CrashLogStore.class,
                        ComposeHelpers.decodeString(-3336781036365513454L),
                        ComposeHelpers.decodeString(-3336781148034663150L), 0, 0, 3);
                    BoundCallReference interceptorReference = new BoundCallReference(1, interceptor, CrashInterceptor.class,
                        ComposeHelpers.decodeString(-3336781272588714734L),
                        ComposeHelpers.decodeString(-3336781358488060654L), 0, 0, 22);
                    prompt.getClass();
                    ReportHelper.showLogDialog(activity, logPath, promptTitle, promptMessage, promptButton,
                        storeReference, interceptorReference, fallback);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // On failure the error is logged through FailureLogger and the fallback runs, so
                // the caller still reaches the fallback path.
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    FailureLogger.log(-3336783437252231918L, AppLog.INSTANCE,
                        ComposeHelpers.decodeString(-3336783364237787886L), error);
                    fallback.invoke();
                }
                return Unit.INSTANCE;
            }
            // Connects the given connector with the captured handler through the dispatcher's
            // registry. Calling getClass first makes a null connector throw before the registry is
            // touched.
            case 14: {
                ConnectionDispatcher dispatcher = (ConnectionDispatcher) first;
                final ConnectionHandler invokeHandler2 = (ConnectionHandler) second;
                final Connector connector = (Connector) value;
                connector.getClass();
                dispatcher.registry.connect(connector, invokeHandler2);
                return Unit.INSTANCE;
            }
            // Delegates to DiskLruCaches.detachEditor with the cache, the editor and the
            // IOException, and returns its result unchanged.
            case 15: {
                return DiskLruCaches.detachEditor((DiskLruCache) first,
                    (DiskLruCache.Editor) second, (IOException) value);
            }
            // When animated is set, schedules a scroll to the region lasting reveal.duration.
            // Otherwise it jumps there at once.
            case 16: {
                ScrollConfig reveal = (ScrollConfig) first;
                SizedRegion region = (SizedRegion) second;
                ScrollableOps scrollableOps = (ScrollableOps) value;
                scrollableOps.getClass();
                if (reveal.animated) {
                    ScrollableOps.scheduleScroll$default(scrollableOps, region, 0L, reveal.duration, 2);
                } else {
                    ScrollableOps.jumpTo$default(scrollableOps, region, 0L);
                }
                return Unit.INSTANCE;
            }
            // Runs the captured transform on the ticket and ignores the throwable, as kind 0 does.
            case 17: {
                Transform injectUserInput = (Transform) first;
                final Ticket abortedPreparation2 = (Ticket) second;
                Throwable throwable2 = (Throwable) value;
                injectUserInput.invoke(abortedPreparation2);
                return Unit.INSTANCE;
            }
            // Removes the pending message from the context's handler, whatever throwable is
            // passed.
            case 18: {
                CoroutineContext2 coroutineContext2 = (CoroutineContext2) first;
                final Message2 runnable = (Message2) second;
                Throwable throwable3 = (Throwable) value;
                coroutineContext2.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            // Records match bounds across repeated calls. The start is set only while count is
            // still -1, which happens on the first match, and the end is overwritten each time.
            // With matches at 3..5 and then 10..12, start ends as 3 and end as 12. The case
            // returns an empty string.
            case 19: {
                RedirectCounter startIndex2 = (RedirectCounter) first;
                RedirectCounter endIndex2 = (RedirectCounter) second;
                PatternMatch navResult = (PatternMatch) value;
                if (startIndex2.count == -1) startIndex2.count = navResult.match.start();
                endIndex2.count = navResult.match.end();
                return "";
            }
            // compareAndSet lets only the first call flip the flag from false to true. The nested
            // action therefore runs at most once per AtomicBoolean, even when this runs repeatedly
            // or on several threads.
            case 20: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                final SwitchAction2 invokeHandler = (SwitchAction2) second;
                Boolean bool = (Boolean) value;
                bool.getClass();
                if (atomicBoolean.compareAndSet(false, true)) {
                    invokeHandler.invoke(bool);
                }
                return Unit.INSTANCE;
            }
            // Encodes the bytes with the standard Base64 encoder and puts the result under key2.
            // It returns the editor from putString for chaining; nothing is committed here.
            case 21: {
                String key2 = (String) first;
                final byte[] array = (byte[]) second;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) value;
                ComposeHelpers.decodeString(-3336823633851155182L);
                editor.getClass();
                String encoded = Base64.getEncoder().encodeToString(array);
                ComposeHelpers.decodeString(-3336822676073448174L);
                encoded.getClass();
                SharedPreferences.Editor updated = editor.putString(key2, encoded);
                ComposeHelpers.decodeString(-3336823685390762734L);
                updated.getClass();
                return updated;
            }
            case 22: {
                // Passes the set through CollectionUtils2.toSet before storing it, and passes a
                // null set as null. Under the Android Editor contract, putting a null string set
                // removes the key.
                String str = (String) first;
                final Set set = (Set) second;
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) value;
                ComposeHelpers.decodeString(-3336823062620504814L);
                editor2.getClass();
                Set copy = set != null ? CollectionUtils2.toSet(set) : null;
                SharedPreferences.Editor updated = editor2.putStringSet(str, copy);
                ComposeHelpers.decodeString(-3336823114160112366L);
                updated.getClass();
                return updated;
            }
            // Adds the item to the callback's pending list and sets enabledState to true. The tag
            // 1 pair carries both objects back to the caller.
            case 23: {
                PopupCallback typedMenuItem = (PopupCallback) first;
                Item8 menuBuilder = (Item8) second;
                EmptyHolder2 emptyHolder = (EmptyHolder2) value;
                typedMenuItem.pending.add(menuBuilder);
                typedMenuItem.enabledState.setValue(Boolean.TRUE);
                return new TaggedPair(1, typedMenuItem, menuBuilder);
            }
            // Loads the batch for the given index and pairs consecutive ids, starting at startId,
            // with constraints from the measurer. Each item is measured at the sum of the sizes
            // before it. For example, startId 10 with sizes 2 and 3 gives id 10 at offset 0 and id
            // 11 at offset 2.
            case 24: {
                LoaderCallback loaderCallback = (LoaderCallback) first;
                Measurer measurer2 = (Measurer) second;
                Batch batch = loaderCallback.load((Integer) value);
                int startIndex = batch.startId;
                List items = batch.items;
                List list = new ArrayList(items.size());
                int size = items.size();
                int offset = 0;
                for (int i = 0; i < size; i++) {
                    // The item size is narrowed to int by a cast before it is measured and added
                    // to the offset.
                    int sizeInt = (int) ((SpanItem) items.get(i)).size;
                    Integer id0 = startIndex;
                    long constraintsLong = measurer2.measure(offset, sizeInt);
                    LayoutConstraints constraints = new LayoutConstraints(constraintsLong);
                    list.add(new ItemPair(id0, constraints));
                    startIndex++;
                    offset += sizeInt;
                }
                return list;
            }
            // Builds one grid item for the index. It is measured from offset 0 with the size the
            // loader reports for that index and uses the provider's default spec.
            case 25: {
                Measurer measurer3 = (Measurer) first;
                GridItemProvider builderChange = (GridItemProvider) second;
                int appIndex = (Integer) value;
                LoaderCallback loader = measurer3.loader;
                int absolutePosition = loader.count;
                int sizeInfo = loader.sizeOf(appIndex);
                return builderChange.build(
                    appIndex, 
                    measurer3.measure(0, sizeInfo), 
                    0, 
                    sizeInfo, 
                    builderChange.defaultSpec
                );
            }
            // Adds the captured object to the collector's items and returns a tag 2 pair. The
            // argument must still be an EmptyHolder2, or the cast fails.
            case 26: {
                Collector collector3 = (Collector) first;
                EmptyHolder2 index = (EmptyHolder2) value;
                collector3.items.add(second);
                return new TaggedPair(2, collector3, second);
            }
            // Wraps the store, the map argument and the spec in a new DeckCollector, with the map
            // passed as the middle argument.
            case 27: {
                ParameterStore deck = (ParameterStore) first;
                ParameterSpec spec = (ParameterSpec) second;
                Map deckContainer = (Map) value;
                return new DeckCollector(
                        deck,
                        deckContainer,
                        spec
                );
            }
            // Scrolls to the region using a ScrollEdge built from the next animation, with the
            // remaining options left to scrollTo$default.
            case 28: {
                final SizedRegion region = (SizedRegion) first;
                ScrollAnimation next = (ScrollAnimation) second;
                ScrollableOps scrollableOps = (ScrollableOps) value;
                scrollableOps.getClass();
                ScrollableOps.scrollTo$default(scrollableOps, region, 0, 0, new ScrollEdge(next, 1), 4);
                return Unit.INSTANCE;
            }
            // Reached for any kind not listed above. It pairs the two markers under tag 3 after
            // checking that the argument is a non-null EmptyHolder2.
            default: {
                final Marker marker3 = (Marker) first;
                final Marker marker4 = (Marker) second;
                ((EmptyHolder2) value).getClass();
                return new TaggedPair(3, marker3, marker4);
            }
        }
    }
}
