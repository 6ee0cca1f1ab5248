package dev.pelrivio;

import android.app.Application;
import android.view.View;

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter;

import de.robv.android.xposed.XposedBridge;

import dev.pelrivio.core.HookEntry;
import dev.pelrivio.core.features.core.SwitchFeature;
import dev.pelrivio.standin.HostDex;
import dev.pelrivio.standin.HostMenu;
import dev.pelrivio.standin.HostMessage;
import dev.pelrivio.standin.MessageMenuHost;
import dev.pelrivio.standin.StandInHost;

import java.io.File;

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
import unnamed.StringDecoder;
import unnamed.VoiceStatus;

// The hook module's start: the stand-in framework loads the module (assets/xposed_init) into a
// stand-in chat app, the host application starts, and this prints what got hooked and which
// features started. Run it as the README says.
@RunWith(RobolectricTestRunner.class)
public class HookStart {

    @Test
    public void start() throws Throwable {
        Application base = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // The second chat app's code as DexKit finds it: its message menu's methods load the
        // strings the module's searches look for.
        File dex = new HostDex()
                .method(MessageMenuHost.class, "onCreateMessageMenu", StringDecoder.decodeString(-3336759780572365550L),
                        StringDecoder.decodeString(-3336759561529033454L), StringDecoder.decodeString(-3336759656018313966L))
                .method(MessageMenuHost.class, "onMessageMenuItemSelected", StringDecoder.decodeString(-3336760338918114030L),
                        StringDecoder.decodeString(-3336759999615697646L), StringDecoder.decodeString(-3336760094104978158L))
                .write(new File(base.getCacheDir(), "host.dex"));
        for (String host : new String[]{StandInHost.FIRST_APP, StandInHost.SECOND_APP}) {
            StandInHost.freshProcess(original);
            StandInHost.launch(base, host, host.equals(StandInHost.SECOND_APP) ? dex : null);
            System.out.println("Host package " + host + " (" + HookEntry.host + "), AppInfo: "
                    + AppInfo.getPackageName() + " " + AppInfo.getVersionName());
            for (SwitchFeature feature : HookEntry.featuresOf(HookEntry.host)) {
                System.out.println("  feature " + feature.getClass().getSimpleName() + ": "
                        + (HookEntry.started.contains(feature) ? "started" : feature.getInitialized()
                        ? "failed to start" : "not started (switched off)"));
            }
            for (Map.Entry<Member, Integer> e : XposedBridge.hookedMembers().entrySet()) {
                System.out.println("  hooked " + e.getKey() + " (" + e.getValue() + " callback(s))");
            }
            for (Object item : HookEntry.selfTest) {
                System.out.println("  item " + item);
            }
            for (Object event : HookEntry.scanEvents.events()) {
                System.out.println("  scan event " + event);
            }
            if (host.equals(StandInHost.SECOND_APP)) {
                // A played voice message, as the host's message view carries it.
                File voiceFile = new File(base.getFilesDir(), "voice2/ab/cd/msg_77.amr");
                voiceFile.getParentFile().mkdirs();
                java.nio.file.Files.write(voiceFile.toPath(), new byte[]{2, 35, 33, 83, 73, 76, 75, 1, 2, 3});
                HostMessage message = new HostMessage();
                message.text = voiceFile.getPath();
                message.type = VoiceStatus.STANDARD.caseCode;
                message.status = VoiceStatus.PLAYED.caseCode;
                message.msgId = 77;
                message.duration = 3200;
                message.talker = "friend";
                message.sender = "friend";
                View view = new View(base);
                view.setTag(message);
                HostMenu menu = new HostMenu(base);
                new MessageMenuHost().onCreateMessageMenu(menu, view);
                System.out.print("  the host built a message menu (hooked), its items:");
                for (int i = 0; i < menu.size(); i++) {
                    System.out.print(" [" + menu.getItem(i).getTitle() + "]");
                }
                System.out.println();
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
