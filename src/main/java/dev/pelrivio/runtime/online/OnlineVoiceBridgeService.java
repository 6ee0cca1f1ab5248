/*
 * A bound Android service that takes Messenger requests from other apps and runs each one as a
 * cancellable task. For every message it first checks the calling uid's packages and two id
 * strings. Codes 1 and 2 start lazily created async tasks in one shared scope, kept in a map under
 * the key "string2:string". Code 3 cancels one task, and code 4 cancels every task whose key has
 * the string2 prefix. Code 1 fetches a voice item through the lazily built cache source, while
 * code 2 takes a permit from a limiter and fetches into a temporary file that it copies into the
 * caller's file descriptor. Success and error replies both go back as messages with what 100.
 */
package dev.pelrivio.runtime.online;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BranchErrors;
import unnamed.CacheEntry4;
import unnamed.CallContinuation;
import unnamed.SupportUtils;
import unnamed.CollectionOps;
import unnamed.ContextUtils;
import unnamed.DispatcherHolder;
import unnamed.DispatcherProvider;
import unnamed.EmptyLists;
import unnamed.ErrorBody;
import unnamed.ErrorInfo;
import unnamed.ErrorKind;
import unnamed.Failure;
import unnamed.Failures;
import unnamed.VoiceFileContinuation;
import unnamed.FileFailure;
import unnamed.FileOutcome;
import unnamed.ContentDescriptor;
import unnamed.FileResult;
import unnamed.FileUnavailable;
import unnamed.ItemFailure;
import unnamed.ItemResult;
import unnamed.ItemStatus;
import unnamed.ItemSuccess;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.JsonCodec;
import unnamed.JsonConfig;
import unnamed.KeyJoiner;
import unnamed.RunningJob;
import unnamed.LazyValue;
import unnamed.SynchronizedLazy;
import unnamed.Options;
import unnamed.LimiterDefaults;
import unnamed.LogFormat;
import unnamed.ObjectOps;
import unnamed.PermitLimiter;
import unnamed.ProgressForwarder;
import unnamed.ServiceRequestCoroutine;
import unnamed.Results;
import unnamed.ScopeFactory;
import unnamed.ServiceProvider;
import unnamed.SpeechSpec;
import unnamed.StartMode;
import unnamed.StreamOps;
import unnamed.StringChecks;
import unnamed.StringVault;
import unnamed.Continuation3;
import unnamed.BuildersKt;
import unnamed.TaskCleanup;
import unnamed.IoDispatcher;
import unnamed.TaskScope;
import unnamed.TextFormat;
import unnamed.TextOps;
import unnamed.EnumType;
import kotlinx.serialization.KSerializer;
import unnamed.UnmatchedBranchException;
import unnamed.VoiceKind;
import unnamed.VoiceKinds;
import unnamed.CachedPageSource;
import kotlin.Unit;

public final class OnlineVoiceBridgeService extends Service {
    public static final int INITIAL_STATE;
    /**
     * The scope every request task is launched in: a fresh job plus the background dispatcher.
     * onDestroy releases it after cancelling the tasks it knows of.
     */
    public final TaskScope config;
    /**
     * Maps each "string2:string" key to its running task, so a key holds at most one task. Entries
     * are removed by the completion handler, by codes 3 and 4, and in onDestroy.
     */
    public final ConcurrentHashMap pending;
    /**
     * Limiter built with 2 permits. The file path calls increment before its fetch and release
     * after it, on both the throwing and the returning path.
     */
    public final PermitLimiter counter;
    /**
     * Codec the file path uses to decode the request descriptor from the bundle.
     */
    public final JsonCodec spec;
    /**
     * Built on the first getValue by the provider with index 0. Both request paths cast it to
     * CachedPageSource.
     */
    public final LazyValue cache;
    /**
     * Built on the first getValue by the provider with index 1. onBind hands out its binder, so
     * every bind shares one Messenger.
     */
    public final LazyValue messenger;

    static {
        INITIAL_STATE = 0;
        StringVault.decode(-3335516713957688046L);
    }

    /**
     * Only sets up the fields; the cache source and the messenger are not built until they are
     * first used.
     */
    public OnlineVoiceBridgeService() {
        JobHandle context = JobFactory.createJob();
        IoDispatcher dispatcher = DispatcherHolder.IO;
        this.config = ScopeFactory.create(ContextUtils.resolve(context, DispatcherProvider.background));
        this.pending = new ConcurrentHashMap<>();
        int defaultLimit = LimiterDefaults.defaultLimit;
        this.counter = new PermitLimiter(2);
        this.spec = JsonConfig.defaultSpec;
        ServiceProvider lazyInit = new ServiceProvider(this, 0);
        // SynchronizedLazy runs the provider once, on the first getValue, even when several
        // threads ask at the same time.
        this.cache = new SynchronizedLazy(lazyInit);
        ServiceProvider messengerInit = new ServiceProvider(this, 1);
        this.messenger = new SynchronizedLazy(messengerInit);
    }

    /**
     * Checks and routes one incoming Message by its what code. Each rejection first sends an error
     * reply, then closes any file descriptor a code-2 message carried so it is not left open.
     */
    public final void handleMessage(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        // Copies the bundle, so that reads made here and by the async task use a Bundle this
        // service owns rather than the Message's own data.
        bundle = new Bundle(bundle);
        int what = msg.what;
        // string is the per-request id and string2 the prefix shared by a caller's keys. A missing
        // value falls back to a constant, so later checks never see null.
        String string = bundle.getString(StringVault.decode(-3335511688845951726L));
        if (string == null) {
            string = StringVault.decode(-3335511736090591982L);
        }
        String string2 = bundle.getString(StringVault.decode(-3335511740385559278L));
        if (string2 == null) {
            string2 = StringVault.decode(-3335511783335232238L);
        }
        Messenger replyTo = msg.replyTo;
        // The sender's uid is taken from the Message itself, not from the bundle, and it decides
        // which packages are checked.
        int uid = msg.sendingUid;
        Object o = EmptyLists.INSTANCE;
        Object packsObj;

        // If the package lookup returns null or throws, an empty list is used instead.
        // hasSupportedEntry then decides from the uids and no package names.
        try {
            String[] packs = getPackageManager().getPackagesForUid(uid);
            if (packs != null) {
                packsObj = Arrays.asList(packs);
            } else {
                packsObj = null;
            }
            if (packsObj == null) {
                packsObj = o;
            }
        } catch (Throwable t) {
            packsObj = new Failure(t);
        }

        List packages = (List) (!(packsObj instanceof Failure) ? packsObj : o);
        Set supportedNames = SupportUtils.supportedNames;
        // Callers that fail the support check get an INVALID_REQUEST error built directly, with
        // the same fields errorMessage would set.
        if (!SupportUtils.hasSupportedEntry(uid, getApplicationInfo().uid, packages)) {
            sendReply(replyTo, string, new ErrorInfo(ErrorKind.INVALID_REQUEST, StringVault.decode(-3335511787630199534L), false, null, null, null, 56));
            closeRejectedDescriptor(what, bundle);
            return;
        }

        // string2 must be a canonical UUID for every code, including the cancel codes.
        if (!isValidUuid(string2)) {
            sendReply(replyTo, string, errorMessage(StringVault.decode(-3335511847759741678L)));
            closeRejectedDescriptor(what, bundle);
            return;
        }

        // Code 4 cancels by prefix only, so it is the one code that does not need string to be a
        // UUID as well.
        if (what != 4 && !isValidUuid(string)) {
            sendReply(replyTo, string, errorMessage(StringVault.decode(-3335511899299349230L)));
            closeRejectedDescriptor(what, bundle);
            return;
        }

        // The key joins the two ids with a colon; for example string2 "s" and string "r" give
        // "s:r". Code 3 looks up this key, and code 4 matches its prefix.
        String key = KeyJoiner.joinWithChar(string2, ':', string);

        // Codes other than 1 and 2 are control codes. They never start work and never touch the
        // limiter, and only an unknown code gets a reply.
        if (what != 1 && what != 2) {
            if (what != 3) {
                if (what != 4) {
                    sendReply(replyTo, string, errorMessage(StringVault.decode(-3335512345975948014L)));
                } else {
                    Set entrySet = pending.entrySet();
                    // Iterates a list copy of the entries, so removals made in the loop do not
                    // change the view being walked.
                    for (Map.Entry entry : (List<Map.Entry>) CollectionOps.toList((Iterable) entrySet)) {
                        String k = (String) entry.getKey();
                        RunningJob task = (RunningJob) entry.getValue();
                        // The prefix includes the colon, so string2 "ab" does not match a key such
                        // as "abc:r".
                        if (TextOps.startsWith(k, string2 + ":", false)) {
                            // The two-argument remove only takes out the entry if it still maps to
                            // this task, so a newer task stored under the same key is left alone.
                            pending.remove(k, task);
                            task.cancel(null);
                        }
                    }
                }
            } else {
                // Code 3 cancels only the exact key. A key that is not present is ignored, and no
                // reply is sent.
                RunningJob task = (RunningJob) pending.remove(key);
                if (task != null) {
                    task.cancel(null);
                }
            }
            return;
        }

        // The bundle must state protocol 2. A missing value reads as -1 and is rejected.
        int proto = bundle.getInt(StringVault.decode(-3335512165587321582L), -1);
        if (proto != 2) {
            sendReply(replyTo, string, errorMessage(StringVault.decode(-3335512238601765614L)));
            closeRejectedDescriptor(what, bundle);
            return;
        }

        if (StringChecks.isBlank(string)) {
            sendReply(replyTo, string, errorMessage(StringVault.decode(-3335512298731307758L)));
            closeRejectedDescriptor(what, bundle);
            return;
        }

        ServiceRequestCoroutine request = new ServiceRequestCoroutine(what, this, string, bundle, replyTo, null);
        // The task is created LAZY, so it is stored in pending and has its completion handler
        // attached before it runs. A task that started at once could finish before the put, and
        // its cleanup would then find no entry to remove, leaving a stale one.
        RunningJob task = BuildersKt.async(config, null, StartMode.LAZY, request, 1);
        // A second request with the same key replaces the first, and the earlier task is
        // cancelled, so the newer request wins.
        RunningJob previous = (RunningJob) pending.put(key, task);
        if (previous != null) {
            previous.cancel(null);
        }

        // Drops the entry from the pending map once the task finishes.
        task.onCompletion(new TaskCleanup(this, key, task));
        // Runs the task only now that it is registered and its cleanup is attached.
        task.start();
    }

    /**
     * Suspending handler for the code-1 request, written as a state machine. Label 0 parses the
     * bundle and calls fetch; label 1 resumes with the fetch result. Locals that are needed after
     * the call are saved in callState and restored on resume.
     */
    public static final Object handleCall(OnlineVoiceBridgeService service, String ns, Bundle data, Messenger replyTo,
            Continuation3 continuation) {
        CallContinuation callState;
        // A continuation carrying the resume flag is reused; anything else starts a new state.
        if (continuation instanceof CallContinuation) {
            callState = (CallContinuation) continuation;
            int mask = Integer.MIN_VALUE;
            // The sign bit marks a resumed call. Clearing it leaves the plain label, 0 or 1, that
            // is read below.
            if ((callState.state & mask) != 0) {
                callState.state -= mask;
            } else {
                callState = new CallContinuation(service, continuation);
            }
        } else {
            callState = new CallContinuation(service, continuation);
        }

        Object result = callState.result;
        int label = callState.state;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        VoiceKind trackType;
        SpeechSpec locSpec;

        // Label 1 means fetch suspended and has now resumed, so the spec, kind, messenger and id
        // are restored from callState before the shared result handling.
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an illegal state.
                Failures.illegalState(StringVault.decode(-3335514046782997230L));
                return null;
            }
            locSpec = callState.request;
            trackType = callState.listener;
            replyTo = callState.messenger;
            ns = callState.text;
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);

            Object parsedType;
            // valueOf throws for an unknown name, including the fallback used when the key is
            // missing. The exception is caught as a Failure and answered with an error.
            try {
                String trackTypeStr = data.getString(StringVault.decode(-3335512393220588270L));
                if (trackTypeStr == null) {
                    trackTypeStr = StringVault.decode(-3335512431875293934L);
                }
                parsedType = VoiceKind.valueOf(trackTypeStr);
            } catch (Throwable t) {
                parsedType = new Failure(t);
            }

            if (Results.exceptionOrNull(parsedType) != null) {
                sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335512436170261230L)));
                return unit;
            }
            trackType = (VoiceKind) parsedType;

            // Even a valid enum constant must also be in the allowed set.
            if (!VoiceKinds.isAllowedType(trackType)) {
                sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335512474824966894L)));
                return unit;
            }

            // Values of zero or less, including the -1 used when the key is missing, become null;
            // for example 0 gives null and 1500 gives 1500.
            Long latLong = data.getLong(StringVault.decode(-3335512517774639854L), -1L);
            Long mLatitude = latLong > 0 ? latLong : null;

            String latStr = data.getString(StringVault.decode(-3335512573609214702L));
            if (latStr == null) {
                latStr = StringVault.decode(-3335512603673985774L);
            }

            String lonStr = data.getString(StringVault.decode(-3335512607968953070L));
            if (lonStr == null) {
                lonStr = StringVault.decode(-3335512646623658734L);
            }

            // When these keys are absent, the two int fields default to 1 and 30.
            int concurrency = data.getInt(StringVault.decode(-3335512650918626030L), 1);
            int retries = data.getInt(StringVault.decode(-3335512672393462510L), 30);

            locSpec = new SpeechSpec(latStr, lonStr, concurrency, retries, mLatitude);

            String requestCoords = data.getString(StringVault.decode(-3335512715343135470L));
            // The caller must also send the coordinates string of the normalized spec. If it
            // differs from what the parsed fields produce, the request is rejected, which ties the
            // parameters to their string form.
            if (!ObjectOps.equals(requestCoords, locSpec.normalized().toCoordinates())) {
                sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335512753997841134L)));
                return unit;
            }

            CachedPageSource cacheService = (CachedPageSource) service.cache.getValue();
            boolean bypassCache = data.getBoolean(StringVault.decode(-3335512814127383278L), false);

            // Locals are saved and the label set to 1 before fetch is called, so that if fetch
            // suspends, the resumed call can rebuild its state.
            callState.text = ns;
            callState.messenger = replyTo;
            callState.listener = trackType;
            callState.request = locSpec;
            callState.state = 1;

            result = cacheService.fetch(trackType, locSpec, bypassCache, callState);
            // On the suspended marker the function returns now. The fetch result arrives later
            // through a resumed call with label 1.
            if (result == coSuspended) {
                return coSuspended;
            }
        }

        // The fetch result is either an ItemSuccess or an ItemFailure; any other type goes to the
        // unmatched-branch error.
        ItemResult outcome = (ItemResult) result;
        if (outcome instanceof ItemSuccess) {
            ItemSuccess success = (ItemSuccess) outcome;
            ErrorInfo payload = success.payload;
            ItemStatus status = success.status;
            EnumType track = success.type;
            Options options = track.options;
            String tag = StringVault.decode(-3335512874256925422L);
            StringBuilder sb = new StringBuilder();
            sb.append(StringVault.decode(-3335512955861304046L));
            LogFormat.appendString(sb, trackType.info, -3335513033170715374L);
            LogFormat.appendIntWith(sb, locSpec.concurrency, -3335513063235486446L);
            LogFormat.appendIntWith(sb, options.concurrency, -3335513106185159406L);
            LogFormat.appendIntWith(sb, options.retries, -3335513144839865070L);
            sb.append(options.detail);
            sb.append(StringVault.decode(-3335513200674439918L));
            sb.append(status.name());
            sb.append(StringVault.decode(-3335513239329145582L));
            ErrorBody payloadBody;
            Object bodyType;
            // Falls back to a constant when the payload, its body or the body's type is null.
            if (payload == null || (payloadBody = payload.body) == null || (bodyType = payloadBody.type) == null) {
                bodyType = StringVault.decode(-3335513282278818542L);
            }
            sb.append(bodyType);
            Log.i(tag, sb.toString());

            Bundle resultBundle = new Bundle();
            // The success bundle states protocol 2, echoes the kind and the spec's coordinates
            // string, and carries the item serialized as JSON.
            resultBundle.putInt(StringVault.decode(-3335779054855095022L), 2);
            resultBundle.putString(StringVault.decode(-3335779187999081198L), trackType.name());
            resultBundle.putString(StringVault.decode(-3335779295373263598L), locSpec.toCoordinates());
            resultBundle.putString(StringVault.decode(-3335513454077510382L), JsonConfig.defaultSpec.encodeToString((KSerializer) EnumType.Companion.serializer(), track));
            resultBundle.putString(StringVault.decode(-3335775743435309806L), status.name());

            // A success may still carry error details. The status code and body are added only
            // when they are present.
            if (payload != null) {
                resultBundle.putString(StringVault.decode(-3335778724142613230L), payload.request.name());
                resultBundle.putString(StringVault.decode(-3335778779977188078L), payload.message);
                resultBundle.putBoolean(StringVault.decode(-3335778852991632110L), payload.cached);
                if (payload.statusCode != null) {
                    resultBundle.putInt(StringVault.decode(-3335778930301043438L), payload.statusCode);
                }
                if (payload.body != null) {
                    resultBundle.putString(StringVault.decode(-3335778981840650990L), JsonConfig.defaultSpec.encodeToString((KSerializer) ErrorBody.Companion.serializer(), payload.body));
                }
            }

            sendSuccess(replyTo, ns, resultBundle);
        } else if (outcome instanceof ItemFailure) {
            // A failure is logged as a warning and its ErrorInfo is sent back unchanged.
            ErrorInfo payload = ((ItemFailure) outcome).inner;
            ErrorBody body = payload.body;

            String tag = StringVault.decode(-3335513539976856302L);
            StringBuilder sb = new StringBuilder();
            sb.append(StringVault.decode(-3335513621581234926L));
            LogFormat.appendString(sb, trackType.info, -3335513733250384622L);
            LogFormat.appendIntWith(sb, locSpec.concurrency, -3335513763315155694L);
            String label2;
            if (body == null || (label2 = body.label) == null) {
                label2 = StringVault.decode(-3335513797674894062L);
            }
            LogFormat.appendString(sb, label2, -3335513832034632430L);
            Object bodyType;
            if (body == null || (bodyType = body.type) == null) {
                bodyType = StringVault.decode(-3335513870689338094L);
            }
            sb.append(bodyType);
            sb.append(StringVault.decode(-3335513905049076462L));
            Integer sc = payload.statusCode;
            // A missing status code is logged as -1.
            LogFormat.appendIntWith(sb, sc != null ? sc.intValue() : -1, -3335513935113847534L);
            sb.append(payload.request.name());
            sb.append(StringVault.decode(-3335513965178618606L));
            Options options;
            int concurrency;
            // When the body or its options are missing, concurrency and retries are logged as 0.
            if (body != null && (options = body.options) != null) {
                concurrency = options.concurrency;
            } else {
                concurrency = 0;
            }
            LogFormat.appendIntWith(sb, concurrency, -3335514008128291566L);
            int retries = 0;
            if (body != null) {
                Options bodyOptions = body.options;
                if (bodyOptions != null) {
                    retries = bodyOptions.retries;
                }
            }
            Log.w(tag, sb.append(retries).toString());

            sendReply(replyTo, ns, payload);
        } else {
            BranchErrors.unmatched();
            return null;
        }
        return unit;
    }

    /**
     * Suspending handler for the code-2 request. Label 0 checks the bundle and asks for a permit,
     * label 1 resumes once the permit is granted, and label 2 resumes with the fetch result. On
     * every exit it closes the descriptor and deletes the temporary path where one was set.
     */
    public static final Object handleFileRequest(OnlineVoiceBridgeService service, String ns, Bundle data,
            Messenger replyTo, Continuation3 continuation) throws IOException {
        // The outer catch sends every throwable out through rethrowUnchecked, so checked
        // exceptions escape without being wrapped.
        try {
            VoiceFileContinuation fileState;
            // A continuation carrying the resume flag is reused; anything else starts a new state.
            if (continuation instanceof VoiceFileContinuation) {
                fileState = (VoiceFileContinuation) continuation;
                int mask = Integer.MIN_VALUE;
                if ((fileState.state & mask) != 0) {
                    fileState.state -= mask;
                } else {
                    fileState = new VoiceFileContinuation(service, continuation);
                }
            } else {
                fileState = new VoiceFileContinuation(service, continuation);
            }

            Object result = fileState.result;
            int label = fileState.state;
            Object unit = Unit.INSTANCE;
            CoroutineSingletons coSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            ParcelFileDescriptor descriptor;
            Path tempPath;
            Path targetPath = null;
            ContentDescriptor request = null;
            PermitLimiter sessionCounter;

            if (label == 0) {
                Results.throwOnFailure(result);
                // Without a descriptor there is nothing to write into and nothing to close, so the
                // method only replies with an error.
                descriptor = (ParcelFileDescriptor) data.getParcelable(StringVault.decode(-3335514252941427438L));
                if (descriptor == null) {
                    sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335514295891100398L)));
                    return unit;
                }

                // Anything thrown while decoding the request or creating the directory closes the
                // descriptor before it is rethrown.
                try {
                    Object reqObj;
                    try {
                        JsonCodec fmt = service.spec;
                        String requestEnc = data.getString(StringVault.decode(-3335514343135740654L));
                        if (requestEnc == null) {
                            requestEnc = StringVault.decode(-3335514386085413614L);
                        }
                        // A decode failure becomes a Failure, which leaves request null and leads
                        // to the error reply.
                        reqObj = (ContentDescriptor) fmt.decodeFromString((KSerializer) ContentDescriptor.Companion.serializer(), requestEnc);
                    } catch (Throwable t) {
                        reqObj = new Failure(t);
                    }
                    if (Results.exceptionOrNull(reqObj) == null) {
                        request = (ContentDescriptor) reqObj;

                        List allowed = VoiceKinds.allowedTypes;
                        // Three checks must all pass: the type is allowed, the bundle's type
                        // string equals the type's name, and its key string equals
                        // request.toKey().
                        if (VoiceKinds.isAllowedType(request.type)
                                && ObjectOps.equals(data.getString(StringVault.decode(-3335514429035086574L)), request.type.name())
                                && ObjectOps.equals(data.getString(StringVault.decode(-3335514467689792238L)), request.toKey())) {
                            Path targetDir = service.getCacheDir().toPath()
                                    .resolve(StringVault.decode(-3335514562179072750L))
                                    .resolve(StringVault.decode(-3335514622308614894L));
                            Files.createDirectories(targetDir);
                            // A random UUID file name under the cache directory keeps concurrent
                            // fetches from writing to the same file.
                            targetPath = targetDir.resolve(UUID.randomUUID() + StringVault.decode(-3335514665258287854L));
                        } else {
                            sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335514502049530606L)));
                        }
                    } else {
                        sendReply(replyTo, ns, errorMessage(StringVault.decode(-3335514390380380910L)));
                    }
                } catch (Throwable t) {
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                    throw t;
                }

                // The request could not be decoded.
                if (request == null) {
                    descriptor.close();
                    return unit;
                }
                // The request did not match the bundle.
                if (targetPath == null) {
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                    return unit;
                }

                // tempPath is the file deleted during final cleanup; targetPath is where the fetch
                // writes.
                tempPath = targetPath;
                Object incrementRes;
                // The whole state is saved with label 1 before increment, so if increment
                // suspends, the resumed call restores it in the label-1 branch.
                try {
                    sessionCounter = service.counter;
                    fileState.text = ns;
                    fileState.messenger = replyTo;
                    fileState.descriptor = descriptor;
                    fileState.path = targetPath;
                    fileState.fileRequest = request;
                    fileState.tempPath = targetPath;
                    fileState.session = sessionCounter;
                    fileState.state = 1;
                    incrementRes = sessionCounter.increment(fileState);
                } catch (Throwable t) {
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                    try {
                        Files.deleteIfExists(tempPath);
                    } catch (Throwable ignored) {}
                    throw t;
                }
                if (incrementRes == coSuspended) {
                    return coSuspended;
                }
            } else if (label == 1) {
                sessionCounter = fileState.session;
                targetPath = fileState.tempPath;
                request = fileState.fileRequest;
                tempPath = fileState.path;
                descriptor = fileState.descriptor;
                replyTo = fileState.messenger;
                ns = fileState.text;
                try {
                    Results.throwOnFailure(result);
                } catch (Throwable t) {
                    try {
                        descriptor.close();
                    } catch (Throwable ignored) {}
                    // A failed resume means the permit step did not complete, so only the
                    // descriptor and the file are cleaned up before rethrowing.
                    if (tempPath != null) {
                        try {
                            Files.deleteIfExists(tempPath);
                        } catch (Throwable ignored) {}
                    }
                    throw t;
                }
            } else if (label == 2) {
                sessionCounter = fileState.session;
                request = fileState.fileRequest;
                tempPath = fileState.path;
                descriptor = fileState.descriptor;
                replyTo = fileState.messenger;
                ns = fileState.text;
            } else {
                Failures.illegalState(StringVault.decode(-3335515047510377198L));
                return null;
            }

            try {
                FileOutcome fetchOutcome;
                // The permit is given back once the fetch has ended, whatever its outcome.
                try {
                    // When the call resumes with label 2, the fetch is skipped and its result
                    // comes from the resumption.
                    if (label != 2) {
                        CachedPageSource cacheService = (CachedPageSource) service.cache.getValue();
                        ProgressForwarder progressListener = new ProgressForwarder(service, replyTo, ns);

                        fileState.text = ns;
                        fileState.messenger = replyTo;
                        fileState.descriptor = descriptor;
                        fileState.path = tempPath;
                        fileState.fileRequest = request;
                        // The saved tempPath field is cleared for label 2, while the path field
                        // keeps the file for deletion.
                        fileState.tempPath = null;
                        fileState.session = sessionCounter;
                        fileState.state = 2;

                        // On the suspended marker the method returns while still holding the
                        // permit. The matching release happens when the call resumes with label 2.
                        result = cacheService.fetchToFile(request, targetPath, progressListener, fileState);
                        if (result == coSuspended) {
                            return coSuspended;
                        }
                    } else {
                        Results.throwOnFailure(result);
                    }
                    fetchOutcome = (FileOutcome) result;
                } catch (Throwable t) {
                    // Releases on the throwing path and rethrows; the returning path releases just
                    // after. Either way the permit is released exactly once per fetch.
                    sessionCounter.release();
                    throw t;
                }
                sessionCounter.release();

                // FileResult: the cached record's file is copied into the caller's descriptor
                // before the reply, so the caller can read complete data once the success message
                // arrives.
                if (fetchOutcome instanceof FileResult) {
                    try {
                        CacheEntry4 record = (CacheEntry4) ((FileResult) fetchOutcome).value;
                        InputStream fis = Files.newInputStream(record.file);
                        try {
                            FileOutputStream fos = new FileOutputStream(descriptor.getFileDescriptor());
                            try {
                                StreamOps.copyTo(fis, fos);
                                fos.flush();
                                // Flushing and syncing push the bytes down to storage before the
                                // stream is closed.
                                fos.getFD().sync();
                            } catch (Throwable t) {
                                // closeAfterError closes the stream while keeping the original
                                // error as the one that propagates.
                                ObjectOps.closeAfterError(fos, t);
                                throw t;
                            }
                            fos.close();
                        } catch (Throwable t) {
                            ObjectOps.closeAfterError(fis, t);
                            throw t;
                        }
                        fis.close();
                    } catch (Throwable t) {
                        ObjectOps.closeAfterError(descriptor, t);
                        throw t;
                    }
                    descriptor.close();
                    Bundle successData = new Bundle();
                    // The success bundle repeats the request's type and key and adds the cache
                    // record's kind, timestamp, key and signature.
                    successData.putInt(StringVault.decode(-3335514695323058926L), 2);
                    successData.putString(StringVault.decode(-3335776391975371502L), request.type.name());
                    successData.putString(StringVault.decode(-3335776499349553902L), request.toKey());
                    successData.putString(StringVault.decode(-3335777066285236974L), ((CacheEntry4) ((FileResult) fetchOutcome).value).kind.name());
                    successData.putLong(StringVault.decode(-3335776349025698542L), ((CacheEntry4) ((FileResult) fetchOutcome).value).timestamp);
                    successData.putString(StringVault.decode(-3335776752752624366L), ((CacheEntry4) ((FileResult) fetchOutcome).value).key);
                    successData.putString(StringVault.decode(-3335777242378896110L), ((CacheEntry4) ((FileResult) fetchOutcome).value).signature);
                    sendSuccess(replyTo, ns, successData);
                } else if (fetchOutcome instanceof FileFailure) {
                    // The ErrorInfo inside a FileFailure is sent back unchanged.
                    sendReply(replyTo, ns, ((FileFailure) fetchOutcome).value);
                } else if (fetchOutcome instanceof FileUnavailable) {
                    // An unavailable result is reported as an UNAVAILABLE error with its third
                    // argument true, unlike the INVALID_REQUEST errors.
                    sendReply(replyTo, ns, new ErrorInfo(ErrorKind.UNAVAILABLE, StringVault.decode(-3335515000265736942L), true, null, null, null, 56));
                } else {
                    throw new UnmatchedBranchException();
                }
            } catch (Throwable t) {
                try {
                    descriptor.close();
                } catch (Throwable ignored) {}
                if (tempPath != null) {
                    try {
                        Files.deleteIfExists(tempPath);
                    } catch (Throwable ignored) {}
                }
                throw t;
            }

            // Normal exit cleanup. Close and delete errors are ignored so they cannot replace a
            // reply that has already been sent.
            try {
                descriptor.close();
            } catch (Throwable ignored) {}
            if (tempPath != null) {
                try {
                    Files.deleteIfExists(tempPath);
                } catch (Throwable ignored) {}
            }
            return unit;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Every validation error uses INVALID_REQUEST with the flag false and no status code or body.
     */
    public static ErrorInfo errorMessage(String msg) {
        return new ErrorInfo(ErrorKind.INVALID_REQUEST, msg, false, null, null, null, 56);
    }

    /**
     * A null replyTo means no reply can be sent, so the method returns at once. Otherwise it adds
     * the request id and a true success flag to the given bundle itself.
     */
    public static void sendSuccess(Messenger replyTo, String ns, Bundle extras) {
        if (replyTo == null) return;
        extras.putString(StringVault.decode(-3335778479329477358L), ns);
        extras.putBoolean(StringVault.decode(-3335778599588561646L), true);
        Object res;
        try {
            // Both reply methods use message code 100; the success flag is what tells them apart.
            Message msg = Message.obtain(null, 100);
            msg.setData(extras);
            replyTo.send(msg);
            res = Unit.INSTANCE;
        } catch (Throwable t) {
            res = new Failure(t);
        }
        // A failed send, for example when the client process has gone, is only logged and does not
        // reach the caller.
        Throwable err = Results.exceptionOrNull(res);
        if (err != null) {
            Log.w(StringVault.decode(-3335515661690700526L), StringVault.decode(-3335515743295079150L), err);
        }
    }

    /**
     * Builds the error reply with the same id and flag keys as sendSuccess, with the flag false.
     * The status code and body are added only when present, and the body uses the same key as the
     * success bundle.
     */
    public static void sendReply(Messenger replyTo, String ns, ErrorInfo wrapped) {
        if (replyTo == null) return;
        Object res;
        try {
            Bundle extras = new Bundle();
            extras.putString(StringVault.decode(-3335778479329477358L), ns);
            extras.putBoolean(StringVault.decode(-3335778599588561646L), false);
            extras.putString(StringVault.decode(-3335779402747445998L), wrapped.request.name());
            extras.putString(StringVault.decode(-3335779454287053550L), wrapped.message);
            extras.putBoolean(StringVault.decode(-3335779565956203246L), wrapped.cached);
            if (wrapped.statusCode != null) {
                extras.putInt(StringVault.decode(-3335779634675679982L), wrapped.statusCode);
            }
            if (wrapped.body != null) {
                extras.putString(StringVault.decode(-3335778981840650990L), JsonConfig.defaultSpec.encodeToString((KSerializer) ErrorBody.Companion.serializer(), wrapped.body));
            }
            Message msg = Message.obtain(null, 100);
            msg.setData(extras);
            replyTo.send(msg);
            res = Unit.INSTANCE;
        } catch (Throwable t) {
            res = new Failure(t);
        }
        Throwable err = Results.exceptionOrNull(res);
        if (err != null) {
            Log.w(StringVault.decode(-3335516224331416302L), StringVault.decode(-3335516305935794926L), err);
        }
    }

    // Closes the descriptor of a file request that is rejected before it is handled.
    private static void closeRejectedDescriptor(int what, Bundle bundle) {
        // Only code-2 messages carry a descriptor, read under the same key handleFileRequest uses.
        // Close errors are ignored because the request is already being rejected.
        if (what != 2) return;
        try {
            ParcelFileDescriptor pfd = (ParcelFileDescriptor) bundle.getParcelable(StringVault.decode(-3335514252941427438L));
            if (pfd != null) {
                pfd.close();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Callers always pass non-null strings, because missing values fall back to constants first.
     */
    public static boolean isValidUuid(String uuidStr) {
        // The length test quickly rejects anything that is not the 36-character 8-4-4-4-12 layout.
        if (uuidStr.length() != 36) return false;
        try {
            // UUID.fromString also accepts loose forms, so the parsed value is printed again and
            // compared ignoring case. A 36-character string with groups of other lengths parses,
            // but does not round-trip, and is rejected.
            return TextOps.equalsIgnoreCaseNullable(UUID.fromString(uuidStr).toString(), uuidStr);
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public final IBinder onBind(Intent binding) {
        return ((Messenger) messenger.getValue()).getBinder();
    }

    @Override
    public final void onDestroy() {
        // Cancels every task still in the map, clears it, then releases the shared scope before
        // the platform's own teardown.
        ConcurrentHashMap instancePending = pending;
        Collection values = instancePending.values();
        for (Object taskObj : values) {
            ((RunningJob) taskObj).cancel(null);
        }
        instancePending.clear();
        ScopeFactory.release(config, null);
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked. The return type lets
        // a caller write throw in front of the call.
        throw (T) thrown;
    }

    // The names the request coroutine calls: what 1 is a voice lookup, what 2 a file fetch.
    public static Object processRequest(OnlineVoiceBridgeService service, String ns, Bundle data, Messenger replyTo,
            Object continuation) {
        // Passes the untyped continuation on to handleCall, which checks whether it is its own
        // state object.
        return handleCall(service, ns, data, replyTo, (Continuation3) continuation);
    }

    public static Object processAlternateRequest(OnlineVoiceBridgeService service, String ns, Bundle data,
            Messenger replyTo, Object continuation) throws IOException {
        // Passes the untyped continuation on to handleFileRequest in the same way.
        return handleFileRequest(service, ns, data, replyTo, (Continuation3) continuation);
    }

    // Errors built as a Payload (by the request coroutine and the IPC handler) are sent the same way.
    public static void sendReply(Messenger replyTo, String ns, unnamed.Payload payload) {
        unnamed.TrackSettings detail = payload.requestBody;
        // Copies the Payload's fields into an ErrorInfo. An ErrorBody is built from the type's
        // enum name, label and options only when requestBody is present.
        sendReply(replyTo, ns, new ErrorInfo(payload.error, payload.fullMessage, payload.cached, payload.statusCode,
                payload.referencedDeclarations,
                detail == null ? null : new ErrorBody(detail.type.name(), detail.label, detail.options)));
    }
}
