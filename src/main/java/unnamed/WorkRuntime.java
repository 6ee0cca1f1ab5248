package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Where background work runs: executor is the main thread, background a worker thread. */
public final class WorkRuntime {
    public final HandlerExecutor executor = new HandlerExecutor(0, new Handler(Looper.getMainLooper()));
    public final Executor background = Executors.newSingleThreadExecutor();
}
