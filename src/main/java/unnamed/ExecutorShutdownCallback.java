/*
 * Wraps another ComposeSupport and forwards its two callbacks unchanged. Whichever callback runs,
 * the wrapped thread pool is shut down once the delegate returns or throws. Either callback can
 * therefore end the pool, and a later call to the other still forwards normally.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ComposeSupport
{
    public final ComposeSupport delegate;
    public final ThreadPoolExecutor executor;
    
    public ExecutorShutdownCallback(final ComposeSupport delegate, final ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
    
    @Override
    public final void onBegin(final MetadataRepo repo) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onBegin(repo);
        }
        finally {
            // The shutdown sits in finally so it happens even when the delegate throws. Previously
            // submitted tasks still run, but new submissions are rejected.
            executor.shutdown();
        }
    }
    
    @Override
    public final void startRestartGroup(final Throwable t) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.startRestartGroup(t);
        }
        finally {
            // A second shutdown after the other callback has already run has no further effect on
            // the pool.
            executor.shutdown();
        }
    }
}
