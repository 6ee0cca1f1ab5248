package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

/** Cancels an HTTP call when the coroutine waiting for it is cancelled (an invokeOnCancellation handler). */
public final class CancelCallAction implements Function1<Throwable, Unit> {
    public final Call call;
    public final int kind;

    public CancelCallAction(Call call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
