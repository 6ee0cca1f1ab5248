package unnamed;

import java.util.concurrent.CancellationException;

/** The channel side of a producer coroutine: it sends to and receives from its PageSource. */
public interface ProducerHandle {
    PageSourceIterator iterator();

    /** trySend */
    Object awaitResult(Object element);

    /** receive */
    Object await(Continuation3 frame);

    /** receiveCatching */
    Object collect(Continuation3 frame);

    /** send */
    Object fold(Continuation3 frame, Object element);

    /** tryReceive */
    Object poll();

    /** close with the cause */
    boolean completeExceptionally(Throwable cause);

    void cancelWith(CancellationException cause);
}
