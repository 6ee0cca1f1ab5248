/*
 * Resumes RemoteDownloader.sendRequest after a suspension, keeping the values that call needs in
 * its mutable fields between calls.
 */
package unnamed;

import android.os.Bundle;

public final class FlowCollectContinuation extends Continuation3 {
    public long timestamp;
    public Bundle savedState;
    public ServiceDeferred deferred;
    public final RemoteDownloader owner;
    public Object result;
    public int label;
    public int stateBits;
    public String key;

    public FlowCollectContinuation(RemoteDownloader remoteDownloader, Continuation3 continuation3) {
        super(continuation3);
        this.owner = remoteDownloader;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateBits and keeps its low bits. sendRequest is then re-entered
        // with this object last and zero or null placeholders for the other arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.sendRequest(0, null, 0L, null, this);
    }
}
