/*
 * Executor that posts each task to an Android Handler: type 0 holds the Handler directly, any
 * other type holds a HandlerHolder whose handler field is used.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Object dispatcher; // Can be Handler or HandlerHolder
    public final int type; // 0 = Handler, anything else = HandlerHolder

    public HandlerExecutor(int type, Object dispatcher) {
        this.type = type;
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable runnable) {
        if (type == 0) {
            Handler dispatcher = (Handler) this.dispatcher;
            // Forces a NullPointerException on a null task before anything is posted.
            runnable.getClass();
            // Handler.post returns false when its looper is quitting, which is reported as a
            // rejected execution.
            if (!dispatcher.post(runnable)) {
                throw new RejectedExecutionException(dispatcher + " is shutting down");
            }
        } else {
            ((HandlerHolder) this.dispatcher).handler.post(runnable);
        }
    }
}
