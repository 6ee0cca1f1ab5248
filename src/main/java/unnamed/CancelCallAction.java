package unnamed;

import okhttp3.Call;

/** Cancels an HTTP call when the coroutine waiting for it is cancelled (an invokeOnCancellation handler). */
public final class CancelCallAction implements Transform {
    public final Call call;
    public final int kind;

    public CancelCallAction(Call call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        call.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
