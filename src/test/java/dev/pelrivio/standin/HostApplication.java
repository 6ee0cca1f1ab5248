package dev.pelrivio.standin;

import android.app.Application;
import android.content.Context;

import de.robv.android.xposed.XposedBridge;

// Stand-in for a chat app's Application class: its onCreate runs through the stand-in framework's
// dispatcher, as a hooked method would.
public class HostApplication extends Application {
    public final String packageName;
    public int created;

    public HostApplication(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /** The host process ends (through the dispatcher, as a hooked method would). */
    @Override
    public void onTerminate() {
        try {
            XposedBridge.invokeHooked(HostApplication.class.getDeclaredMethod("onTerminate"), this, new Object[0], args -> {
                HostApplication.super.onTerminate();
                return null;
            });
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** The host's activities run on the process's application (Robolectric's): their callbacks are kept there. */
    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        ((Application) getBaseContext().getApplicationContext()).registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        ((Application) getBaseContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(callback);
    }

    /** The host process starts: the application gets its base context, then onCreate runs. */
    public void start(Context base) {
        attachBaseContext(base);
        onCreate();
    }

    @Override
    public void onCreate() {
        try {
            XposedBridge.invokeHooked(HostApplication.class.getDeclaredMethod("onCreate"), this, new Object[0], args -> {
                HostApplication.super.onCreate();
                created++;
                return null;
            });
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
