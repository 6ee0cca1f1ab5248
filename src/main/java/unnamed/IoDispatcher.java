package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A coroutine dispatcher of this code, handing its work to a kotlinx dispatcher (so it can be put
 * in any kotlinx context). IO is the blocking-work pool, DEFAULT the CPU pool.
 */
public class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher IO = new IoDispatcher(Dispatchers.getIO(), "Dispatchers.IO");
    public static final IoDispatcher DEFAULT = new IoDispatcher(Dispatchers.getDefault(), "Dispatchers.Default");
    public static final IoDispatcher INSTANCE = IO;
    public static final IoDispatcher shared = IO;
    public static final IoDispatcher instance = IO;

    public final CoroutineDispatcher delegate;
    private final String name;

    public IoDispatcher(CoroutineDispatcher delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return name;
    }
}
