package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Sends queued announcements to the announcement service one at a time and waits for each
 * acknowledgement (what 100, handled by ServiceMessageHandler kind 0). An unacknowledged delivery
 * times out, stays queued with its failure count raised, and the next one is tried.
 */
public final class DeliveryTracker {
    public static final long TIMEOUT_MILLIS = 15000L;
    public final ExpiringLruCache queue;
    public final Messenger service;
    public final StoreConfig caller;
    public final Listener listener;
    public final Handler handler;
    public final Messenger replyMessenger;
    public final JsonCodec json;
    public PendingDelivery pending;
    public TimeoutTask timeoutTask;

    public DeliveryTracker(ExpiringLruCache queue, Messenger service, StoreConfig caller, JsonCodec json,
            Listener listener) {
        this.queue = queue;
        this.service = service;
        this.caller = caller;
        this.json = json;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), new ServiceMessageHandler(0, this)));
    }

    // Sends the oldest queued announcement unless one is still waiting.
    public final void sendNext() {
        if (this.pending != null) {
            return;
        }
        DeliveryEntry next = this.queue.firstEntry();
        if (next == null) {
            return;
        }
        PendingDelivery delivery = new PendingDelivery(next.key, next.value);
        this.pending = delivery;
        Bundle data = new Bundle();
        // The keys the announcement service reads for the request id and the payload.
        data.putString(ComposeHelpers.decodeString(-3336941822761206510L), delivery.id);
        data.putString(ComposeHelpers.decodeString(-3336945885800268526L),
                this.json.encode((KSerializer) AnnouncementMessage.Companion.serializer(), next.value));
        Message message = Message.obtain(null, 1);
        message.setData(data);
        message.replyTo = this.replyMessenger;
        TimeoutTask timeout = new TimeoutTask(this, delivery.id);
        this.timeoutTask = timeout;
        this.handler.postDelayed(timeout, TIMEOUT_MILLIS);
        try {
            this.service.send(message);
        } catch (Throwable e) {
            this.onTimeout(delivery.id);
        }
    }

    public final void onTimeout(String deliveryId) {
        PendingDelivery current = this.pending;
        if (current == null || !current.id.equals(deliveryId)) {
            return;
        }
        if (this.timeoutTask != null) {
            this.handler.removeCallbacks(this.timeoutTask);
        }
        this.timeoutTask = null;
        this.pending = null;
        this.queue.incrementCount(deliveryId);
        this.listener.onQueueChanged(this.queue.pendingItems());
    }

    public interface Listener {
        void onQueueChanged(List pending);
    }
}
