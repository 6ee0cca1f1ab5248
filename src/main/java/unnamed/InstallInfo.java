package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

// What AppInfo.initialize reads once about the installed app.
public final class InstallInfo {
    public final Application application;
    public final String packageName;
    public final String label;
    public final long versionCode;
    public final String versionName;
    public final BuildFlavor source;

    public InstallInfo(Application application, String packageName, String label, long versionCode,
            String versionName, BuildFlavor source) {
        this.application = application;
        this.packageName = packageName;
        this.label = label;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.source = source;
    }

    // Debug when the installed app is debuggable, else release.
    public final BuildType getBuildType() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? BuildType.DEBUG : BuildType.RELEASE;
    }
}
