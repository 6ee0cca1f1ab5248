package unnamed;

/**
 * One package to inspect (PackageInspector.inspect): its name, the app name shown for it, an APK
 * file to read when it is not installed (may be null), and whether it is signed and debuggable
 * (null when not known).
 */
public final class PackageRequest {
    public final String packageName;
    public final String appName;
    public final String apkPath;
    public final boolean signed;
    public final Boolean debuggable;

    public PackageRequest(String packageName, String appName, String apkPath, boolean signed, Boolean debuggable) {
        this.packageName = packageName;
        this.appName = appName;
        this.apkPath = apkPath;
        this.signed = signed;
        this.debuggable = debuggable;
    }
}
