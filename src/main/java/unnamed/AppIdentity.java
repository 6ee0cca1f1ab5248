package unnamed;

import android.app.Application;

/** The name of the running process. */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String currentName() {
        return Application.getProcessName();
    }
}
