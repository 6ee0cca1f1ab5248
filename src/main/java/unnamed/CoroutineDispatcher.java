package unnamed;

/**
 * A suspending dispatch step: dispatch(value, continuation) either returns its result at once or
 * returns COROUTINE_SUSPENDED and later resumes the continuation (SuspendState is its frame).
 */
public interface CoroutineDispatcher {
    Object dispatch(long value, Continuation3 continuation);
}
