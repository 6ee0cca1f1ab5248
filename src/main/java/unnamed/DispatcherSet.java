package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatchers code picks from: io for blocking work, background for CPU work, main for the UI thread. */
public final class DispatcherSet {
    public final IoDispatcher io;
    public final IoDispatcher background;
    public final CoroutineDispatcher main;

    public DispatcherSet(IoDispatcher io, IoDispatcher background, CoroutineDispatcher main) {
        this.io = io;
        this.background = background;
        this.main = main;
    }
}
