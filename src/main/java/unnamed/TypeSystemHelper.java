package unnamed;

import android.app.Application;

/** Helpers shared by several screens and tasks. */
public final class TypeSystemHelper {
    private TypeSystemHelper() {
    }

    /** The store description of a task: the store named name, in this process, with the given scope. */
    public static StoreConfig createConfig(SyncMode scope, String name) {
        String processName = Application.getProcessName();
        return new StoreConfig(name, processName, scope, name, 0, 0L);
    }
}
