package unnamed;

import java.io.IOException;
import kotlin.ResultKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Resumes a waiting coroutine once an enqueued call completes: with what the response handler
 * makes of the response (the response is closed afterwards), or with the failure.
 */
public final class CallResultCallback implements Callback {
    public final int kind;
    public final CancellableContinuation continuation;
    public final Transform responseHandler;

    public CallResultCallback(int kind, CancellableContinuation continuation, Transform responseHandler) {
        this.kind = kind;
        this.continuation = continuation;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object result;
        try {
            result = responseHandler.invoke(response);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        } finally {
            response.close();
        }
        continuation.resumeWith(result);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A cancelled waiter has already been resumed by its cancellation.
        if (!continuation.isCancelled()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }
}
