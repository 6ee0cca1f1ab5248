/*
 * Holds the suspended state of a call to onPrimary on a PelrivioMessageApi and, when resumed,
 * re-enters that same method with itself as the continuation.
 */
package unnamed;

import dev.pelrivio.core.features.api.core.PelrivioMessageApi;

public final class ApiCallContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PelrivioMessageApi api;

    public ApiCallContinuation(PelrivioMessageApi api, Continuation3 continuation) {
        super(continuation);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving its lower bits intact, then re-enters onPrimary
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        PelrivioMessageApi pelrivioMessageApi = PelrivioMessageApi.INSTANCE;
        return this.api.onPrimary(null, null, this);
    }
}
