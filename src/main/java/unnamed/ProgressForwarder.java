package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

/**
 * Tells the caller how far a file fetch got: each call sends what 101 with the request id and
 * the bytes done so far. Failed sends are ignored; the fetch goes on.
 */
public final class ProgressForwarder implements Transform {
    public static final int WHAT_PROGRESS = 101;
    public final OnlineVoiceBridgeService service;
    public final Messenger replyTo;
    public final String requestId;

    public ProgressForwarder(OnlineVoiceBridgeService service, Messenger replyTo, String requestId) {
        this.service = service;
        this.replyTo = replyTo;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object progress) {
        Messenger target = this.replyTo;
        if (target != null) {
            Bundle data = new Bundle();
            // Same id key as every other reply of the service.
            data.putString(StringVault.decode(-3335515580086321902L), this.requestId);
            data.putLong("progress", ((Number) progress).longValue());
            Message message = Message.obtain(null, WHAT_PROGRESS);
            message.setData(data);
            try {
                target.send(message);
            } catch (RemoteException ignored) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
