package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client side of the system TTS bridge: the bound service's Messenger, the binding waiting to
 * complete, and the requests waiting for their reply (what 100, handled by ServiceMessageHandler
 * kind 4).
 */
public final class TtsBridgeClient {
    public final Context context;
    public final Object stateLock = new Object();
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    public final String clientTag = UUID.randomUUID().toString();
    public final Messenger replyMessenger;
    public volatile Messenger serviceMessenger;
    public volatile ServiceDeferred bindingDeferred;
    /** The request id of the file request under way (ServiceCloser stops it), else null. */
    public volatile String cacheKey;
    /** Whether the service is bound (set once bindService agreed; ServiceCloser unbinds once). */
    public final ServiceState serviceState = new ServiceState();
    /** The binding to the bridge service (BinderConnection's TtsBridgeClient kind). */
    public final BinderConnection serviceConnection = new BinderConnection(2, this);

    public TtsBridgeClient(Context context) {
        context.getClass();
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), new ServiceMessageHandler(4, this)));
    }

    // Names a failure by this client and what it was doing, e.g. "<tag>:bind".
    public final String buildClientId(String detail) {
        return this.clientTag + ":" + detail;
    }

    /** buildClientId under the name SuspendTaskRunner's bind task uses. */
    public final String describe(String detail) {
        return buildClientId(detail);
    }

    /** The bridge service's messenger, binding first when needed (a suspend call). */
    public final Object obtainMessenger(Continuation3 completion) {
        return TtsFileRequests.connect(this, completion);
    }

    /** Asks the service to stop the request with this id (command 3); nothing when not connected. */
    public final void sendStop(String requestId) {
        Messenger messenger = this.serviceMessenger;
        if (messenger == null) {
            return;
        }
        Bundle data = new Bundle();
        // The request id goes under the key the bridge service reads it from.
        data.putString(ComposeHelpers.decodeString(-3335554548324598510L), requestId);
        Message message = Message.obtain(null, 3);
        message.setData(data);
        message.replyTo = this.replyMessenger;
        try {
            messenger.send(message);
        } catch (Throwable e) {
            resetConnection(buildClientId("stop"), false);
        }
    }

    /**
     * The connection is gone: forget the service and fail every request still waiting (failed
     * tells whether binding itself failed).
     */
    public final void resetConnection(String reason, boolean failed) {
        ServiceDeferred binding;
        synchronized (this.stateLock) {
            this.serviceMessenger = null;
            binding = this.bindingDeferred;
            this.bindingDeferred = null;
        }
        StateException2 error = new StateException2(failed ? ErrorCode.ENGINE_UNAVAILABLE : ErrorCode.CANCELLED,
                reason, buildClientId(reason), null);
        if (binding != null) {
            binding.fail(error);
        }
        for (Object key : new ArrayList(this.pendingRequests.keySet())) {
            Object pending = this.pendingRequests.remove(key);
            if (pending != null) {
                ((ServiceDeferred) pending).fail(error);
            }
        }
    }

    /**
     * Has the bridge service write record's utterance into a file at target (a suspend call; the
     * result is target). See TtsFileRequests.
     */
    public final Object downloadToFile(SettingsRecord record, java.nio.file.Path target, Continuation3 completion) {
        return TtsFileRequests.downloadToFile(this, record, target, completion);
    }
}
