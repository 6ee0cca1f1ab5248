package dev.pelrivio.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import de.robv.android.xposed.StandInFramework;

import dev.pelrivio.core.HookEntry;
import dev.pelrivio.core.features.core.ApiFeature;
import dev.pelrivio.core.features.core.SwitchFeature;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.AppInfo;
import unnamed.BannerOverlayManager;
import unnamed.Cancelable;
import unnamed.CrashReporter;
import unnamed.HookTarget2;
import unnamed.ItemRegistry;
import unnamed.StringDecoder;
import unnamed.ThreadLocalHolder;
import unnamed.ViewLongClickBinder;

// Stand-in for a chat app process: the stand-in framework loads the module from its
// assets/xposed_init, tells it the host package was loaded, then the host application starts.
// The two chat apps' package names are the module's hidden strings, so the stand-in hosts carry
// the names the module reads (the keys in decimal).
public final class StandInHost {
    public static final String FIRST_APP = Cancelable.sourceState.id;
    public static final String SECOND_APP = Cancelable.isReadOnly.id;
    public static final File XPOSED_INIT = new File("src/main/assets/xposed_init");

    private StandInHost() {
    }

    /** A fresh host process: no hooks, no module state, the given uncaught handler. */
    public static void freshProcess(Thread.UncaughtExceptionHandler handler) {
        StandInFramework.INSTANCE.reset();
        HookEntry.loadedPackage = null;
        HookEntry.started = new java.util.ArrayList<>();
        HookEntry.selfTest = new java.util.ArrayList<>();
        HookEntry.host = null;
        AppInfo.info = null;
        CrashReporter.defaultHandler = null;
        // The chat-window tracker, registered groups and the banner (QqAioLifecycleFeature).
        ThreadLocalHolder.sharedRef.set(null);
        ViewLongClickBinder.groupStates.clear();
        ViewLongClickBinder.groupIds.clear();
        BannerOverlayManager.currentHost.set(null);
        BannerOverlayManager.placement.set(null);
        BannerOverlayManager.current.set(null);
        BannerOverlayManager.pending.set(null);
        BannerOverlayManager.bannerViews.clear();
        BannerOverlayManager.resumedActivities.clear();
        processRecord().delete();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        try {
            Field initialized = SwitchFeature.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            for (SwitchFeature feature : HookEntry.FEATURES) {
                initialized.setBoolean(feature, false);
                if (feature instanceof ApiFeature) {
                    ((ApiFeature) feature).getTargets().values().forEach(HookTarget2::reset);
                }
            }
            ItemRegistry.resultsByItem.clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The record of this process that the system keeps and the module reads (ReportHelper.getPidLog):
     * its path is the module's hidden strings, so it lies in the working directory under their keys.
     */
    public static File processRecord() {
        return new File(StringDecoder.decodeString(-3336786228980974318L) + android.os.Process.myPid()
                + StringDecoder.decodeString(-3336786259045745390L));
    }

    /** Loads the module into the package, as the framework does before the host's own code runs. */
    public static void loadModule(String packageName) throws Exception {
        loadModule(packageName, null);
    }

    /** The same, with the host's code (a dex) at sourceDir. */
    public static void loadModule(String packageName, File sourceDir) throws Exception {
        Files.write(processRecord().toPath(), (packageName + '\0').getBytes(StandardCharsets.UTF_8));
        StandInFramework.INSTANCE.loadModule(XPOSED_INIT, StandInHost.class.getClassLoader());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.className = HostApplication.class.getName();
        info.sourceDir = sourceDir == null ? null : sourceDir.getPath();
        StandInFramework.INSTANCE.loadPackage(packageName, packageName, StandInHost.class.getClassLoader(), info);
    }

    /** The host package is installed on the device (the package manager knows it). */
    public static void install(Context base, String packageName) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.versionName = "8.0-standin";
        pkg.setLongVersionCode(800);
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = packageName;
        pkg.applicationInfo.className = HostApplication.class.getName();
        shadowOf(base.getPackageManager()).installPackage(pkg);
    }

    /** Loads the module into the host package, then starts the host application on base. */
    public static HostApplication launch(Context base, String packageName) throws Exception {
        return launch(base, packageName, null);
    }

    /** The same, with the host's code (a dex) at sourceDir. */
    public static HostApplication launch(Context base, String packageName, File sourceDir) throws Exception {
        install(base, packageName);
        loadModule(packageName, sourceDir);
        HostApplication app = new HostApplication(packageName);
        app.start(base);
        return app;
    }
}
