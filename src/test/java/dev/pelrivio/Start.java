package dev.pelrivio;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.DeviceTokenManager;
import unnamed.SplitPackManager;

// The start: boots the app under Robolectric from the manifest, as Android would, and prints what
// started. Run it as the README says.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("AppInfo: " + AppInfo.getPackageName() + " " + AppInfo.getVersionName()
                + " (" + AppInfo.getVersionCode() + "), " + AppInfo.info.source);
        System.out.println("SplitPackManager: context " + SplitPackManager.INSTANCE.context.getPackageName()
                + ", split packs " + SplitPackManager.INSTANCE.splitNames);
        System.out.println("DeviceTokenManager: " + DeviceTokenManager.instance.getStatus().title);
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
