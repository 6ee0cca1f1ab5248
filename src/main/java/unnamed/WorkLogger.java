package unnamed;

import android.util.Log;

/** The log of the background-work machinery. */
public final class WorkLogger {
    public static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public final void info(String tag, String message) {
        Log.i(tag, message);
    }

    public final void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public final void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
