/*
 * Adapts an OkHttp Call to a one-argument function that cancels the call and returns Unit,
 * ignoring its argument.
 */
package unnamed;

import kotlin.Unit;

import okhttp3.Call;

public final class CallCancelHandler implements Transform {
    public final Call call;
    public final int variant;

    public CallCancelHandler(Call call, int i) {
        this.variant = i;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch cancels the same call, so the variant does not change the outcome.
        switch (this.variant) {
            case 0:
                this.call.cancel();
                return Unit.INSTANCE;
            case 1:
                this.call.cancel();
                return Unit.INSTANCE;
            default:
                this.call.cancel();
                return Unit.INSTANCE;
        }
    }
}
