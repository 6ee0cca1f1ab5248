package unnamed;

import android.content.Context;

/**
 * The application context of this process, as set up by AppInfo.initialize.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return AppInfo.getApplication();
    }

    public static Context current() {
        return AppInfo.getApplication();
    }
}
