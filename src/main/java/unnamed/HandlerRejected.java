package unnamed;

import java.util.concurrent.RejectedExecutionException;

/** The failed result a task resumes with when its handler refused the runnable. */
public final class HandlerRejected {
    public static final Object INSTANCE =
            kotlin.ResultKt.createFailure(new RejectedExecutionException("The handler is not running"));

    private HandlerRejected() {
    }
}
