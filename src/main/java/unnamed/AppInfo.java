package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class AppInfo {
    /**
     * Stays null until initialize succeeds. Every getter throws while it is still null.
     */
    public static InstallInfo info;

    static {
        ProviderFactory providerFactory = new ProviderFactory(5);
        new SynchronizedLazy(providerFactory);
    }

    public static String getPackageName() {
        InstallInfo appInfo = AppInfo.info;
        if (appInfo == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringDecoder.decodeString(-3336554425301041902L));
            throw null;
        }
        return appInfo.packageName;
    }

    public static long getVersionCode() {
        InstallInfo appInfo = AppInfo.info;
        if (appInfo == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringDecoder.decodeString(-3336554451070845678L));
            throw null;
        }
        return appInfo.versionCode;
    }

    public static String getVersionName() {
        InstallInfo appInfo = AppInfo.info;
        if (appInfo == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringDecoder.decodeString(-3336554476840649454L));
            throw null;
        }
        return appInfo.versionName;
    }

    // A fresh deferred for one pending bridge request or connection.
    public static ServiceDeferred createDeferred() {
        return new ServiceDeferred();
    }

    public static Application getApplication() {
        InstallInfo appInfo = AppInfo.info;
        if (appInfo == null) {
            ObjectUtils.throwUninitializedPropertyAccessException(StringDecoder.decodeString(-3336554296452023022L));
            throw null;
        }
        return appInfo.application;
    }

    /**
     * Sets info only once. A second call reaches the illegal-state throw instead of overwriting
     * it.
     */
    public static void initialize(final Application application) {
        try {
            StringDecoder.decodeString(-3336554528380257006L);
            if (AppInfo.info == null) {
                PackageManager packageManager = application.getPackageManager();
                String packageName = application.getPackageName();
                PackageInfo packageInfo;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA.
                    packageInfo = packageManager.getPackageInfo(packageName, 128);
                } catch (PackageManager.NameNotFoundException e) {
                    String tag = StringDecoder.decodeString(-3336554743128621806L);
                    String message = StringDecoder.decodeString(-3336554781783327470L);
                    AppLog.error(tag, message, e);
                    // Logs and then rethrows the lookup failure. info stays null, so the getters
                    // keep throwing.
                    throw e;
                }
                String label = application.getApplicationInfo().loadLabel(packageManager).toString();
                // getLongVersionCode needs API level 28 or later.
                long longVersionCode = packageInfo.getLongVersionCode();
                String versionName = packageInfo.versionName;
                // versionName can be null in PackageInfo, so a fixed fallback is stored in its
                // place.
                String nameWithFallback = versionName == null
                        ? StringDecoder.decodeString(-3336554897747444462L) : versionName;
                // The flavor is derived from the package name.
                BuildFlavor buildFlavor;
                // Checks run in order, so a name that passes both the debug and internal tests
                // counts as debug. Anything unmatched becomes RELEASE.
                if (packageName.equals(StringDecoder.decodeString(-3336554902042411758L))
                        || StringMatching.matches(packageName, StringDecoder.decodeString(-3336554966466921198L), false)) {
                    buildFlavor = BuildFlavor.DEBUG;
                } else if (packageName.equals(StringDecoder.decodeString(-3336555035186397934L))
                        || StringMatching.matches(packageName, StringDecoder.decodeString(-3336555125380711150L), false)) {
                    buildFlavor = BuildFlavor.INTERNAL;
                } else if (packageName.equals(StringDecoder.decodeString(-3336555219869991662L))) {
                    buildFlavor = BuildFlavor.BETA;
                } else {
                    buildFlavor = BuildFlavor.RELEASE;
                }
                AppInfo.info = new InstallInfo(application, packageName, label, longVersionCode, nameWithFallback,
                        buildFlavor);
                return;
            }
            ErrorThrower.throwIllegalState(StringDecoder.decodeString(-3336554579919864558L));
        } catch (Throwable thrown) {
            // Every throwable, including the checked NameNotFoundException, leaves unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The application, as info() (the same as getApplication()). */
    public static Application info() {
        return getApplication();
    }
}
