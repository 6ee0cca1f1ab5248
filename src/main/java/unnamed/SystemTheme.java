/*
 * Reports whether the device is in night mode by reading the night bits of the UI mode from the
 * application's resource configuration, falling back to the system configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** isSystemInDarkTheme(): whether the device is in night mode. */
public final class SystemTheme {
    private SystemTheme() {
    }

    public static boolean isDark(Composer composer) {
        Configuration configuration;
        try {
            configuration = AppInfo.getApplication().getResources().getConfiguration();
        } catch (RuntimeException notInitialized) {
            // If AppInfo.getApplication() or the resource lookup throws a RuntimeException, the
            // system-wide configuration is read instead.
            configuration = Resources.getSystem().getConfiguration();
        }
        // Only the night bits are compared, so other uiMode flags have no effect.
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
