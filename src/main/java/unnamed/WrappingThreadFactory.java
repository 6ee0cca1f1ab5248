/*
 * ThreadFactory that wraps each submitted Runnable in a new WrappedThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new WrappedThread(runnable);
    }
}
