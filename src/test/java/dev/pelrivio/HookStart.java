package dev.pelrivio;

import android.app.Application;

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter;

import de.robv.android.xposed.XposedBridge;

import dev.pelrivio.core.HookEntry;
import dev.pelrivio.core.features.core.SwitchFeature;
import dev.pelrivio.standin.StandInHost;

import java.lang.reflect.Member;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;

// The hook module's start: the stand-in framework loads the module (assets/xposed_init) into a
// stand-in chat app, the host application starts, and this prints what got hooked and which
// features started. Run it as the README says.
@RunWith(RobolectricTestRunner.class)
public class HookStart {

    @Test
    public void start() throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        for (String host : new String[]{StandInHost.FIRST_APP, StandInHost.SECOND_APP}) {
            StandInHost.freshProcess(original);
            StandInHost.launch(base, host);
            System.out.println("Host package " + host + " (" + HookEntry.host + "), AppInfo: "
                    + AppInfo.getPackageName() + " " + AppInfo.getVersionName());
            for (SwitchFeature feature : HookEntry.featuresOf(HookEntry.host)) {
                System.out.println("  feature " + feature.getClass().getSimpleName() + ": "
                        + (feature.getInitialized() ? "started" : "not started"));
            }
            for (Map.Entry<Member, Integer> e : XposedBridge.hookedMembers().entrySet()) {
                System.out.println("  hooked " + e.getKey() + " (" + e.getValue() + " callback(s))");
            }
            for (String line : XposedBridge.logLines()) {
                System.out.println("  framework log: " + line.split("\n")[0]);
            }
            ChatFooter footer = new ChatFooter(base);
            System.out.println("  a chat footer built by the host: " + footer.getClass().getName());
        }
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HookStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
