package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Resumes a waiting coroutine with the response of an enqueued call, or with its failure.
 */
public final class CallCallbackLambda implements Callback {
    public final CancellableContinuation continuation;
    public final int kind;

    public CallCallbackLambda(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A waiter cancelled before or while the response is handed over drops it: it is closed
        // then.
        continuation.resume(response, (cause, dropped, ctx) -> {
            response.close();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled waiter has already been resumed by its cancellation.
        if (!continuation.isCancelled()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
