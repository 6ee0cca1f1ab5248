/*
 * Runs fifteen separate coroutine task bodies through one class and picks the body by the label
 * field: labels 0 to 13 each have their own case, and 14 falls to the default branch. A caller
 * calls invoke with a receiver and a continuation. invoke asks create for a fresh runner with the
 * same label and then runs invokeSuspend on that copy, so the instance that invoke was called on
 * never runs a body itself. The two argument fields carry the captured values each body reads. The
 * bodies swap a stored job, launch or observe work in a scope, report errors and UI events, block
 * on an event loop, save a settings tag, import and verify an image copy, bind a speech service,
 * stream a file to a descriptor, map a status to text, and add or rename stored pack records.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import dev.pelrivio.core.activity.MainActivity;
import dev.pelrivio.runtime.tts.SystemTtsBridgeService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTaskRunner extends KindedNode implements SuspendFunction2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. create passes the same value to the
     * copy it builds, except that any unlisted value becomes 14.
     */
    public final int label;
    /**
     * Not final, because for labels 0, 1, 2, 6, 7 and 10 create fills it after construction with
     * the receiver (a scope or an event) passed to invoke. For the other labels it is a captured
     * value that create copies forward.
     */
    public Object firstArg;
    /**
     * The captured value each body reads. Its real type depends on the label, and create and
     * invokeSuspend cast it to that type.
     */
    public final Object secondArg;

    /**
     * Used for the labels whose first argument is only known at run time. The caller must set
     * firstArg before invokeSuspend reads it.
     */
    public SuspendTaskRunner(Object object, Continuation3 continuation2, int n) {
        super(2, continuation2);
        this.label = n;
        this.secondArg = object;
    }

    /**
     * Used for the labels that capture both values up front. For these labels the receiver given
     * to invoke is not stored.
     */
    public SuspendTaskRunner(Object object, Object object2, Continuation3 continuation2, int n) {
        super(2, continuation2);
        this.label = n;
        this.firstArg = object;
        this.secondArg = object2;
    }

    /**
     * Builds the runner that will actually execute. For labels 0, 1, 2, 6, 7 and 10 it keeps
     * secondArg and stores the incoming object as firstArg. For the rest it copies both captured
     * fields and ignores the object. For example, label 9 yields a runner holding the same Context
     * and ImageImport no matter which scope is passed.
     */
    @Override
    public final Continuation3 create(Continuation3 continuation2, Object object) {
        int label = this.label;
        Object secondArg = this.secondArg;
        switch (label) {
            case 0: {
                SuspendTaskRunner runner = new SuspendTaskRunner((JobSlotHolder) secondArg, continuation2, 0);
                runner.firstArg = object;
                return runner;
            }
            case 1: {
                SuspendTaskRunner runner = new SuspendTaskRunner((LaunchHost) secondArg, continuation2, 1);
                runner.firstArg = object;
                return runner;
            }
            case 2: {
                SuspendTaskRunner runner = new SuspendTaskRunner((LifecycleScope) secondArg, continuation2, 2);
                runner.firstArg = object;
                return runner;
            }
            case 3:
                return new SuspendTaskRunner((MainActivity) this.firstArg, (ActivityRequest) secondArg, continuation2, 3);
            case 4:
                return new SuspendTaskRunner((PendingList) this.firstArg, (PendingList) secondArg, continuation2, 4);
            case 5:
                return new SuspendTaskRunner((ErrorHost) this.firstArg, (Throwable) secondArg, continuation2, 5);
            case 6: {
                SuspendTaskRunner runner = new SuspendTaskRunner((UiEventChannel) secondArg, continuation2, 6);
                runner.firstArg = object;
                return runner;
            }
            case 7: {
                SuspendTaskRunner runner = new SuspendTaskRunner((SuspendFunction2) secondArg, continuation2, 7);
                runner.firstArg = object;
                return runner;
            }
            case 8:
                return new SuspendTaskRunner((SettingsViewModel) this.firstArg, (String) secondArg, continuation2, 8);
            case 9:
                return new SuspendTaskRunner((Context) this.firstArg, (ImageImport) secondArg, continuation2, 9);
            case 10: {
                SuspendTaskRunner runner = new SuspendTaskRunner((TtsBridgeClient) secondArg, continuation2, 10);
                runner.firstArg = object;
                return runner;
            }
            case 11:
                return new SuspendTaskRunner((ParcelFileDescriptor) this.firstArg, (Path) secondArg, continuation2, 11);
            case 12:
                return new SuspendTaskRunner((MutableState) this.firstArg, (MutableState) secondArg, continuation2, 12);
            case 13:
                return new SuspendTaskRunner((String) this.firstArg, (String) secondArg, continuation2, 13);
            default:
                return new SuspendTaskRunner((InstalledPack) this.firstArg, (String) secondArg, continuation2, 14);
        }
    }

    /**
     * Casts the receiver (a UiEvent for label 6, a TaskScope otherwise), creates a fresh runner
     * and runs it with Unit as the resumed result. Labels 1, 2, 4, 5, 6, 8 and 12 discard the
     * body's return value and answer Unit. The other labels hand back whatever invokeSuspend
     * returned.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 1: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 4: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                UiEvent event = (UiEvent) object;
                ((SuspendTaskRunner) create((Continuation3) object2, event)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 8: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 10: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 11: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            case 12: {
                TaskScope scope = (TaskScope) object;
                ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
            default: {
                TaskScope scope = (TaskScope) object;
                return ((SuspendTaskRunner) create((Continuation3) object2, scope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Runs the body for this.label. Each case first passes the resumed result to
     * Results.throwOnFailure before doing its work. All exceptions, checked ones included, leave
     * through the catch at the end.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int label = this.label;
            switch (label) {
                case 0: {
                    Results.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.firstArg;
                    JobSlotHolder holder = (JobSlotHolder) this.secondArg;
                    // Takes the old job out of the slot before launching, so the new task receives
                    // it and the slot is empty while the launch happens.
                    RunningJob previous = (RunningJob) holder.jobRef.getAndSet(null);
                    AtomicReference jobRef = holder.jobRef;
                    RunningJob job = BuildersKt.launch(scope, null, null,
                            new SwapJobTask(previous, holder, null, 14), 3);
                    // Register the new job unless another one was stored first.
                    boolean stored = true;
                    // compareAndSet succeeds only if the slot is still null. If it fails and the
                    // slot now holds some other job, the method returns false and leaves that job
                    // in place. If it fails but get then reads null, the loop tries again. The
                    // boxed Boolean is what invoke returns for label 0.
                    while (!jobRef.compareAndSet(null, job)) {
                        if (jobRef.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
                case 1: {
                    TaskScope scope = (TaskScope) this.firstArg;
                    Results.throwOnFailure(result);
                    LaunchHost host = (LaunchHost) this.secondArg;
                    // The three tasks differ only in their variant number (1, 2, 3). They are
                    // started back to back in the same scope and are not awaited, so this body
                    // returns as soon as all three are launched.
                    BuildersKt.launch(scope, null, null, new LaunchHostTask(host, null, 1), 3);
                    BuildersKt.launch(scope, null, null, new LaunchHostTask(host, null, 2), 3);
                    BuildersKt.launch(scope, null, null, new LaunchHostTask(host, null, 3), 3);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Results.throwOnFailure(result);
                    TaskScope scope = (TaskScope) this.firstArg;
                    LifecycleScope lifecycleScope = (LifecycleScope) this.secondArg;
                    LifecycleHolder lifecycle = lifecycleScope.lifecycle;
                    // The check uses the enum's declaration order. Any state at or after
                    // INITIALIZED attaches the scope as an observer, and anything before it
                    // cancels the scope's context with no cause.
                    if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        CommonUtils.cancel(scope.getContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Results.throwOnFailure(result);
                    MainActivity activity = (MainActivity) this.firstArg;
                    ActivityRequest request = (ActivityRequest) this.secondArg;
                    // The helper's result is returned as is, and invoke passes it straight back
                    // for label 3.
                    return ActivityHelper.process(activity, request);
                }
                case 4:
                    Results.throwOnFailure(result);
                    if (((PendingList) this.firstArg).isEmpty() && ((PendingList) this.secondArg).isEmpty()) {
                        IdleSignal idleSignal = IdleSignal.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 5: {
                    Results.throwOnFailure(result);
                    ErrorChannel reporter = ((ErrorHost) this.firstArg).reporter;
                    Throwable throwable = (Throwable) this.secondArg;
                    // The throwable is wrapped as a failed result and then unwrapped. A message is
                    // emitted on the reporter's errors flow only when getFailure yields a non-null
                    // throwable.
                    Failure2 failure = new Failure2(throwable);
                    Throwable error = Results.getFailure(failure);
                    if (error != null) {
                        reporter.errors.emit(ErrorMessages.from(error));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // firstArg is the UiEvent that invoke passed as the receiver. It is forwarded
                    // unchanged to the channel's handler.
                    UiEvent event = (UiEvent) this.firstArg;
                    Results.throwOnFailure(result);
                    ((UiEventChannel) this.secondArg).handler.dispatch(event);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Results.throwOnFailure(result);
                    // The caller scope's ContinuationInterceptor serves as the event loop that
                    // both the forwarded task and the blocking wait below run on.
                    CoroutineContext context = ((TaskScope) this.firstArg).getContext();
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    kotlin.coroutines.CoroutineContext.Element element = context.get(key);
                    ContinuationInterceptor eventLoop = (ContinuationInterceptor) element;
                    CompletionSignal signal = CompletionSignal.create();
                    StartMode startMode = StartMode.UNDISPATCHED;
                    // The signal is shared: ForwardingTask runs the wrapped function and is
                    // expected to complete it, while AwaitSignalTask waits for it.
                    ForwardingTask task = new ForwardingTask(signal, (SuspendFunction2) this.secondArg, null, 20);
                    CoroutineContext combined = ContextBuilder.combine(GlobalScope.INSTANCE, eventLoop, true);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // combined is compared by identity with the default dispatcher. When it is
                    // something else and carries no interceptor, Dispatchers.Default is added so
                    // the job always has a dispatcher.
                    CoroutineContext jobContext = combined != defaultDispatcher && combined.get(key) == null
                            ? combined.plus(defaultDispatcher) : combined;
                    LaunchedJob coroutine = new LaunchedJob(jobContext, true);
                    // UNDISPATCHED starts the task on the current thread up to its first
                    // suspension, so the signal can already be complete before the loop below
                    // checks it.
                    coroutine.start(startMode, coroutine, task);
                    // Drive the event loop until the signal completes; interruptions retry.
                    Object value = null;
                    // The loop repeats only when runBlocking is interrupted. The first call that
                    // returns normally ends the method with its value, and any other exception
                    // propagates.
                    while (!signal.isCompleted()) {
                        try {
                            value = BuildersKt.runBlocking(eventLoop, new AwaitSignalTask(signal, null, 2));
                        } catch (Exception e) {
                            if (e instanceof InterruptedException) {
                                continue;
                            }
                            throw e;
                        }
                        return value;
                    }
                    // This point is reached only when the signal was already complete before the
                    // loop. A failed state rethrows its cause, a finished state is unboxed, and a
                    // still-incomplete state is reported as an illegal state.
                    Object state = signal.getState();
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof SignalFailure) {
                            throw ((SignalFailure) state).cause;
                        }
                        value = StateBoxes.unbox(state);
                    } else {
                        Failures.illegalState("This job has not completed yet");
                    }
                    return value;
                }
                case 8: {
                    Results.throwOnFailure(result);
                    SettingsViewModel viewModel = (SettingsViewModel) this.firstArg;
                    SettingsRepository repository = viewModel.repository;
                    UiStateFlow uiState = viewModel.uiState;
                    String tag = (String) this.secondArg;
                    Object outcome;
                    try {
                        // Everything in this try is captured as a Failure2 instead of propagating,
                        // so a missing settings record, a rejected tag or a failed save all take
                        // the error branch below.
                        Settings settings = repository.load();
                        if (settings == null) {
                            throw new IllegalStateException(StringDecoder.decodeString(-3335583363260187374L)
                                    .toString());
                        }
                        List options = settings.options;
                        String normalized = TagNormalizer.normalize(tag);
                        // An empty options list accepts any normalized tag. A non-empty list must
                        // contain the normalized form, not the raw tag.
                        if (!options.isEmpty() && !options.contains(normalized)) {
                            String message = StringDecoder.decodeString(-3335583414799794926L);
                            throw new IllegalArgumentException(message.toString());
                        }
                        Settings updated = Settings.copy(settings, normalized, null, null, null, 59);
                        // commit writes the encoded settings synchronously and returns whether it
                        // succeeded. A false result is turned into an exception, so the UI state
                        // never reports an unsaved change.
                        if (!repository.prefs.edit()
                                .putString(StringDecoder.decodeString(-3335583462044435182L),
                                        repository.encode(updated)).commit()) {
                            String message = StringDecoder.decodeString(-3335583552238748398L);
                            throw new IllegalStateException(message.toString());
                        }
                        outcome = SettingsRepository.toUiState(updated);
                    } catch (Throwable e) {
                        outcome = new Failure2(e);
                    }
                    // On success the view model's state is replaced with the state built from the
                    // saved settings. On failure the current state is copied with a short error
                    // text.
                    Throwable error = Results.getFailure(outcome);
                    if (error == null) {
                        SettingsUiState newState = (SettingsUiState) outcome;
                        uiState.updateState(null, newState);
                    } else {
                        SettingsUiState current = (SettingsUiState) uiState.getValue();
                        String message = error.getMessage();
                        String text;
                        if (message != null) {
                            // The message is cut to its first 160 characters, so a 200-character
                            // exception message shows only characters 1 to 160. A null message
                            // uses the first fallback text, and a blank result uses the second.
                            text = StringUtils.take(160, message);
                        } else {
                            text = null;
                        }
                        if (text == null) {
                            text = StringDecoder.decodeString(-3335749793242907374L);
                        }
                        uiState.updateState(null,
                                SettingsUiState.copy(current, false,
                                        StringUtils.isBlank(text) ? StringDecoder.decodeString(-3335749797537874670L) : text,
                                        255));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Results.throwOnFailure(result);
                    ImageImporter importer = ImageImporter.INSTANCE;
                    Context context = (Context) this.firstArg;
                    ImageImport request = (ImageImport) this.secondArg;
                    File source = new File(request.path);
                    if (source.isFile()) {
                        long length = source.length();
                        // Allows 1 to 20971520 bytes (20 MiB). An empty file or anything larger
                        // falls through to the argument error at the end of this case.
                        if (1L <= length && length < 20971521L) {
                            ImageFormat format = ImageFormats.detect(source);
                            if (format != null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // With inJustDecodeBounds set, decodeFile fills only outWidth and
                                // outHeight without allocating pixels. A non-positive size means
                                // the file could not be read as an image.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(source.getPath(), options);
                                if (options.outWidth > 0 && options.outHeight > 0) {
                                    File externalCacheDir = context.getExternalCacheDir();
                                    // Uses the external cache when the platform provides one and
                                    // the internal cache otherwise. mkdirs returning false is
                                    // accepted when the directory already exists.
                                    File importDir = new File(externalCacheDir == null ? context.getCacheDir() : externalCacheDir,
                                            StringDecoder.decodeString(-3335237987760046830L));
                                    if (!importDir.mkdirs() && !importDir.isDirectory()) {
                                        Failures.illegalState(StringDecoder.decodeString(-3335238073659392750L));
                                        return null;
                                    }
                                    // Drop earlier imports that are older than a day.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    File[] files = importDir.listFiles();
                                    if (files != null) {
                                        ArrayList<File> staleFiles = new ArrayList<>();
                                        for (File existing : files) {
                                            String name = existing.getName();
                                            // Only files whose names start with the import prefix
                                            // and were last modified more than 86400000 ms (24
                                            // hours) ago are removed. Other files in the directory
                                            // are left alone.
                                            if (StringChecks.startsWith(name,
                                                    StringDecoder.decodeString(-3335238189623509742L), false)
                                                    && currentTimeMillis - existing.lastModified() > 86400000L) {
                                                staleFiles.add(existing);
                                            }
                                        }
                                        // Deletion runs after the scan over the listed files ends,
                                        // and each delete result is not checked.
                                        for (File existing : staleFiles) {
                                            existing.delete();
                                        }
                                    }
                                    // A random UUID keeps each copy's name unique. The detected
                                    // format's extension, not the source name, decides the suffix.
                                    File target = new File(importDir,
                                            StringDecoder.decodeString(-3335238241163117294L) + UUID.randomUUID()
                                            + "." + format.extension);
                                    MessageDigest digest = MessageDigest.getInstance(StringDecoder.decodeString(-3335238292702724846L));
                                    // Copy while hashing; the copy is removed again on any failure.
                                    try {
                                        long total = 0L;
                                        try (FileInputStream input = new FileInputStream(source)) {
                                            try (FileOutputStream output = new FileOutputStream(target)) {
                                                byte[] buffer = new byte[32768];
                                                while (true) {
                                                    int read = input.read(buffer);
                                                    if (read < 0) {
                                                        break;
                                                    }
                                                    total += (long) read;
                                                    // The limit is checked again while copying, so a
                                                    // source that grew after the length check still
                                                    // cannot produce more than 20971520 bytes. For
                                                    // example, a 5242880-byte file is read in 160 chunks
                                                    // of 32768 bytes.
                                                    if (total > 20971520L) {
                                                        String message = StringDecoder.decodeString(-3335238327062463214L);
                                                        throw new IllegalArgumentException(message.toString());
                                                    }
                                                    digest.update(buffer, 0, read);
                                                    output.write(buffer, 0, read);
                                                }
                                                // sync forces the copied bytes to the device before
                                                // the stream closes and the copy is verified.
                                                output.getFD().sync();
                                            }
                                        }
                                        // Both the byte count and the digest must match the
                                        // request, with the digest joined into text and compared
                                        // case-insensitively. Either mismatch reaches the
                                        // exception below, and the catch then deletes the copy.
                                        if (total == request.size) {
                                            byte[] hash = digest.digest();
                                            if (ByteFormat.join(hash,
                                                    StringDecoder.decodeString(-3335238430141678318L),
                                                    new ByteFormatters(16)).equalsIgnoreCase(request.hash)) {
                                                return target;
                                            }
                                        }
                                        String message = StringDecoder.decodeString(-3335238434436645614L);
                                        throw new IllegalStateException(message.toString());
                                    } catch (Exception e) {
                                        target.delete();
                                        throw e;
                                    }
                                }
                                Failures.illegalArgument(StringDecoder.decodeString(-3335237957695275758L));
                                return null;
                            }
                            FormatErrors.unsupported(StringDecoder.decodeString(-3335237919040570094L));
                            return null;
                        }
                    }
                    Failures.illegalArgument(StringDecoder.decodeString(-3335237854616060654L));
                    return null;
                }
                case 10: {
                    Results.throwOnFailure(result);
                    Intent intent = new Intent()
                            .setComponent(new ComponentName(StringDecoder.decodeString(-3337017328286270190L),
                            SystemTtsBridgeService.class.getName()));
                    TtsBridgeClient client = (TtsBridgeClient) this.secondArg;
                    Object bound;
                    try {
                        // Flag 1 is Context.BIND_AUTO_CREATE. An exception thrown by bindService
                        // is captured and turned into a BIND_FAILED error that includes the
                        // exception's class name.
                        bound = client.context.bindService(intent, client.serviceConnection, 1);
                    } catch (Throwable e) {
                        bound = new Failure2(e);
                    }
                    Throwable error = Results.getFailure(bound);
                    if (error != null) {
                        throw new StateException2(ErrorCode.BIND_FAILED, StringDecoder.decodeString(-3337017452840321774L),
                                client.describe(StringDecoder.decodeString(-3337017568804438766L)
                                .concat(error.getClass().getName())), error);
                    }
                    // bindService's boolean result is returned boxed, so a false result reaches
                    // the caller as a value rather than an error.
                    return bound;
                }
                case 11: {
                    Results.throwOnFailure(result);
                    // The descriptor is written through an 8 KiB buffered stream. Closing that
                    // buffer in the try-with-resources also flushes and closes the stream beneath
                    // it.
                    FileOutputStream fileOutput = new FileOutputStream(((ParcelFileDescriptor) this.firstArg)
                            .getFileDescriptor());
                    Path source = (Path) this.secondArg;
                    try (BufferedOutputStream output = new BufferedOutputStream(fileOutput, 8192)) {
                        InputStream raw = Files.newInputStream(source);
                        // Reuses the stream from Files.newInputStream when it is already buffered.
                        // The returned Long is the byte count reported by copyStream.
                        try (BufferedInputStream input = raw instanceof BufferedInputStream
                                ? (BufferedInputStream) raw : new BufferedInputStream(raw, 8192)) {
                            return Long.valueOf(CommonUtils.copyStream(input, output));
                        }
                    }
                }
                case 12: {
                    MutableState text = (MutableState) this.secondArg;
                    Results.throwOnFailure(result);
                    MutableState statusHolder = (MutableState) this.firstArg;
                    int stability = StabilityFlags.VALUE;
                    Status status = (Status) statusHolder.getValue();
                    // In the idle state the text is replaced only when it starts with one of two
                    // prefixes. Other idle text is kept as is.
                    if (ObjectUtils.equals(status, StatusIdle.INSTANCE)) {
                        if (StringChecks.startsWith((String) text.getValue(),
                                StringDecoder.decodeString(-3335107648387515118L), false)
                                || StringChecks.startsWith((String) text.getValue(),
                                StringDecoder.decodeString(-3335107717106991854L), false)) {
                            text.setValue(StringDecoder.decodeString(-3335107785826468590L));
                        }
                    } else if (status instanceof StatusLoading) {
                        text.setValue(StringDecoder.decodeString(-3335107811596272366L));
                    } else if (status instanceof StatusReady) {
                        text.setValue(StringDecoder.decodeString(-3335107897495618286L));
                    } else {
                        if (!(status instanceof StatusFailed)) {
                            WhenBranches.noMatch();
                            return null;
                        }
                        // A failed status shows its own message. Any status type other than the
                        // four handled here goes to noMatch.
                        text.setValue(((StatusFailed) status).message);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Results.throwOnFailure(result);
                    String title = (String) this.firstArg;
                    String body = (String) this.secondArg;
                    String origin = StringDecoder.decodeString(-3335286512300557038L);
                    DecodeHelper.requireNotNull(title, body, -3335286220242780910L);
                    String trimmedBody = StringUtils.trim(body).toString();
                    List records = null;
                    // A blank body is rejected. A blank title is replaced with a default, and
                    // body, title and origin are all stored trimmed.
                    if (trimmedBody.length() > 0) {
                        String recordId = DecodeHelper.decode(-3335286379156570862L);
                        String trimmedTitle = StringUtils.trim(title).toString();
                        String recordTitle = trimmedTitle.length() == 0 ? StringDecoder.decodeString(-3335286439286113006L) : trimmedTitle;
                        String trimmedOrigin = StringUtils.trim(origin).toString();
                        PackRecord record = new PackRecord(recordId, recordTitle, trimmedBody, trimmedOrigin,
                                System.currentTimeMillis(), 0L, false);
                        Object applicationContext;
                        // Any failure to get the application context leaves context null, which
                        // skips both add paths and goes straight to the store fallback.
                        try {
                            applicationContext = AppContext.get().getApplicationContext();
                        } catch (Throwable e) {
                            applicationContext = new Failure2(e);
                        }
                        Context context = (Context) (applicationContext instanceof Failure2 ? null : applicationContext);
                        if (context != null) {
                            // The package name decides between the local add and the provider add.
                            // A ProviderFailure leaves records null, so the store fallback below
                            // still saves the record.
                            if (ObjectUtils.equals(context.getPackageName(),
                                    StringDecoder.decodeString(-3335286465055916782L))) {
                                records = LocalRecords.add(context, record);
                            } else {
                                ProviderResult providerResult = ProviderRecords.add(context, record);
                                if (providerResult instanceof ProviderSuccess) {
                                    records = (List) ((ProviderSuccess) providerResult).value;
                                } else if (!(providerResult instanceof ProviderFailure)) {
                                    WhenBranches.noMatch();
                                    return null;
                                }
                            }
                        }
                        // Fall back to the store when no context or provider result is available.
                        if (records == null) {
                            Iterable stored = PackStore.listRecords();
                            ArrayList filtered = new ArrayList<>();
                            for (Object item : stored) {
                                // Existing records with the same trimmed body are dropped before
                                // the new record is appended. Adding the same body twice therefore
                                // keeps only the newest record.
                                if (!ObjectUtils.equals(((PackRecord) item).body, trimmedBody)) {
                                    filtered.add(item);
                                }
                            }
                            records = ListUtils.plus(filtered, record);
                        }
                        // The list is saved whichever path produced it, and it is also the case's
                        // return value.
                        PackStore.saveRecords(records);
                    } else {
                        Failures.illegalArgument(StringDecoder.decodeString(-3335286293257224942L));
                    }
                    return records;
                }
                default: {
                    Results.throwOnFailure(result);
                    String entryId = ((InstalledPack) this.firstArg).id;
                    String newValue = (String) this.secondArg;
                    // Holding PackStore.stateLock makes the read, rewrite and invalidate sequence
                    // run as one step relative to other code that holds the same lock.
                    synchronized (PackStore.stateLock) {
                        String trimmed = StringUtils.trim(newValue).toString();
                        if (trimmed.length() <= 0) {
                            String message = StringDecoder.decodeString(-3335289480122958574L);
                            throw new IllegalArgumentException(message.toString());
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        Iterable installed = PackStore.listInstalled();
                        ArrayList<InstalledPack> updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(installed, 10));
                        // Every entry is kept in its original order. Only entries whose id matches
                        // are copied with the trimmed value and the current time, so when there
                        // are duplicate ids, all of them change.
                        for (InstalledPack entry : (Iterable<InstalledPack>) installed) {
                            if (ObjectUtils.equals(entry.id, entryId)) {
                                entry = InstalledPack.copy(entry, trimmed, null, null, null,
                                        0L, 0L, currentTimeMillis, 0L, null, null, 260093);
                            }
                            updated.add(entry);
                        }
                        Path path = PackStore.getBasePath();
                        String json = PackStore.json.encodeToString(PackStore.manifestSerializer, updated);
                        // The whole manifest is rewritten even when no id matched. invalidate runs
                        // after the write so later reads pick up the new file.
                        Files.writeString(path, json);
                        PackStore.invalidate();
                        InstalledPack changed = null;
                        for (InstalledPack entry : updated) {
                            if (ObjectUtils.equals(entry.id, entryId)) {
                                changed = entry;
                                break;
                            }
                        }
                        // An event is published only when an entry matched, and it carries the
                        // first matching entry.
                        if (changed != null) {
                            PackEvents.publish(changed);
                        }
                        return updated;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every exception leaves unchanged through sneakyThrow, including checked ones such as
            // IOException from the file cases. The throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
