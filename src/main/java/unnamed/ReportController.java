package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;

/**
 * The announcement gate of one process. AnnouncementClient offers messages to its queue; on the
 * gate's own thread they move into the delivery cache (kept in a ListStore so they survive the
 * process) and are handed to the announcement service one at a time. A delivery the service
 * refuses is shown locally and stays queued with its failure count raised.
 */
public final class ReportController {
    public static final Companion Companion = new Companion();
    /** One gate per "package:pid" key. */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
    public static ChatUiHelper currentRecomposeScope;
    public static final int QUEUE_CAPACITY = 64;
    public static final int MAX_FAILURES = 3;
    public static final long RETRY_DELAY_MILLIS = 5000L;

    public final Context context;
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(QUEUE_CAPACITY);
    public final HandlerThread thread;
    public final Handler handler;
    public final ExpiringLruCache cache = new ExpiringLruCache(0);
    public final ListStore listStore;
    public final DeliverySession session;
    public final EntriesCallback callback;
    public final JsonCodec json = JsonFactory.create(new DispatchFunction(15));
    public boolean busy;
    public int failures;
    public volatile boolean closed;

    public ReportController(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.thread = new HandlerThread("ReportController");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        this.listStore = new ListStore(this.context, TypeSystemHelper.createConfig(SyncMode.PRIMARY, "announcements"));
        this.session = new DeliverySession(this.context);
        this.callback = this.listStore::save;
        // Deliveries kept from an earlier process are loaded first (ActionRunnable2 kind 1).
        this.handler.post(new ActionRunnable2(this, 1));
    }

    /** Moves offered messages into the cache and starts the next delivery when none is running. */
    public final void refresh() {
        if (closed) {
            return;
        }
        boolean added = false;
        Object next;
        while ((next = queue.poll()) != null) {
            AnnouncementMessage message = (AnnouncementMessage) next;
            cache.add(new DeliveryEntry(DeliverySession.digest(message), message, System.currentTimeMillis(), 0));
            added = true;
        }
        cache.evictExpired();
        if (added) {
            callback.onEntries(cache.entries());
        }
        if (busy) {
            return;
        }
        DeliveryEntry entry = cache.firstEntry();
        if (entry == null) {
            return;
        }
        if (entry.count >= MAX_FAILURES) {
            // Given up on: it was shown locally when it failed.
            cache.remove(entry.key);
            callback.onEntries(cache.entries());
            handler.post(new ActionRunnable2(this, 0));
            return;
        }
        busy = true;
        boolean delivered = send(entry);
        new SwitchAction2(2, this, entry).invoke(delivered);
    }

    /** Hands one announcement to the service (request code 1) and tells whether it took it. */
    public final boolean send(DeliveryEntry entry) {
        try {
            Bundle payload = new Bundle();
            // The key the announcement service reads the message from (ServiceMessageHandler kind 1, code 1).
            payload.putString(StringDecoder.decodeString(-3336945885800268526L),
                    json.encode((KSerializer) AnnouncementMessage.Companion.serializer(), entry.value));
            return new AnnouncementClient(context).sendRequest(1, payload) instanceof LoadSuccess;
        } catch (Throwable e) {
            Logger4.record("delivery failed", e);
            return false;
        }
    }

    /** The announcement service's Messenger while a BinderConnection(0, this) is bound to it. */
    public volatile android.os.Messenger service;

    public final void onServiceConnected(android.os.IBinder binder) {
        service = binder != null ? new android.os.Messenger(binder) : null;
        refresh();
    }

    /** A delivery succeeded: the next one may start. */
    public final void finishFetch() {
        failures = 0;
        handler.post(new ActionRunnable2(this, 0));
    }

    /** A delivery failed: it is tried again a little later. */
    public final void logStatus(String status) {
        failures++;
        report(status);
        handler.postDelayed(new ActionRunnable2(this, 0), RETRY_DELAY_MILLIS * failures);
    }

    public final void report(String status) {
        Logger4.increment(status);
    }

    public final void close() {
        closed = true;
        instances.values().remove(this);
        thread.quitSafely();
    }

    /** Hears the pending deliveries after each change. */
    public interface EntriesCallback {
        void onEntries(List entries);
    }

    public static final class Companion {
    }
}
