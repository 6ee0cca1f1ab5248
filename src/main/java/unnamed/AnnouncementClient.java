/*
 * Sends announcement messages and request/reply commands to AnnouncementTtsForegroundService.
 * accept() null-checks and copies a message into the bounded queue of a ReportController shared by
 * the whole process, then posts an ActionRunnable2 to that controller's handler. getState,
 * sendSettings, dispatchCommand and dispatchEvent put their arguments into a Bundle and pass it
 * with a numeric request code to sendRequest. sendRequest binds the service, waits for a reply on
 * a private HandlerThread, retries some failures and unbinds on every path. Replies come back as
 * LoadResult2, either a LoadSuccess or a StringValue holding error text; getState and parseResult
 * decode a LoadSuccess reply's JSON into an AnnouncementConfig.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Messenger;
import android.os.Process;
import android.os.SystemClock;

import dev.pelrivio.announcement.AnnouncementTtsForegroundService;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnnouncementClient implements ItemFilter {
    /**
     * The pause before the next attempt, indexed by attempt number; the sleep runs only while
     * fewer than two attempts have failed, so three failures on known errors wait 250 ms and then
     * 500 ms.
     */
    public static final long[] RETRY_DELAYS_MS;
    // Error prefixes after which a request is retried
    public static final Set KNOWN_MESSAGES;

    public final Context context;
    /**
     * One codec per client, used to encode every outgoing JSON payload and to decode every reply.
     */
    public final JsonCodec json;

    static {
        RETRY_DELAYS_MS = new long[]{250L, 500L, 1000L};
        KNOWN_MESSAGES = ArrayUtils.setOf(new String[]{
                StringDecoder.decode(-3336895110696895214L),
                StringDecoder.decode(-3336895196596241134L),
                StringDecoder.decode(-3336895261020750574L),
                StringDecoder.decode(-3336895351215063790L),
                StringDecoder.decode(-3336895402754671342L),
                StringDecoder.decode(-3336895458589246190L),
                StringDecoder.decode(-3336895548783559406L),
                StringDecoder.decode(-3336895604618134254L),
                StringDecoder.decode(-3336895638977872622L),
        });
    }

    public AnnouncementClient(final Context context) {
        StringDecoder.decode(-3336891666133123822L);
        context.getClass();
        this.context = context;
        this.json = JsonFactory.create(new SessionTtl(9));
    }

    /**
     * Never blocks. Returns true when the message was queued and false when the queue was full and
     * the message was dropped.
     */
    @Override
    public final boolean accept(final AnnouncementMessage message) {
        final ReportController gate;
        final ArrayBlockingQueue queue;
        final AppSource source;
        final String text;
        final String language;
        final String voice;
        final long createdAt;
        final long expiresAt;
        final String title;
        final Attachment attachment;
        final String subtitle;
        final boolean urgent;
        final boolean silent;
        final boolean repeat;
        final String category;
        final Attachment thumbnail;
        final String link;
        final MessageSource origin;
        StringDecoder.decode(-3336891700492862190L);
        message.getClass();
        ReportController.Companion.getClass();
        StringDecoder.decode(-3336917345742586606L);
        final Context ctx;
        ctx = this.context;
        ctx.getClass();
        // The key is package name plus process id, so every AnnouncementClient in one process
        // shares one ReportController. ConcurrentHashMap.computeIfAbsent runs the factory at most
        // once per key, even when calls race.
        final String key = ctx.getPackageName() + ":" + Process.myPid();
        final ConcurrentHashMap instances = ReportController.instances;
        final SwitchLambda factory = new SwitchLambda(5, ctx);
        final Object created = instances.computeIfAbsent(key, new LockFactory(1, factory));
        StringDecoder.decode(-3336917380102324974L);
        created.getClass();
        gate = (ReportController) created;
        StringDecoder.decode(-3336918032937353966L);
        queue = gate.queue;
        // Each field is read into a local and null-checked, and a new AnnouncementMessage is built
        // from them, so the queue holds a separate object rather than the caller's instance.
        source = message.appSource;
        text = message.text;
        language = message.language;
        voice = message.voice;
        createdAt = message.createdAt;
        expiresAt = message.expiresAt;
        title = message.title;
        attachment = message.attachment;
        subtitle = message.subtitle;
        urgent = message.urgent;
        silent = message.silent;
        repeat = message.repeat;
        category = message.category;
        thumbnail = message.thumbnail;
        link = message.link;
        origin = message.origin;
        StringDecoder.decode(-3336999843474408174L);
        source.getClass();
        StringDecoder.decode(-3336999864949244654L);
        SerialUtils.requireNonNullStrings(text, language, -3336999937963688686L);
        SerialUtils.requireNonNullString(-3337000032452969198L, voice, -3337000075402642158L);
        title.getClass();
        StringDecoder.decode(-3337000152712053486L);
        attachment.getClass();
        SerialUtils.requireNonNullString(-3337000204251661038L, subtitle, -3337000225726497518L);
        SerialUtils.requireNonNullStrings(category, link, -3337000290151006958L);
        StringDecoder.decode(-3337000393230222062L);
        origin.getClass();
        // ArrayBlockingQueue.offer returns false immediately when the queue is at capacity; in
        // that case the message is dropped and only a counter is recorded.
        if (queue.offer(new AnnouncementMessage(source, text, language, voice, createdAt,
                expiresAt, title, attachment, subtitle, urgent, silent, repeat, category, thumbnail,
                link, origin))) {
            gate.handler.post(new ActionRunnable2(gate, 0));
            return true;
        } else {
            ConcurrentHashMap counters = Logger4.counters;
            Logger4.record(StringDecoder.decode(-3336918058707157742L));
            return false;
        }
    }

    /**
     * Request code 2 with an empty Bundle. Takes the same steps as parseResult, but uses its own
     * default JSON and error prefix when the reply has no config string.
     */
    public final LoadResult2 getState() {
        LoadResult2 response = this.sendRequest(2, new Bundle());
        if (response instanceof LoadSuccess) {
            Object decoded;
            try {
                Bundle b = (Bundle) ((LoadSuccess) response).value;
                JsonCodec codec = this.json;
                String config = b.getString(StringDecoder.decode(-3336891726262665966L));
                if (config == null) {
                    config = StringDecoder.decode(-3336891833636848366L);
                }
                codec.getClass();
                // Any exception from decoding is caught and turned into a Failure. The error text
                // from describeThrowable then becomes a StringValue, so callers get an error
                // string instead of an exception.
                decoded = (AnnouncementConfig) codec.decodeFromString(AnnouncementConfig.Companion.serializer(), config);
            } catch (Throwable e) {
                decoded = new Failure(e);
            }

            Throwable error = Results.exceptionOrNull(decoded);
            if (error == null) {
                return new LoadSuccess(decoded);
            } else {
                String message = SerialUtils.describeThrowable(error, -3336891837931815662L);
                return new StringValue(message);
            }
        } else if (response instanceof StringValue) {
            return response;
        } else {
            // Only LoadSuccess and StringValue are handled; any other LoadResult2 is treated as
            // impossible.
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Sends the settings as JSON under one Bundle key with request code 3 and decodes the reply
     * through parseResult.
     */
    public final LoadResult2 sendSettings(final SearchRequest settings) {
        StringDecoder.decode(-3336891919536194286L);
        settings.getClass();
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(-3336946671779283694L), this.json.encodeToString(SearchRequest.Companion.serializer(), settings));
        return this.parseResult(this.sendRequest(3, payload));
    }

    /**
     * Request code 4. The command string goes into the Bundle as given, without being encoded to
     * JSON.
     */
    public final LoadResult2 dispatchCommand(final String command) {
        StringDecoder.decode(-3336892048385213166L);
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(-3336946981016929006L), command);
        return this.parseResult(this.sendRequest(4, payload));
    }

    /**
     * Request code 5, which is one of the codes that make sendRequest call ServicePreparer.prepare
     * before binding.
     */
    public final LoadResult2 dispatchEvent(final PendingSession event) {
        StringDecoder.decode(-3336892198709068526L);
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(-3336947208650195694L), this.json.encodeToString(PendingSession.Companion.serializer(), event));
        return this.parseResult(this.sendRequest(5, payload));
    }

    /**
     * Turns a raw service reply into a decoded AnnouncementConfig. A StringValue error passes
     * through unchanged.
     */
    public final LoadResult2 parseResult(final LoadResult2 result) {
        LoadResult2 parsed;
        if (result instanceof LoadSuccess) {
            Object decoded;
            try {
                Bundle b = (Bundle) ((LoadSuccess) result).value;
                JsonCodec codec = this.json;
                String config = b.getString(StringDecoder.decode(-3336891726262665966L));
                if (config == null) {
                    config = StringDecoder.decode(-3336894217343697646L);
                }

                codec.getClass();
                decoded = (AnnouncementConfig) codec.decodeFromString(AnnouncementConfig.Companion.serializer(), config);
            } catch (Throwable e) {
                decoded = new Failure(e);
            }

            Throwable error = Results.exceptionOrNull(decoded);
            if (error == null) {
                parsed = new LoadSuccess(decoded);
            } else {
                String message = SerialUtils.describeThrowable(error, -3336894221638664942L);
                parsed = new StringValue(message);
            }
        } else if (result instanceof StringValue) {
            parsed = result;
        } else {
            Unreachable.fail();
            parsed = null;
        }

        return parsed;
    }

    // Binds to the service, sends one request and waits for the reply; retries with
    // growing delays while the failure matches one of KNOWN_MESSAGES.
    public final LoadResult2 sendRequest(final int what, final Bundle payload) {
        // At most three attempts run. Each attempt builds its own request Bundle, request id,
        // reply thread, latch and connection, so nothing from a failed attempt carries into the
        // next one.
        LoadResult2 result = new StringValue(StringDecoder.decode(-3336893495789191918L));
        int attempt = 0;
        int tries = 0;

        retry:
        while (attempt < 3) {
            long delay = RETRY_DELAYS_MS[attempt];
            int nextTries = tries + 1;
            // Copies the caller's payload so that adding the request id does not change the
            // caller's Bundle.
            Bundle req = new Bundle(payload);
            Context target = this.context;
            // Uses the application context when one exists; the same context is later used to
            // unbind.
            Context ctx = target.getApplicationContext();
            if (ctx != null) {
                target = ctx;
            }

            // A fresh random id is stored in the request and also passed to the reply handler.
            String requestId = SerialUtils.randomId(-3336893641818079982L);
            req.putString(StringDecoder.decode(-3336941822761206510L), requestId);
            CountDownLatch latch = new CountDownLatch(1);
            final AtomicBoolean done = new AtomicBoolean(false);
            // The reply Messenger's handler runs on this thread's looper. The thread is quit in
            // the finally block of this same attempt.
            HandlerThread thread = new HandlerThread(StringDecoder.decode(-3336893835091608302L));
            thread.start();
            final ValueBox responseRef = new ValueBox();
            // Starts as an error value; the attempt returns whatever this box holds once the latch
            // opens.
            responseRef.value = new StringValue(StringDecoder.decode(-3336893938170823406L));
            Handler handler = new Handler(thread.getLooper(), new BundleMessageHandler(requestId,
                    responseRef, latch, 0));
            Messenger replyTo = new Messenger(handler);
            FlagState bound = new FlagState();
            ValueBox connectionRef = new ValueBox();
            // The connection sits in a ValueBox so unbindAndQuit can reach the same instance that
            // was bound.
            connectionRef.value = new ServiceCallback(responseRef, latch, what, req, replyTo, 0);

            try {
                // Request codes 1, 5, 7 and 10 call ServicePreparer.prepare on the target context
                // before the intent is built.
                if (what == 1 || what == 5 || what == 7 || what == 10) {
                    ServicePreparer.prepare(target);
                }

                Intent intent = createServiceIntent(target);
                Object connection = connectionRef.value;
                if (connection == null) {
                    ObjectUtils.checkNotNull(StringDecoder.decode(-3336893976825529070L));
                    throw null;
                }

                BindResult bindResult = SyncPolicy.startOrBindService(target, intent, (ServiceConnection) connection, true);
                // Records whether binding succeeded, so the finally block unbinds only a
                // connection that was actually bound.
                bound.value = bindResult.bound;
                if (!bound.value) {
                    result = new StringValue(bindResult.message);
                } else if (!latch.await(4000L, TimeUnit.MILLISECONDS)) {
                    result = new StringValue(StringDecoder.decode(-3336894024070169326L));
                } else {
                    result = (LoadResult2) responseRef.value;
                }
            } catch (InterruptedException e) {
                // Sets the interrupt flag again so code higher up still sees the interruption.
                Thread.currentThread().interrupt();
                result = new StringValue(StringDecoder.decode(-3336894058429907694L));
            } finally {
                // Runs on success, on timeout and on exception, so each attempt's binding and
                // thread are released before any retry.
                unbindAndQuit(done, bound, thread, target, connectionRef);
            }

            if (result instanceof LoadSuccess) {
                return result;
            }

            if (!(result instanceof StringValue)) {
                Unreachable.fail();
                return null;
            }

            // Only error text that starts with one of the KNOWN_MESSAGES prefixes is retried. Any
            // other error is returned at once.
            String error = ((StringValue) result).value;
            Iterable messages = (Iterable) KNOWN_MESSAGES;
            // Skips the loop when the collection is empty; an empty set means no error is ever
            // retried.
            if (!(messages instanceof Collection) || !((Collection) messages).isEmpty()) {
                for (String known : (Iterable<String>) messages) {
                    if (StringMatcher.startsWith(error, known, false)) {
                        // Example: the first failure (tries 0) sleeps 250 ms, the second (tries 1)
                        // sleeps 500 ms, and the third retries with no sleep. The loop then ends
                        // because attempt reaches 3.
                        if (tries < 2) {
                            ConcurrentHashMap counters = Logger4.counters;
                            Logger4.record(StringDecoder.decode(-3336893543033832174L));
                            SystemClock.sleep(delay);
                        }
                        attempt++;
                        tries = nextTries;
                        continue retry;
                    }
                }
            }

            return result;
        }

        // Reached only after all three attempts failed with a retryable error; returns the last
        // error.
        return result;
    }

    public static final void unbindAndQuit(final AtomicBoolean done, final FlagState bound, final HandlerThread thread, final Context context, final ValueBox connectionRef) {
        // The compareAndSet makes the cleanup run only once for each done flag, even if it is
        // called more than once.
        if (done.compareAndSet(false, true)) {
            if (bound.value) {
                try {
                    Object connection = connectionRef.value;
                    if (connection == null) {
                        ObjectUtils.checkNotNull(StringDecoder.decode(-3336894595300819694L));
                        throw null;
                    }

                    // Any Throwable from unbindService is ignored, so quitSafely below still runs.
                    context.unbindService((ServiceConnection) connection);
                } catch (Throwable ignored) {
                }
            }

            // HandlerThread.quitSafely lets messages already due run before the looper stops.
            thread.quitSafely();
        }
    }

    /**
     * The component is a fixed package name plus the service class. The intent's package is the
     * caller's own package only when it equals one fixed value; otherwise a second fixed value is
     * used.
     */
    public static Intent createServiceIntent(final Context context) {
        Intent intent = (new Intent()).setComponent(new ComponentName(StringDecoder.decode(-3336894384847422190L), AnnouncementTtsForegroundService.class.getName()));
        String pkg = context.getPackageName();
        if (!ObjectUtils.equal(pkg, StringDecoder.decode(-3336894432092062446L))) {
            pkg = null;
        }

        intent = intent.setPackage(pkg == null ? StringDecoder.decode(-3336894479336702702L) : pkg);
        StringDecoder.decode(-3336894526581342958L);
        intent.getClass();
        return intent;
    }
}
