package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs blocks on a Handler's looper (the main dispatchers). The immediate form
 * runs a block in place when the caller is already on that looper.
 */
public final class CoroutineContext2 extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean immediate;
    public final String name;

    public CoroutineContext2(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        String label = name != null ? name : handler.toString();
        return immediate ? label + ".immediate" : label;
    }
}
