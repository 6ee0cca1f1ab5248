package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** The main-thread dispatchers: main always posts to the main looper, immediate runs in place when already there. */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder instance = new MainDispatcherHolder();

    public final CoroutineDispatcher main = new MainThreadDispatcher(false);
    public final CoroutineDispatcher immediate = new MainThreadDispatcher(true);

    private MainDispatcherHolder() {
    }

    static final class MainThreadDispatcher extends CoroutineDispatcher {
        private final boolean immediate;
        private Handler handler;

        MainThreadDispatcher(boolean immediate) {
            this.immediate = immediate;
        }

        private synchronized Handler handler() {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !immediate || Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler().post(block);
        }

        @Override
        public String toString() {
            return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
