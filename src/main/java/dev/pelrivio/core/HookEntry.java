package dev.pelrivio.core;

import android.app.Application;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import dev.pelrivio.core.features.core.ApiFeature;
import dev.pelrivio.core.features.core.SwitchFeature;
import dev.pelrivio.core.features.items.chat.ReceivedVoiceMenuHook;
import dev.pelrivio.core.features.items.chat.PelrivioVoice;
import dev.pelrivio.core.features.items.debug.CrashInterceptor;
import dev.pelrivio.core.features.items.debug.NativeCrashInterceptor;
import dev.pelrivio.host.qq.QqAioLifecycleFeature;
import dev.pelrivio.host.qq.QqVoiceEntryFeature;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.luckypray.dexkit.DexKitBridge;

import unnamed.ActivityLayoutTracker;
import unnamed.AppInfo;
import unnamed.Cancelable;
import unnamed.Clamp;
import unnamed.Config2;
import unnamed.CrashReportKt;
import unnamed.FailureReport;
import unnamed.FallbackClassLoader;
import unnamed.FeatureLifecycle;
import unnamed.ReportChannel;
import unnamed.SwitchLambda;

/**
 * The module entry the hook framework calls (named in assets/xposed_init). In one of the two chat
 * apps (Cancelable: their package names, the same hidden strings the bridge service matches) it
 * hooks the host's Application.onCreate; once the host application exists, AppInfo is set to it
 * and every feature of that host that is switched on initialises itself. A feature that fails is
 * logged and the others still start. Other packages are left alone.
 */
public final class HookEntry implements IXposedHookLoadPackage {
    /** The features every host gets. */
    public static final List<SwitchFeature> COMMON_FEATURES = Arrays.asList(
            CrashInterceptor.INSTANCE,
            NativeCrashInterceptor.INSTANCE
    );

    /** The features of the first chat app (Cancelable.sourceState). */
    public static final List<SwitchFeature> FIRST_APP_FEATURES = Arrays.asList(
            QqVoiceEntryFeature.INSTANCE,
            QqAioLifecycleFeature.INSTANCE
    );

    /** The features of the second chat app (Cancelable.isReadOnly), whose chat footer they hook. */
    public static final List<SwitchFeature> SECOND_APP_FEATURES = Arrays.asList(
            PelrivioVoice.INSTANCE,
            ReceivedVoiceMenuHook.INSTANCE
    );

    /** Every feature of the module. */
    public static final List<SwitchFeature> FEATURES = new ArrayList<>();

    static {
        FEATURES.addAll(COMMON_FEATURES);
        FEATURES.addAll(FIRST_APP_FEATURES);
        FEATURES.addAll(SECOND_APP_FEATURES);
    }

    public static volatile XC_LoadPackage.LoadPackageParam loadedPackage;
    public static volatile Cancelable host;

    /** Which chat app a package is, or null for any other package. */
    public static Cancelable hostOf(String packageName) {
        for (Cancelable kind : Cancelable.values()) {
            if (kind.id.equals(packageName)) {
                return kind;
            }
        }
        return null;
    }

    /** The features that start in a host. */
    public static List<SwitchFeature> featuresOf(Cancelable kind) {
        List<SwitchFeature> features = new ArrayList<>(COMMON_FEATURES);
        features.addAll(kind == Cancelable.sourceState ? FIRST_APP_FEATURES : SECOND_APP_FEATURES);
        return features;
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable {
        Cancelable kind = hostOf(lpparam.packageName);
        if (kind == null || !lpparam.isFirstApplication) {
            return;
        }
        loadedPackage = lpparam;
        host = kind;
        // Host classes are looked up in the host's loader, after the platform's and before the module's.
        Clamp.classLoader = lpparam.classLoader;
        FallbackClassLoader.secondaryLoader = lpparam.classLoader;
        FallbackClassLoader.tertiaryLoader = HookEntry.class.getClassLoader();
        String appClassName = lpparam.appInfo != null ? lpparam.appInfo.className : null;
        if (appClassName == null) {
            XposedBridge.log("pelrivio: " + lpparam.packageName + " names no Application class, not hooked");
            return;
        }
        Class<?> appClass = Class.forName(appClassName, false, lpparam.classLoader);
        Method onCreate = appClass.getDeclaredMethod("onCreate");
        XposedBridge.hookMethod(onCreate, new XC_MethodHook() {
            @Override
            protected void afterHookedMethod(MethodHookParam param) {
                onHostCreated((Application) param.thisObject);
            }
        });
        XposedBridge.hookMethod(appClass.getMethod("onTerminate"), new XC_MethodHook() {
            @Override
            protected void afterHookedMethod(MethodHookParam param) {
                onHostTerminated();
            }
        });
    }

    /** The host application ends: the started features that care are told to stop, then torn down. */
    public static void onHostTerminated() {
        for (SwitchFeature feature : started) {
            if (feature instanceof FeatureLifecycle) {
                try {
                    ((FeatureLifecycle) feature).onStop();
                    ((FeatureLifecycle) feature).onDestroy();
                } catch (Throwable t) {
                    XposedBridge.log("pelrivio: feature " + feature.getClass().getName() + " failed to stop: " + t);
                }
            }
        }
    }

    /** The host application exists: the module's AppInfo points at it and the features start. */
    public static void onHostCreated(Application application) {
        if (AppInfo.info == null) {
            AppInfo.initialize(application);
        }
        Cancelable kind = host;
        if (kind == null) {
            return;
        }
        // The host's activities get the layout watcher with its reply dialog (ActivityLayoutTracker).
        Config2 config = new Config2(kind);
        application.registerActivityLifecycleCallbacks(new ActivityLayoutTracker(config, new SwitchLambda(18, config)));
        List<SwitchFeature> started = new ArrayList<>();
        for (SwitchFeature feature : featuresOf(kind)) {
            try {
                feature.init();
                if (feature.getInitialized()) {
                    started.add(feature);
                }
            } catch (Throwable t) {
                XposedBridge.log("pelrivio: feature " + feature.getClass().getName() + " failed to start: " + t);
                XposedBridge.log(t);
            }
        }
        HookEntry.started = started;
        runHostScan(started);
    }

    /** The features whose init went through in the last host started. */
    public static volatile List<SwitchFeature> started = new ArrayList<>();

    /** The self-test report of the last host scan: per item a SuccessReport or FailureReport. */
    public static volatile List<Object> selfTest = new ArrayList<>();
    /** The events the last host scan sent (item started, results found, resolved or failed). */
    public static volatile ReportChannel scanEvents = new ReportChannel();

    /**
     * The host scan: DexKit opens the host's code (appInfo.sourceDir) and every feature that
     * started (its init did not fail) and works on the host's code is resolved in it as the
     * self-test does (CrashReportKt.sendReport: its search, the registry's checks, the report).
     * Without host code nothing is scanned.
     */
    public static void runHostScan(List<SwitchFeature> features) {
        List<ApiFeature> waiting = new ArrayList<>();
        for (SwitchFeature feature : features) {
            if (feature instanceof ApiFeature && feature.getInitialized()) {
                waiting.add((ApiFeature) feature);
            }
        }
        XC_LoadPackage.LoadPackageParam loaded = loadedPackage;
        if (waiting.isEmpty() || loaded == null) {
            return;
        }
        String source = loaded.appInfo != null ? loaded.appInfo.sourceDir : null;
        if (source == null) {
            XposedBridge.log("pelrivio: no host code to scan for " + loaded.packageName);
            return;
        }
        ReportChannel channel = new ReportChannel();
        List<Object> report = new ArrayList<>();
        try (DexKitBridge bridge = DexKitBridge.create(source)) {
            for (ApiFeature feature : waiting) {
                report.add(CrashReportKt.sendReport(feature, bridge, channel, null));
            }
        } catch (Throwable t) {
            XposedBridge.log("pelrivio: host scan of " + source + " failed: " + t);
            // The items the failed scan did not get to are reported as failed, not left out.
            Exception error = t instanceof Exception ? (Exception) t : new RuntimeException(t);
            for (int i = report.size(); i < waiting.size(); i++) {
                ApiFeature feature = waiting.get(i);
                report.add(new FailureReport(feature.getLabel(), feature.getParameterSummary(), error));
            }
        }
        selfTest = report;
        scanEvents = channel;
    }
}
