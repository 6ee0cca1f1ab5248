package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result that completes later; listeners run on their executor once it has. */
public final class WorkFuture extends CompletableFuture<Object> {
    public final void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
