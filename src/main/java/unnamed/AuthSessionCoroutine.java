/*
 * Holds four unrelated coroutine bodies in one two-argument suspend lambda, and the final `state`
 * field, set at construction, picks which body runs. `invoke` asks `create` for a fresh instance
 * bound to the given continuation and runs its `invokeSuspend` with `Unit`. Body 0 launches two
 * child jobs on a repository. Body 1 runs a task on an activity and logs and reports its outcome.
 * Body 2 resolves a key, saves a session and updates a view model's stores. The default body
 * updates an observer map and passes a path message to a transform.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AuthSessionCoroutine extends KindedNode implements SuspendFunction2 {
    public final int state;
    /**
     * Not final, because for states 0 and 2 `create` stores the scope argument here after
     * construction. For state 1 it holds the `Activity`, and for the default state a
     * `ContentDescriptor`.
     */
    public Object context;
    public final Object target;
    public final Object options;
    public final Object payload;
    public final Object sink;

    /**
     * Leaves `context` null. `create` uses this constructor for states 0 and 2 and then assigns
     * `context` itself.
     */
    public AuthSessionCoroutine(Object target, Object options, Serializable payload, Object sink, Continuation3 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.target = target;
        this.options = options;
        this.payload = payload;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // States 0 and 1 pass back whatever `invokeSuspend` returns. State 2 and the default
        // discard that result and always return `Unit`.
        switch (this.state) {
            case 0 -> {
                return ((AuthSessionCoroutine) create((Continuation3) p2, (TaskScope) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((AuthSessionCoroutine) create((Continuation3) p2, (TaskScope) p1)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                ((AuthSessionCoroutine) create((Continuation3) p2, (TaskScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                ((AuthSessionCoroutine) create((Continuation3) p2, (TaskScope) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0 -> {
                Results.throwOnFailure(result);
                TaskScope scope = (TaskScope) this.context;
                Repository repository = (Repository) this.target;
                // Both jobs start on the same scope and repository without waiting for each other.
                // Only the value from the second `launch` is returned.
                BuildersKt.launch(scope, null, null, new CoroutineBlock2(repository, (Provider) this.options, (Params) this.payload, null, 2), 3);
                return BuildersKt.launch(scope, null, null, new ScopeFunction(repository, (LambdaDispatcher2) this.sink, null, 6), 3);
            }

            case 1 -> {
                Results.throwOnFailure(result);
                Activity activity = (Activity) this.context;
                String title = ComposeHelpers.decodeString(-3336725407949095662L);
                TimedReporter reporter = (TimedReporter) this.target;
                String mTag = (String) reporter.tag;
                ReportCallback reportCallback = new ReportCallback(reporter, 2);
                ArrayList arrayList = (ArrayList) this.options;
                ArrayList arrayList2 = (ArrayList) this.payload;
                ArrayList arrayList3 = (ArrayList) this.sink;
                ComposeLambda2 composeLambda = new ComposeLambda2(arrayList, arrayList2, arrayList3, 2);
                // The call returns either a plain value or a `Failure`, so the two checks below
                // split success from error without catching anything.
                Object taskResult = TaskRunner.execute(activity, title, null, false, reportCallback, null, new Action4(-1249145755, true, composeLambda), 44);
                if (!(taskResult instanceof Failure)) {
                    Unit unit = (Unit) taskResult;
                    FileLogger fileLogger = FileLogger.INSTANCE;
                    String logTag = ComposeHelpers.decodeString(-3336725498143408878L);
                    StringBuilder builder = new StringBuilder().append(ComposeHelpers.decodeString(-3336725562567918318L)).append(mTag).append(ComposeHelpers.decodeString(-3336725721481708270L));
                    // `sizeOrDefault(arrayList, 10)` only presizes the list. Each `NamedQuery` in
                    // `options` contributes its entries, in order, to the logged message.
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    for (NamedQuery namedQuery : (ArrayList<NamedQuery>) arrayList) {
                        arrayList4.add(namedQuery.getEntries());
                    }
                    String string = builder.append(arrayList4).toString();
                    fileLogger.getClass();
                    FileLogger.logInfo(logTag, string);
                }
                // Non-null only when the task produced a `Failure`. The error is written to the
                // file log together with the reporter's tag, and then forwarded to
                // `reporter.reportError`.
                Throwable error = ResultBox.exceptionOrNull(taskResult);
                if (error != null) {
                    FileLogger fileLogger2 = FileLogger.INSTANCE;
                    String errorTag = ComposeHelpers.decodeString(-3336725863215629038L);
                    String str = ComposeHelpers.decodeString(-3336725927640138478L) + mTag;
                    fileLogger2.getClass();
                    FileLogger.logErrorWithThrowable(errorTag, str, error);
                    reporter.reportError(ComposeHelpers.decodeString(-3336726108028764910L), error);
                }
                // Wraps the raw outcome, success or `Failure`, so the caller sees the result
                // instead of an exception.
                return new ResultBox(taskResult);
            }

            case 2 -> {
                TaskScope scope = (TaskScope) this.context;
                Results.throwOnFailure(result);
                SessionViewModel viewModel = (SessionViewModel) this.target;
                LongStore loadingStore = viewModel.loadingStore;
                LongStore mutableConfig = viewModel.mutableConfig;
                SecureStore secureStore = viewModel.tokenStore;
                // May be null, and every use below guards for that.
                ProfileSnapshot profileSnapshot = viewModel.configStore.load();
                String token = (String) this.payload;
                Object decodedToken;
                // Any throwable from decoding is turned into a `Failure`, which then becomes
                // `decoded == null`, so `tokenMatches` is false.
                try {
                    TokenCodec.INSTANCE.getClass();
                    decodedToken = TokenCodec.decode(token);
                } catch (Throwable th) {
                    decodedToken = new Failure(th);
                }
                String decoded = (String) (decodedToken instanceof Failure ? null : decodedToken);
                boolean tokenMatches = decoded != null && ObjectUtils.areEqual(profileSnapshot != null ? profileSnapshot.title : null, decoded);
                // Surrounding whitespace is dropped from `options`, and a blank result counts as
                // absent.
                String strTrim = StringUtils.trim((String) this.options).toString();
                if (StringUtils.isBlank(strTrim)) {
                    strTrim = null;
                }
                String key = strTrim;
                // The key comes from the first available source: the trimmed `options`, then the
                // snapshot's `mimeType`, then the secret from `secureStore`, then a fixed string.
                // For example, with `options` set to "  " and no snapshot, the secret is used, or
                // the fixed string if that is also null.
                if (key == null) {
                    key = profileSnapshot != null ? profileSnapshot.mimeType : null;
                    if (key == null && (key = secureStore.loadSecret()) == null) {
                        key = ComposeHelpers.decodeString(-3335749488300229358L);
                    }
                }
                // True whenever the key was taken from the snapshot. It is also true when the
                // explicit key happens to equal the snapshot's value.
                boolean keyMatches = ObjectUtils.areEqual(profileSnapshot != null ? profileSnapshot.mimeType : null, key);
                ConfigStoreType configStoreType = viewModel.configStore;
                String payloadText = (String) this.payload;
                String extra = (String) this.sink;
                List entries = EmptyLists.info;
                // The snapshot's entries and size carry over only when both the token and the key
                // match the stored profile. Otherwise the session is saved with an empty list and
                // a null size.
                if (tokenMatches && keyMatches) {
                    entries = profileSnapshot != null ? profileSnapshot.entries : null;
                    if (entries == null) {
                        entries = EmptyLists.info;
                    }
                }
                List list = entries;
                // Returns a `SessionInfo` or a `Failure`, and the branches below handle each.
                Object saveResult = ConfigStoreType.saveSession(configStoreType, payloadText, key, extra, list, tokenMatches && keyMatches && profileSnapshot != null ? profileSnapshot.size : null, null, 32);
                if (!(saveResult instanceof Failure)) {
                    SessionInfo sessionInfo = (SessionInfo) saveResult;
                    secureStore.getClass();
                    ComposeHelpers.decodeString(-3335631312275079918L);
                    // Persists the trimmed key encrypted, using a synchronous `commit`. An invalid
                    // key or a failed commit throws, but every throwable is caught here, so the
                    // store updates that follow run either way.
                    try {
                        Pattern2 pattern2 = StringMasker.PATTERN;
                        ComposeHelpers.decodeString(-3335630573540705006L);
                        String trimmedKey = StringUtils.trim(key).toString();
                        if (!StringMasker.isValidKey(trimmedKey)) {
                            throw new IllegalArgumentException(ComposeHelpers.decodeString(-3335631338044883694L).toString());
                        }
                        if (!secureStore.prefs.edit().putString(ComposeHelpers.decodeString(-3335631256440505070L), SecureStore.encrypt(trimmedKey)).commit()) {
                            throw new IllegalStateException(ComposeHelpers.decodeString(-3335631479778804462L).toString());
                        }
                        new NamedFlag2(true, StringMasker.mask(trimmedKey));
                    } catch (Throwable unused) {
                    }
                    // On success the user name, session info and availability are published, and
                    // `loadingStore` is reset.
                    LongStore mutableToken = viewModel.mutableToken;
                    NamedFlag2 namedFlag2 = new NamedFlag2(true, sessionInfo.userName);
                    mutableToken.getClass();
                    mutableToken.set(null, namedFlag2);
                    mutableConfig.getClass();
                    mutableConfig.set(null, sessionInfo);
                    loadingStore.reset(null);
                    LongStore mutableAvailability = viewModel.mutableAvailability;
                    mutableAvailability.getClass();
                    mutableAvailability.set(null, EmptyTag.instance);
                }
                Throwable error = ResultBox.exceptionOrNull(saveResult);
                if (error != null) {
                    // Keeps the current session value but replaces it with a copy whose flag is
                    // false and whose text is the error message. The message is passed through
                    // `truncate` with a limit of 160, and a null or blank message falls back to
                    // fixed strings.
                    SessionInfo value = (SessionInfo) mutableConfig.getValue();
                    String message = error.getMessage();
                    if (message != null) {
                        message = StringUtils.truncate(160, message);
                    }
                    if (message == null) {
                        message = ComposeHelpers.decodeString(-3335749492595196654L);
                    }
                    mutableConfig.set(null, SessionInfo.copy(value, false, StringUtils.isBlank(message) ? ComposeHelpers.decodeString(-3335749496890163950L) : message, 255));
                    // The same message handling is repeated for `loadingStore`, so the view shows
                    // matching error text.
                    String message2 = error.getMessage();
                    if (message2 != null) {
                        message2 = StringUtils.truncate(160, message2);
                    }
                    if (message2 == null) {
                        message2 = ComposeHelpers.decodeString(-3335749539839836910L);
                    }
                    String errorText = StringUtils.isBlank(message2) ? ComposeHelpers.decodeString(-3335749544134804206L) : message2;
                    loadingStore.getClass();
                    loadingStore.set(null, errorText);
                }
                return Unit.INSTANCE;
            }

            default -> {
                BookRecord book = (BookRecord) this.payload;
                Results.throwOnFailure(result);
                Observer2 observer2 = (Observer2) this.sink;
                VoiceKind action2 = ((ContentDescriptor) this.context).type;
                // Replaces the observer's entry for the descriptor's type with a mapped form of
                // its current value. `getOrDefault` covers the case where the type has no entry
                // yet.
                observer2.put(action2, LoadStateMapper.INSTANCE.map((PageState) MapsKt.getOrDefault(action2, observer2)));
                Transform transform = (Transform) this.target;
                FileCopyRequest copyRequest = (FileCopyRequest) this.options;
                // The text is the book's path with one of two prefixes, chosen by whether the copy
                // request has `overwrite` set.
                transform.transform(copyRequest.overwrite ? ComposeHelpers.decodeString(-3334865253318230766L) + book.path : ComposeHelpers.decodeString(-3334865300562871022L) + book.path);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets `context` directly. `create` uses this constructor for state 1 and the default state,
     * so their `context` comes from the current instance.
     */
    public AuthSessionCoroutine(Object context, Object target, Object options, Object payload, Object sink, Continuation3 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.context = context;
        this.target = target;
        this.options = options;
        this.payload = payload;
        this.sink = sink;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation, Object obj) {
        switch (this.state) {
            case 0 -> {
                AuthSessionCoroutine authSessionCoroutine = new AuthSessionCoroutine((Repository) this.target, (Provider) this.options, (Params) this.payload, (LambdaDispatcher2) this.sink, continuation, 0);
                authSessionCoroutine.context = obj;
                return authSessionCoroutine;
            }

            case 1 -> {
                return new AuthSessionCoroutine((Activity) this.context, (TimedReporter) this.target, (ArrayList) this.options, (ArrayList) this.payload, (ArrayList) this.sink, continuation, 1);
            }

            case 2 -> {
                AuthSessionCoroutine authSessionCoroutine2 = new AuthSessionCoroutine((SessionViewModel) this.target, (String) this.options, (String) this.payload, (String) this.sink, continuation, 2);
                authSessionCoroutine2.context = obj;
                return authSessionCoroutine2;
            }

            default -> {
                return new AuthSessionCoroutine((ContentDescriptor) this.context, (Transform) this.target, (FileCopyRequest) this.options, (BookRecord) this.payload, (Observer2) this.sink, continuation, 3);
            }
        }
    }
}
