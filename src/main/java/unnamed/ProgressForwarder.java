package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import dev.pelrivio.runtime.online.OnlineVoiceBridgeService;

/**
 * Tells the caller how far a file fetch got: each call sends what 101 with the request id, the
 * bytes done so far and the total when known, under the keys the client (RemoteDownloader.onMessage)
 * reads them by. Failed sends are ignored; the fetch goes on.
 */
public final class ProgressForwarder implements ProgressListener {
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
    public final void onProgress(long downloaded, Long total) {
        Messenger target = this.replyTo;
        if (target == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putString(StringTable.decode(-3335778479329477358L), this.requestId);
        data.putLong(StringTable.decode(-3335778526574117614L), downloaded);
        // An unknown total is left out; the client reads a missing one as unknown.
        if (total != null) {
            data.putLong(StringTable.decode(-3335778573818757870L), total);
        }
        Message message = Message.obtain(null, WHAT_PROGRESS);
        message.setData(data);
        try {
            target.send(message);
        } catch (RemoteException ignored) {
        }
    }
}
