/*
 * Continuation state for DigestWorker.process: on resumption it stores the result, sets the sign
 * bit of bits, and re-enters process with itself as the continuation.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class SuspendingContinuation2 extends Continuation3 {
    public SpilledLocal label;
    public Object result;
    public int bits;
    public final DigestWorker owner;

    public SuspendingContinuation2(DigestWorker owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        // The other arguments are null or zero; process gets this object to pick up its saved
        // state.
        return this.owner.process(null, null, 0L, null, this);
    }
}
