/*
 * Reads the running app's package name, version and debuggable flag into one BuildDetails at class
 * initialization.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** The running build, read once from the package manager of the current application. */
public final class BuildInfo {
    public static final BuildDetails info = load();

    private BuildInfo() {
    }

    static BuildDetails load() {
        try {
            // ActivityThread.currentApplication is hidden, so it is called reflectively as a
            // static method with a null receiver.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            boolean debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            // The build type follows the debuggable flag; the flavor stays empty.
            return new BuildDetails(app.getPackageName(), debuggable ? "debug" : "release", "",
                    pkg.versionName, pkg.versionCode);
        } catch (Throwable e) {
            // Any failure yields empty strings and version code zero.
            return new BuildDetails("", "", "", "", 0);
        }
    }
}
