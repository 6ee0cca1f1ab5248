package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;

/** withTimeout for Java state machines; running out of time fails the caller with RequestTimeoutException. */
public final class Timeouts {
    private Timeouts() {
    }

    @SuppressWarnings("unchecked")
    public static Object withTimeout(long timeoutMillis, Object block, Object completion) {
        Continuation<Object> target = (Continuation<Object>) completion;
        Continuation<Object> mapped = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure
                        && ((kotlin.Result.Failure) result).exception instanceof TimeoutCancellationException) {
                    target.resumeWith(kotlin.ResultKt.createFailure(
                            new RequestTimeoutException(timeoutMillis, ((kotlin.Result.Failure) result).exception)));
                } else {
                    target.resumeWith(result);
                }
            }
        };
        try {
            return TimeoutKt.withTimeout(timeoutMillis,
                    (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object>) block, mapped);
        } catch (TimeoutCancellationException e) {
            throw new RequestTimeoutException(timeoutMillis, e);
        }
    }
}
