package unnamed;

import android.util.Log;

/** The log of the background-work machinery. */
public final class WorkLogger {
    public static final WorkLogger INSTANCE = new WorkLogger();
    /** The lowest android.util.Log priority that is logged (Log.DEBUG by default). */
    public int level = Log.DEBUG;

    /** The tag of a work component: "WM-" followed by the name, cut to the 23 characters a tag may have. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
    }

    private WorkLogger() {
    }

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public final void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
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
