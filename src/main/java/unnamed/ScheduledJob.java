package unnamed;

/**
 * The sending side of a producer coroutine's channel: awaitResult offers an element without
 * suspending, fold sends one (suspending while the channel is full), completeExceptionally closes
 * the channel with a cause.
 */
public interface ScheduledJob {
    Object awaitResult(Object element);

    Object fold(Continuation3 continuation, Object element);

    boolean completeExceptionally(Throwable cause);
}
