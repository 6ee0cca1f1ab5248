package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread dispatchers: main always posts to the main looper, immediate runs in place when already there. */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder instance = new MainDispatcherHolder();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineContext2 main = new CoroutineContext2(handler, "Dispatchers.Main", false);
    public final CoroutineContext2 immediate = new CoroutineContext2(handler, "Dispatchers.Main", true);

    private MainDispatcherHolder() {
    }
}
