/*
 * Static wrappers that send warning and info lines to the Android log under the caller's own tag.
 */
package unnamed;

import android.util.Log;

/** The app's warning log. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
