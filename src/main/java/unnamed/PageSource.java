package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A channel of elements between coroutines. Suspending members take the caller's continuation and
 * return the value or COROUTINE_SUSPENDED. A receive that may find the channel closed gives a
 * {@link Closed} instead of throwing.
 */
public interface PageSource {
    /** Marker returned by awaitResult when the element did not fit. */
    Object FULL = new Object();

    /** trySend: Unit when the element was taken, FULL when it would have to wait, a Closed when closed. */
    Object awaitResult(Object element);

    /** send: Unit, or COROUTINE_SUSPENDED until a receiver or the buffer takes the element. */
    Object fold(Continuation3 continuation, Object element);

    /** tryReceive: the next element, or null when there is none yet or the channel closed normally. */
    Object poll();

    /** close (cancel false) or cancel (cancel true) with the cause; true when this call closed it. */
    boolean finishWith(Throwable cause, boolean cancel);

    /** close with the cause (null for a normal close). */
    boolean complete(Throwable cause);

    Object receive(Continuation<Object> continuation);

    Object receiveCatching(Continuation<Object> continuation);

    boolean isClosedForReceive();

    static Object awaitPage(PageSource source, Continuation3 frame) {
        return source.receive(frame);
    }

    static Object collectPage(PageSource source, Continuation3 frame) {
        return source.receiveCatching(frame);
    }

    static Object fetch(PageSource source, Continuation3 frame) {
        return source.receiveCatching(frame);
    }

    /** What a catching receive gives once the channel is closed and empty. */
    final class Closed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ")";
        }
    }
}
