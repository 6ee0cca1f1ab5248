package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs fire-and-forget background jobs: each job is a coroutine named by its tag on the default
 * dispatcher, started in the given mode; a failure goes to onError instead of crashing the app.
 */
public final class JobRunner {
    private static final TaskScope scope = new TaskScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private JobRunner() {
    }

    public static RunningJob submit(String tag, ExecMode mode, Object onError, Object block) {
        CoroutineContext context = new CoroutineName(tag).plus(new ErrorHandler(onError));
        return BuildersKt.launch(scope, context, startOf(mode), block, 0);
    }

    static CoroutineStart startOf(ExecMode mode) {
        switch (mode) {
            case LAZY:
                return CoroutineStart.LAZY;
            case ATOMIC:
                return CoroutineStart.ATOMIC;
            case UNDISPATCHED:
                return CoroutineStart.UNDISPATCHED;
            default:
                return CoroutineStart.DEFAULT;
        }
    }

    /** Hands a job's uncaught failure to the submitter's callback. */
    static final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        final Object onError;

        ErrorHandler(Object onError) {
            super(CoroutineExceptionHandler.Key);
            this.onError = onError;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void handleException(CoroutineContext context, Throwable exception) {
            if (onError instanceof Function1) {
                ((Function1<Object, Object>) onError).invoke(exception);
            }
        }
    }
}
