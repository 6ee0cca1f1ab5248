// Stand-in for the hook framework itself (no counterpart in the API jars): it loads a module the way
// the classic framework does, from the class names listed in the module's assets/xposed_init, and
// calls each entry's handleLoadPackage for a loaded host package. It also serves the newer API's
// XposedInterface over the same dispatcher (XposedBridge).
package de.robv.android.xposed;

import android.content.pm.ApplicationInfo;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

import io.github.libxposed.api.XposedInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Executable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class StandInFramework implements XposedInterface {
    public static final StandInFramework INSTANCE = new StandInFramework();

    private final List<IXposedHookLoadPackage> entries = new ArrayList<>();

    private StandInFramework() {
    }

    /** Reads xposed_init (one entry class a line, '#' comments) and instantiates each entry. */
    public synchronized List<IXposedHookLoadPackage> loadModule(InputStream xposedInit, ClassLoader moduleLoader)
            throws IOException {
        List<IXposedHookLoadPackage> loaded = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(xposedInit, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            String name = line.trim();
            if (name.isEmpty() || name.startsWith("#")) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(name, true, moduleLoader);
                Object instance = cls.getDeclaredConstructor().newInstance();
                if (instance instanceof IXposedHookLoadPackage) {
                    loaded.add((IXposedHookLoadPackage) instance);
                } else {
                    XposedBridge.log("  " + name + " is no IXposedHookLoadPackage, skipped");
                }
            } catch (Throwable t) {
                XposedBridge.log("  failed to load entry " + name);
                XposedBridge.log(t);
            }
        }
        entries.addAll(loaded);
        return loaded;
    }

    public List<IXposedHookLoadPackage> loadModule(File xposedInit, ClassLoader moduleLoader) throws IOException {
        try (InputStream in = Files.newInputStream(xposedInit.toPath())) {
            return loadModule(in, moduleLoader);
        }
    }

    /** Tells every loaded entry that a package was loaded; an entry that throws is logged. */
    public synchronized XC_LoadPackage.LoadPackageParam loadPackage(String packageName, String processName,
            ClassLoader hostLoader, ApplicationInfo appInfo) {
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        param.processName = processName;
        param.classLoader = hostLoader;
        param.appInfo = appInfo;
        param.isFirstApplication = true;
        for (IXposedHookLoadPackage entry : entries) {
            try {
                entry.handleLoadPackage(param);
            } catch (Throwable t) {
                XposedBridge.log(t);
            }
        }
        return param;
    }

    /** Forgets the loaded entries and every hook (a fresh process). */
    public synchronized void reset() {
        entries.clear();
        XposedBridge.reset();
    }

    @Override
    public HookHandle hook(Executable origin, int priority, Hooker hooker) {
        return XposedBridge.addChainHook(origin, priority, hooker);
    }

    @Override
    public void log(String message) {
        XposedBridge.log(message);
    }
}
