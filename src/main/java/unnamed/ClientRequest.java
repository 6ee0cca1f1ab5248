package unnamed;

import android.os.Bundle;
import android.os.Messenger;

/**
 * One request taken off a bridge Messenger: the message kind, the caller's request id, a copy of
 * its data, where to reply and the sending uid.
 */
public final class ClientRequest {
    public final int what;
    public final String requestId;
    public final Bundle data;
    public final Messenger replyTo;
    public final int sendingUid;

    // The names the announcement service uses for the same values.
    public final String packageName;
    public final Bundle extras;
    public final Messenger replyMessenger;
    public final int uid;

    public ClientRequest(int what, String requestId, Bundle data, Messenger replyTo, int sendingUid) {
        requestId.getClass();
        data.getClass();
        this.what = what;
        this.requestId = requestId;
        this.data = data;
        this.replyTo = replyTo;
        this.sendingUid = sendingUid;
        this.packageName = requestId;
        this.extras = data;
        this.replyMessenger = replyTo;
        this.uid = sendingUid;
    }

    @Override
    public final String toString() {
        return "ClientRequest(what=" + what + ", requestId=" + requestId + ", sendingUid=" + sendingUid + ")";
    }
}
