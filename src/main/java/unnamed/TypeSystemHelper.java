package unnamed;

import android.app.Application;

/** Helpers shared by several screens and tasks. */
public final class TypeSystemHelper {
    private TypeSystemHelper() {
    }

    /** Records suppressed as suppressed by error (a throwable never suppresses itself). */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** Whether the component is enabled, by its setting or, when left at the default, by its manifest. */
    public static boolean isComponentEnabled(android.content.ComponentName component, android.content.Context context) {
        android.content.pm.PackageManager manager = context.getPackageManager();
        int setting = manager.getComponentEnabledSetting(component);
        if (setting != android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return setting == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        try {
            return manager.getActivityInfo(component, android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The store description of a task: the store named name, in this process, with the given scope. */
    public static StoreConfig createConfig(SyncMode scope, String name) {
        String processName = Application.getProcessName();
        return new StoreConfig(name, processName, scope, name, 0, 0L);
    }
}
