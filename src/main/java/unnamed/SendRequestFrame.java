package unnamed;

import android.os.Bundle;

/** Saved state of RemoteDownloader.sendRequest across its suspensions. */
public final class SendRequestFrame extends Continuation3 {
    public final RemoteDownloader owner;
    /** Resume point; the sign bit marks a resumed call. */
    public int label;
    /** The value the call was resumed with. */
    public Object result;
    public int what;
    public Bundle payload;
    public long timeoutMillis;
    public String requestId;
    public ServiceDeferred deferred;

    public SendRequestFrame(RemoteDownloader owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.sendRequest(0, null, 0L, null, this);
    }
}
