/*
 * Runs one of several unrelated jobs, chosen by an integer kind, on arguments held as three
 * untyped fields. run() switches on kind, casts the fields to the types that branch expects, and
 * does the work. Kinds cover starting a floating action mode, running a registry-tracked load,
 * cancelling queried work, loading an emoji font provider, guarded callbacks, starting and
 * finishing worker executions, clearing a static field, finishing device sessions and broadcasts,
 * validating and storing a fetched asset, refreshing announcement state, and unbinding a settings
 * connection. Kinds 9 and 5 work as a pair: kind 9 launches a worker and registers a kind-5
 * instance on its future, and kind 5 later removes that runner and notifies listeners.
 */
package unnamed;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.view.ActionMode;

import androidx.work.impl.WorkDatabase;

import java.io.Closeable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Immutable after construction, so one instance can be posted to an executor or handler and run
 * there; each run() repeats the same job with the same arguments.
 */
public final class TaskRunnable implements Runnable {
    // Selects which task run() performs; the three values below are that task's arguments.
    public final int kind;
    /**
     * Typed only as Object; each branch of run() casts it, so a wrong argument type for a kind
     * shows up as a ClassCastException only when run() executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments map in order to first, second and third, with the kind last. For example, kind 9
     * calls new TaskRunnable(workExecutor2, launch, workerRunner2, 5) to build the kind-5
     * follow-up.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind at 6, so run() reads the weak reference, applies the function to a live referent,
     * and then clears the field.
     */
    public TaskRunnable(WeakReference weakReference, SwitchedFunction switchedFunction, ReflectionBridge reflectionBridge, Field field) {
        this.kind = 6;
        this.first = weakReference;
        this.second = switchedFunction;
        this.third = field;
    }

    /**
     * Fixes kind at 8 and keeps the pending result, so run() can finish the broadcast after
     * handling the intent.
     */
    public TaskRunnable(MultiActionReceiver multiActionReceiver, BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.kind = 8;
        this.first = pendingResult;
        this.second = context;
        this.third = intent;
    }

    @Override
    public final void run() {
        // Only kinds 5 and 9 read this flag. Kind 5 keeps it true when the future's result can't
        // be read. Kind 9 overwrites it with whether a runner already exists.
        boolean z = true;
        switch (this.kind) {
            case 0:
                ActionModeHost actionModeHost = (ActionModeHost) this.first;
                SelectionCallbacks selectionDelegate = (SelectionCallbacks) this.second;
                ResourceHandle resourceHandle = (ResourceHandle) this.third;
                // The second argument 1 is ActionMode.TYPE_FLOATING, so the selection callback
                // drives a floating toolbar over the host view.
                ActionMode startActionMode = actionModeHost.view.startActionMode(new SelectionActionModeCallback(selectionDelegate), 1);
                ObjectUtils.assignOrEqual(actionModeHost.actionMode, startActionMode);
                // The system can refuse to start the mode and return null; the handle is then
                // closed here, while a started mode leaves it open.
                if (startActionMode == null) {
                    resourceHandle.close();
                    return;
                }
                return;
            case 1:
                ManagedTask managedTask = (ManagedTask) this.first;
                StoreConfig storeConfig = (StoreConfig) this.second;
                AnnouncementMessage announcementMessage = (AnnouncementMessage) this.third;
                ConcurrentHashMap concurrentHashMap = JobRegistry.jobs;
                AppSource appSource = managedTask.request;
                // The PREPARING mark is outside the try, so an exception from this enqueue leaves
                // run() instead of being boxed as a Failure.
                JobRegistry.enqueue(appSource, storeConfig, ModeKind.PREPARING, StringDecoder.decodeString(-3336954522979500782L));
                Object failure;
                try {
                    JobRegistry.enqueue(appSource, storeConfig, ModeKind.RUNNING, StringDecoder.decodeString(-3336954634648650478L));
                    // Whatever load returns becomes the result; a throwable from the RUNNING mark
                    // or from load is wrapped in Failure instead, so one exceptionOrNull check
                    // covers both.
                    failure = managedTask.callback.load(announcementMessage);
                } catch (Throwable th) {
                    failure = new Failure(th);
                }
                Throwable error1 = ResultBox.exceptionOrNull(failure);
                // A failed load is only recorded together with the request's info; run() returns
                // normally either way.
                if (error1 != null) {
                    ConcurrentHashMap concurrentHashMap2 = Logger4.counters;
                    Logger4.record(StringDecoder.decodeString(-3336954729137930990L) + appSource.info + StringDecoder.decodeString(-3336954772087603950L), error1);
                    return;
                }
                return;
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String id = (String) this.second;
                WorkManager workManager = (WorkManager) this.third;
                WorkSpecDao_Impl workSpecDao_Impl = workDatabase.workSpecDao();
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // and the next reject a null DAO or id before the query runs.
                workSpecDao_Impl.getClass();
                id.getClass();
                WorkSpecQuery workSpecQuery = new WorkSpecQuery(2, id);
                // The query runs against the DAO's own database; each returned id is then
                // cancelled one at a time, and an empty list cancels nothing.
                List<String> queryList = (List<String>) BuiltinSerializers.queryList(workSpecDao_Impl.__db, true, false, workSpecQuery);
                int size = queryList.size();
                for (int i = 0; i < size; i++) {
                    Objects2.cancelWork(workManager, queryList.get(i));
                }
                return;
            case 3:
                Canvas2 canvas2 = (Canvas2) this.first;
                ComposeSupport composeSupport = (ComposeSupport) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // Resolves the font provider from the canvas's context; a null result becomes
                    // the RuntimeException below, which the same try catches.
                    ProviderResult resolveProvider = Broadcast.resolveProvider((Context) canvas2.context);
                    if (resolveProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestWorker fontRequestWorker = (FontRequestWorker) resolveProvider.value;
                    // The executor is assigned under the worker's own lock, so code holding that
                    // lock sees either the old executor or this one.
                    synchronized (fontRequestWorker.lock) {
                        fontRequestWorker.executor = threadPoolExecutor;
                    }
                    ((FontMetadataLoader) resolveProvider.value).attach(new ExecutorShutdownCallback(composeSupport, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    // Any failure while resolving or attaching is reported to the compose support,
                    // and the executor is shut down so its pool stops taking work.
                    composeSupport.startRestartGroup(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 4:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ErrorCallback errorCallback = (ErrorCallback) this.second;
                WorkTask workTask = (WorkTask) this.third;
                // The flag works as a cancel marker: once it is set, the task does nothing and
                // neither callback fires.
                if (!atomicBoolean.get()) {
                    try {
                        workTask.invoke();
                        // onSuccess sits inside the try, so an exception thrown by the success
                        // callback itself is delivered to onError.
                        errorCallback.onSuccess(null);
                        return;
                    } catch (Throwable th3) {
                        errorCallback.onError(th3);
                        return;
                    }
                }
                return;
            case 5:
                WorkExecutor workExecutor = (WorkExecutor) this.first;
                FutureHolder futureHolder = (FutureHolder) this.second;
                WorkerRunner workerRunner = (WorkerRunner) this.third;
                // getClass() throws NullPointerException on a null executor before the future is
                // read.
                workExecutor.getClass();
                try {
                    // Kind 9 registers this instance as a listener on this same future, and the
                    // Boolean it yields becomes the reschedule flag.
                    z = ((Boolean) futureHolder.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                    // A failed or interrupted run keeps the default and asks for a reschedule.
                }
                // Takes the same lock that kind 9 holds while registering runners, so removal and
                // notification don't interleave with a start for the same id.
                synchronized (workExecutor.lock) {
                    WorkGenerationalId generationalIdOf = ComposeUiHelpers.generationalIdOf(workerRunner.workSpec);
                    String str = generationalIdOf.workSpecId;
                    // Compares by identity, so the runner is removed only when the map still holds
                    // this exact one; a newer runner put for the same id stays.
                    if (workExecutor.getRunner(str) == workerRunner) {
                        workExecutor.removeRunner(str);
                    }
                    WorkLogger.getInstance().debug(WorkExecutor.TAG, WorkExecutor.class.getSimpleName() + " " + str + " executed; reschedule = " + z);
                    // Listeners are notified while the lock is still held, each with the
                    // generational id and the reschedule flag.
                    Iterator it = workExecutor.listeners.iterator();
                    while (it.hasNext()) {
                        ((ExecutionCallback) it.next()).onExecuted(generationalIdOf, z);
                    }
                }
                return;
            case 6:
                Reference reference = (WeakReference) this.first;
                SwitchedFunction switchedFunction = (SwitchedFunction) this.second;
                Field field = (Field) this.third;
                try {
                    // When the weak referent has been collected, get() returns null and the
                    // function is skipped, but the finally block still runs.
                    Object obj = reference.get();
                    if (obj != null) {
                        switchedFunction.apply(obj);
                        return;
                    }
                    return;
                } finally {
                    try {
                        // A null target is accepted by reflection only for a static field. Any
                        // exception here is swallowed, so it never replaces an exception thrown by
                        // apply.
                        field.set(null, null);
                    } catch (Throwable unused2) {
                    }
                }
            case 7:
                Context context = (Context) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                DeviceSessionManager.INSTANCE.getClass();
                // The fourth argument passes true to finishSession; the two strings are forwarded
                // as given.
                DeviceSessionManager.finishSession(context, str2, str3, true);
                return;
            case 8:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                Context context2 = (Context) this.second;
                Intent intent = (Intent) this.third;
                Object failure2;
                try {
                    DeviceSessionManager deviceSessionManager2 = DeviceSessionManager.INSTANCE;
                    // The receiver's context is swapped for the application context, and the next
                    // getClass() call rejects a null one.
                    Context applicationContext = context2.getApplicationContext();
                    StringDecoder.decodeString(-3335708183599743726L);
                    applicationContext.getClass();
                    DeviceSessionManager.onReceive(deviceSessionManager2, applicationContext, intent);
                    failure2 = Unit.INSTANCE;
                } catch (Throwable th4) {
                    failure2 = new Failure(th4);
                }
                // Failures from onReceive were wrapped in Failure above, so an error is reported
                // here instead of leaving run().
                Throwable error2 = ResultBox.exceptionOrNull(failure2);
                if (error2 != null) {
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String decodeString = StringDecoder.decodeString(-3335708299563860718L);
                    SerialUtils.reportError(error2, StringDecoder.decodeString(-3335708398348108526L), fileLogger, decodeString);
                }
                // finish() is reached whether handling succeeded or failed, so the broadcast held
                // by the pending result is always released.
                pendingResult.finish();
                return;
            case 9:
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                WorkStartRequest workStartRequest = (WorkStartRequest) this.second;
                WorkExecutor workExecutor2 = (WorkExecutor) callbackHolder.first;
                workExecutor2.getClass();
                WorkGenerationalId workGenerationalId = workStartRequest.id;
                String str4 = workGenerationalId.workSpecId;
                ArrayList arrayList = new ArrayList();
                // The lookup runs in a database transaction, and the same list is later handed to
                // WorkerParams. A null record means no spec exists for this id.
                WorkSpecRecord workSpecRecord = (WorkSpecRecord) workExecutor2.workDatabase.runInTransaction(new FindWorkSpecCallable(workExecutor2, arrayList, str4));
                if (workSpecRecord == null) {
                    WorkLogger.getInstance().warn(WorkExecutor.TAG, "Didn't find WorkSpec for id " + workGenerationalId);
                    // A missing spec is not started; a kind-10 DispatchTask3 for this id is posted
                    // on the runtime executor instead.
                    workExecutor2.runtime.executor.execute(new DispatchTask3(10, workExecutor2, workGenerationalId));
                    return;
                }
                synchronized (workExecutor2.lock) {
                    // The inner block re-enters the lock already held by this thread, which Java
                    // monitors allow, so it can't block.
                    synchronized (workExecutor2.lock) {
                        z = workExecutor2.getRunner(str4) != null;
                    }
                    if (z) {
                        // Same generation joins the running work; a different one is handed back.
                        Set set = (Set) workExecutor2.pendingRequests.get(str4);
                        // Checks against the generation of the first pending request for this id.
                        // With generation 3 running, another generation-3 request joins the set,
                        // while a generation-4 request goes to a kind-10 DispatchTask3.
                        if (((WorkStartRequest) set.iterator().next()).id.generation == workGenerationalId.generation) {
                            set.add(workStartRequest);
                            WorkLogger.getInstance().debug(WorkExecutor.TAG, "Work " + workGenerationalId + " is already enqueued for processing");
                        } else {
                            workExecutor2.runtime.executor.execute(new DispatchTask3(10, workExecutor2, workGenerationalId));
                        }
                        return;
                    }
                    // With no runner active, a stored spec whose generation differs from the
                    // request's is not started and is dispatched the same way.
                    if (workSpecRecord.generation != workGenerationalId.generation) {
                        workExecutor2.runtime.executor.execute(new DispatchTask3(10, workExecutor2, workGenerationalId));
                        return;
                    }
                    WorkerParams workerParams = new WorkerParams(workExecutor2.appContext, workExecutor2.processor, workExecutor2.runtime, workExecutor2, workExecutor2.workDatabase, workSpecRecord, arrayList);
                    WorkerRunner workerRunner2 = new WorkerRunner(workerParams);
                    ContinuationDispatcher continuationDispatcher = workerRunner2.params.dispatcher;
                    kotlinx.coroutines.Job job = ContextUtils.defaultContext();
                    continuationDispatcher.getClass();
                    // Combines the worker's dispatcher with a freshly created job into the context
                    // the worker block is launched in.
                    kotlin.coroutines.CoroutineContext resolve = ContextUtils.resolve(continuationDispatcher, job);
                    WorkerRunnerBlock workerRunnerBlock = new WorkerRunnerBlock(workerRunner2, null, 1);
                    StartMode coroutineStart = StartMode.DEFAULT;
                    resolve.getClass();
                    FutureHolder launch = TaskRunner.launch(new ActivityLaunchAction(resolve, coroutineStart, workerRunnerBlock, 0));
                    // The kind-5 follow-up is registered on the launched future and runs on the
                    // runtime executor, so the runner is cleaned up when the work completes.
                    TaskRunnable taskRunnable = new TaskRunnable(workExecutor2, launch, workerRunner2, 5);
                    HandlerExecutor handlerExecutor = workExecutor2.runtime.executor;
                    launch.future.addListener(taskRunnable, handlerExecutor);
                    // The runner and a new pending set holding just this request are stored under
                    // the lock; later requests for the same id find them through the check at the
                    // top of this block.
                    workExecutor2.runners.put(str4, workerRunner2);
                    HashSet hashSet = new HashSet();
                    hashSet.add(workStartRequest);
                    workExecutor2.pendingRequests.put(str4, hashSet);
                }
                WorkLogger.getInstance().debug(WorkExecutor.TAG, WorkExecutor.class.getSimpleName() + ": processing " + workGenerationalId);
                return;
            // Same cancel-flag pattern as kind 4, but the action's return value is passed to
            // onSuccess instead of null.
            case 10:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.first;
                ErrorCallback errorCallback2 = (ErrorCallback) this.second;
                Action action3 = (Action) this.third;
                if (!atomicBoolean2.get()) {
                    try {
                        errorCallback2.onSuccess(action3.invoke());
                        return;
                    } catch (Throwable th5) {
                        errorCallback2.onError(th5);
                        return;
                    }
                }
                return;
            case 11:
                Context context3 = (Context) this.first;
                AssetKey cacheEntry7 = (AssetKey) this.second;
                Cancelable chatRole = (Cancelable) this.third;
                String str5 = chatRole.info;
                BridgeClient bridgeClient = BridgeClient.INSTANCE;
                String str6 = cacheEntry7.value;
                long j = cacheEntry7.stamp;
                bridgeClient.getClass();
                StringDecoder.decodeString(-3335867045850088174L);
                StringDecoder.decodeString(-3335867080209826542L);
                str6.getClass();
                Validator.INSTANCE.getClass();
                String str7 = null;
                // The value is kept only when it matches the validator's pattern, and it is then
                // lowercased with Locale.ROOT so the result doesn't depend on the device's locale.
                String validValue = Validator.pattern.matches(str6) ? str6 : null;
                String normalized = validValue != null ? StringBuilderUtil.toLowerChecked(validValue, Locale.ROOT, -3335844737789952750L) : null;
                ResultWrapper2 errorBox;
                // A value that fails validation becomes an ErrorBox at once, and no request is
                // sent.
                if (normalized == null) {
                    errorBox = new ErrorBox(StringDecoder.decodeString(-3335867110274597614L));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decodeString(-3335885037468091118L), normalized);
                    errorBox = BridgeClient.sendWithRetry(context3, 500, bundle);
                    if (errorBox instanceof SuccessBox) {
                        Object failure3;
                        try {
                            Bundle resultBundle = (Bundle) ((SuccessBox) errorBox).value;
                            // Setting the class loader from ParcelFileDescriptor lets
                            // getParcelable rebuild the descriptor from the result bundle.
                            resultBundle.setClassLoader(ParcelFileDescriptor.class.getClassLoader());
                            Parcelable parcelable = resultBundle.getParcelable(StringDecoder.decodeString(-3335867325022962414L));
                            // A missing descriptor throws, and the catch below turns that into a
                            // Failure, so it ends up as an ErrorBox like any other read error.
                            if (parcelable != null) {
                                failure3 = (ParcelFileDescriptor) parcelable;
                            } else {
                                throw new IllegalArgumentException(StringDecoder.decodeString(-3335867423807210222L).toString());
                            }
                        } catch (Throwable th6) {
                            failure3 = new Failure(th6);
                        }
                        Throwable error3 = ResultBox.exceptionOrNull(failure3);
                        if (error3 == null) {
                            // A successful read is rewrapped, keeping the response's extra but
                            // using the descriptor as the value.
                            errorBox = new SuccessBox(((SuccessBox) errorBox).extra, failure3);
                        } else {
                            errorBox = new ErrorBox(SerialUtils.describeError(error3, -3335867531181392622L));
                        }
                    } else if (!(errorBox instanceof ErrorBox)) {
                        Logger3.fail();
                        return;
                    }
                }
                if (errorBox instanceof SuccessBox) {
                    Closeable closeable = (Closeable) ((SuccessBox) errorBox).value;
                    try {
                        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) closeable;
                        ThumbnailCache.instance.getClass();
                        // Fails when the save fails or when the entry can't be read back. Because
                        // of short-circuiting, the read-back is tried only after a successful
                        // save.
                        if (!ThumbnailCache.saveThumbnail(context3, parcelFileDescriptor, str6) || ThumbnailCache.readThumbnail(context3, cacheEntry7) == null) {
                            str7 = StringDecoder.decodeString(-3335502132543718126L);
                        }
                    } catch (Throwable th7) {
                        try {
                            throw th7;
                        } catch (Throwable th8) {
                            // On a throw, the descriptor is closed with the throwable attached,
                            // then the throwable is rethrown; the normal path below closes it with
                            // null.
                            ObjectUtils.closeSuppressed(closeable, th7);
                            throw th8;
                        }
                    }
                    ObjectUtils.closeSuppressed(closeable, null);
                } else if (errorBox instanceof ErrorBox) {
                    String decodeString3 = StringDecoder.decodeString(-3335502218443064046L);
                    String str8 = ((ErrorBox) errorBox).message;
                    String upperCase = str8.toUpperCase(Locale.ROOT);
                    StringDecoder.decodeString(-3335502274277638894L);
                    upperCase.getClass();
                    // The error message is uppercased with Locale.ROOT and appended to a fixed
                    // prefix, producing the failure text.
                    str7 = decodeString3.concat(upperCase);
                } else {
                    Logger3.fail();
                    return;
                }
                // Any failure text logs a warning with the role info, stamp and abbreviated value,
                // then launches a FAILED daemon task, and nothing is stored.
                if (str7 != null) {
                    FileLogger fileLogger2 = FileLogger.INSTANCE;
                    String decodeString4 = StringDecoder.decodeString(-3335502347292082926L);
                    StringBuilder sb = new StringBuilder();
                    SerialUtils.appendStringPair(-3335502437486396142L, sb, str5);
                    SerialUtils.appendStringPair(-3335502587810251502L, sb, str7);
                    StringBuilderUtil.appendTwoLongs(-3335502643644826350L, j, sb);
                    sb.append(StringDecoder.decodeString(-3335502690889466606L));
                    sb.append(StringUtils.abbreviate(12, str6));
                    String sb2 = sb.toString();
                    fileLogger2.getClass();
                    FileLogger.logWarning(decodeString4, sb2);
                    UpdateManager updateManager = UpdateManager.INSTANCE;
                    EventKind eventKind = EventKind.FAILED;
                    updateManager.getClass();
                    UpdateManager.launchDaemonTask(context3, chatRole, cacheEntry7, eventKind, str7);
                    return;
                }
                PrefsStore prefsStore = PrefsStore.INSTANCE;
                prefsStore.getClass();
                AssetKey loadEntry = PrefsStore.loadEntry(chatRole);
                // For example, with a stored stamp of 7, an incoming stamp of 5 is rejected; 7 is
                // accepted only when the data matches and the value equals the stored one ignoring
                // case; 8 is always accepted.
                long j2 = loadEntry.stamp;
                // An older entry, or a same-stamp entry that differs from the stored one, is rejected.
                if (j < j2 || (j == j2 && (!ObjectUtils.assignOrEqual(cacheEntry7.data, loadEntry.data) || !str6.equalsIgnoreCase(loadEntry.value)))) {
                    UpdateManager updateManager2 = UpdateManager.INSTANCE;
                    EventKind eventKind2 = EventKind.FAILED;
                    String decodeString5 = StringDecoder.decodeString(-3335502720954237678L);
                    updateManager2.getClass();
                    UpdateManager.launchDaemonTask(context3, chatRole, cacheEntry7, eventKind2, decodeString5);
                    return;
                }
                // Storing comes first, then old files are cleaned using the new value, so the
                // cleanup runs after the new entry is recorded.
                PrefsStore.storeEntry(chatRole, cacheEntry7);
                ThumbnailCache.instance.getClass();
                ThumbnailCache.cleanOldFiles(context3, str6);
                // The DispatchRunnable is posted to the main looper, so its work runs on the main
                // thread rather than on the thread executing this task.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(18, chatRole));
                // The SUCCEEDED event is reported only after the entry is stored and the files are
                // cleaned.
                UpdateManager.retryTask(UpdateManager.INSTANCE, context3, chatRole, cacheEntry7, EventKind.SUCCEEDED);
                FileLogger fileLogger3 = FileLogger.INSTANCE;
                String decodeString6 = StringDecoder.decodeString(-3335502836918354670L);
                StringBuilder sb3 = new StringBuilder();
                SerialUtils.appendStringPair(-3335502927112667886L, sb3, str5);
                StringBuilderUtil.appendTwoLongs(-3335503094616392430L, j, sb3);
                sb3.append(StringDecoder.decodeString(-3335503141861032686L));
                sb3.append(StringUtils.abbreviate(12, str6));
                String sb4 = sb3.toString();
                fileLogger3.getClass();
                FileLogger.logInfo(decodeString6, sb4);
                return;
            case 12:
                UpdateManager updateManager4 = (UpdateManager) this.first;
                Context context4 = (Context) this.second;
                Cancelable chatRole2 = (Cancelable) this.third;
                // handleResult runs before the state is read, so the state fetched below comes
                // after the result has been handled.
                updateManager4.handleResult(context4, chatRole2, StringDecoder.decodeString(-3335500629305164526L));
                String str9 = chatRole2.info;
                LoadResult2 state = new AnnouncementClient(context4).getState();
                // A successful load publishes the config and logs its version; a StringValue logs
                // its message uppercased with Locale.ROOT; any other result calls Logger3.fail().
                if (state instanceof LoadSuccess) {
                    LoadingState loadingState = LoadingState.INSTANCE;
                    AnnouncementConfig announcementConfig = (AnnouncementConfig) ((LoadSuccess) state).value;
                    loadingState.getClass();
                    LoadingState.publish(announcementConfig);
                    FileLogger fileLogger4 = FileLogger.INSTANCE;
                    String decodeString7 = StringDecoder.decodeString(-3335500663664902894L);
                    StringBuilder sb5 = new StringBuilder();
                    SerialUtils.appendStringPair(-3335500753859216110L, sb5, str9);
                    sb5.append(StringDecoder.decodeString(-3335500934247842542L));
                    sb5.append(announcementConfig.version);
                    String sb6 = sb5.toString();
                    fileLogger4.getClass();
                    FileLogger.logInfo(decodeString7, sb6);
                } else if (state instanceof StringValue) {
                    FileLogger fileLogger5 = FileLogger.INSTANCE;
                    String decodeString8 = StringDecoder.decodeString(-3335500981492482798L);
                    StringBuilder sb7 = new StringBuilder();
                    SerialUtils.appendStringPair(-3335501071686796014L, sb7, str9);
                    sb7.append(StringDecoder.decodeString(-3335501264960324334L));
                    String str10 = ((StringValue) state).value;
                    String upperCase2 = str10.toUpperCase(Locale.ROOT);
                    StringDecoder.decodeString(-3335501406694245102L);
                    upperCase2.getClass();
                    sb7.append(upperCase2);
                    String sb8 = sb7.toString();
                    fileLogger5.getClass();
                    FileLogger.logWarning(decodeString8, sb8);
                } else {
                    Logger3.fail();
                }
                return;
            default:
                // Every kind not listed above, including negative values and values above 12,
                // unbinds the settings connection with these three arguments.
                SettingsBridgeConnector.unbind((AtomicBoolean) this.first, (Context) this.second, (ValueBox) this.third);
                return;
        }
    }
}
