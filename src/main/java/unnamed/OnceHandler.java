/*
 * Callback that forwards a cause to its handler at most once: invoke flips the flag from 0 to 1
 * with compareAndSet, so only the first of several calls, even concurrent ones, runs the handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceHandler extends AbstractCallback {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceHandler.class, "_invoked$volatile");
    public final SwitchedFunction1 handler;
    private volatile int _invoked$volatile;

    public OnceHandler(SwitchedFunction1 handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isOnce() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }

    }
}
