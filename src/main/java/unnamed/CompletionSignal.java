package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The outcome of a block run to completion on a blocking event loop: IncompleteState while it
 * runs, then its value or a SignalFailure.
 */
public final class CompletionSignal {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public static CompletionSignal create() {
        return new CompletionSignal();
    }

    public final boolean isCompleted() {
        return this.deferred.isCompleted();
    }

    public final Object getState() {
        if (!this.deferred.isCompleted()) {
            return IncompleteState.INSTANCE;
        }
        Throwable cause = this.deferred.getCompletionExceptionOrNull();
        return cause != null ? new SignalFailure(cause) : this.deferred.getCompleted();
    }
}
