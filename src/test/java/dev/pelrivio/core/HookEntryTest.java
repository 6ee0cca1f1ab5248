package dev.pelrivio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Menu;
import android.view.View;

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter;

import de.robv.android.xposed.XposedBridge;

import dev.pelrivio.core.features.items.chat.PelrivioVoice;
import dev.pelrivio.core.features.items.chat.ReceivedVoiceMenuHook;
import dev.pelrivio.core.features.items.debug.CrashInterceptor;
import dev.pelrivio.standin.HostApplication;
import dev.pelrivio.standin.HostDex;
import dev.pelrivio.standin.MessageMenuHost;
import dev.pelrivio.standin.StandInHost;

import java.io.File;
import java.lang.reflect.Member;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.Cancelable;
import unnamed.CrashHandler;
import unnamed.CrashReporter;
import unnamed.FailedEvent;
import unnamed.FailureReport;
import unnamed.ItemRegistry;
import unnamed.ResolvedEvent;
import unnamed.StringDecoder;
import unnamed.StringPair3;
import unnamed.SuccessReport;

@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
    private Thread.UncaughtExceptionHandler original;
    private Application base;

    @Before
    public void freshHost() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess(original);
        base = RuntimeEnvironment.getApplication();
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    private static boolean footerHooked() {
        for (Member m : XposedBridge.hookedMembers().keySet()) {
            if (m.getDeclaringClass() == ChatFooter.class) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void frameworkLoadsTheEntryAndTheHostStartsItsFeatures() throws Exception {
        StandInHost.install(base, StandInHost.SECOND_APP);
        StandInHost.loadModule(StandInHost.SECOND_APP);
        // Before the host application exists only its start and end are hooked.
        Map<Member, Integer> hooked = XposedBridge.hookedMembers();
        assertEquals(2, hooked.size());
        assertTrue(hooked.containsKey(HostApplication.class.getDeclaredMethod("onCreate")));
        assertTrue(hooked.containsKey(HostApplication.class.getDeclaredMethod("onTerminate")));
        assertSame(Cancelable.isReadOnly, HookEntry.host);
        assertNull(AppInfo.info);

        HostApplication host = new HostApplication(StandInHost.SECOND_APP);
        host.start(base);

        assertEquals(1, host.created);
        assertSame(host, AppInfo.getApplication());
        assertEquals(StandInHost.SECOND_APP, AppInfo.getPackageName());
        // The crash feature (on by default) put its handler in front of the host's.
        assertTrue(CrashInterceptor.INSTANCE.getInitialized());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertSame(original, ((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).previousHandler);
        assertSame(CrashReporter.defaultHandler, Thread.getDefaultUncaughtExceptionHandler());
        // The chat-footer feature of this app hooked the footer's constructors and methods.
        assertTrue(PelrivioVoice.INSTANCE.getInitialized());
        assertTrue(footerHooked());
    }

    /** The host's code: the message menu's methods load the strings the module's searches use. */
    private File hostDex(boolean withItemHandler) throws Exception {
        HostDex dex = new HostDex().method(MessageMenuHost.class, "onCreateMessageMenu",
                hidden(-3336759780572365550L), hidden(-3336759561529033454L), hidden(-3336759656018313966L));
        if (withItemHandler) {
            dex.method(MessageMenuHost.class, "onMessageMenuItemSelected",
                    hidden(-3336760338918114030L), hidden(-3336759999615697646L), hidden(-3336760094104978158L));
        }
        return dex.write(new File(base.getCacheDir(), "host.dex"));
    }

    private static String hidden(long key) {
        return StringDecoder.decodeString(key);
    }

    @Test
    public void eachItemResolvesAgainstTheHostCodeAndTheSelfTestReportsIt() throws Exception {
        StandInHost.launch(base, StandInHost.SECOND_APP, hostDex(true));
        assertEquals(1, HookEntry.selfTest.size());
        SuccessReport resolved = (SuccessReport) HookEntry.selfTest.get(0);
        assertEquals(ReceivedVoiceMenuHook.INSTANCE.getLabel(), resolved.label);
        Map<?, ?> registered = ItemRegistry.INSTANCE.getFileHashes(ReceivedVoiceMenuHook.INSTANCE);
        assertEquals(ReceivedVoiceMenuHook.INSTANCE.getTargets().keySet(), registered.keySet());
        assertTrue(registered.toString(), registered.toString().contains("onMessageMenuItemSelected"));
        // Sent in order: the item, each target found, then resolved.
        List<Object> events = HookEntry.scanEvents.events();
        assertTrue(events.get(0) instanceof StringPair3);
        assertEquals(4, events.size());
        assertTrue(events.get(3) instanceof ResolvedEvent);
    }

    @Test
    public void anItemTheHostCodeLacksFailsInTheSelfTest() throws Exception {
        StandInHost.launch(base, StandInHost.SECOND_APP, hostDex(false));
        FailureReport failed = (FailureReport) HookEntry.selfTest.get(0);
        assertTrue(failed.error instanceof IllegalStateException);
        List<Object> events = HookEntry.scanEvents.events();
        assertTrue(events.get(events.size() - 1) instanceof FailedEvent);
        // The menu target the host has is still hooked.
        assertTrue(XposedBridge.hookedMembers().containsKey(
                MessageMenuHost.class.getDeclaredMethod("onCreateMessageMenu", Menu.class, View.class)));
    }

    @Test
    public void hostCodeThatCannotBeOpenedFailsEachItemInTheSelfTest() throws Exception {
        File empty = new File(base.getCacheDir(), "host.dex");
        Files.write(empty.toPath(), new byte[0]);
        StandInHost.launch(base, StandInHost.SECOND_APP, empty);
        assertEquals(1, HookEntry.selfTest.size());
        FailureReport failed = (FailureReport) HookEntry.selfTest.get(0);
        assertEquals(ReceivedVoiceMenuHook.INSTANCE.getLabel(), failed.title);
    }

    @Test
    public void theFirstChatAppGetsOnlyItsOwnFeatures() throws Exception {
        StandInHost.launch(base, StandInHost.FIRST_APP);
        assertSame(Cancelable.sourceState, HookEntry.host);
        assertTrue(CrashInterceptor.INSTANCE.getInitialized());
        assertFalse(PelrivioVoice.INSTANCE.getInitialized());
        assertFalse(footerHooked());
    }

    @Test
    public void aFailingFeatureIsLoggedAndTheOthersStillStart() throws Exception {
        StandInHost.launch(base, StandInHost.SECOND_APP);
        // The footer feature looks up a View method under a hidden name that View does not have.
        boolean logged = false;
        for (String line : XposedBridge.logLines()) {
            if (line.contains(PelrivioVoice.class.getName()) && line.contains("NoSuchMethodException")) {
                logged = true;
            }
        }
        assertTrue(logged);
        assertTrue(CrashInterceptor.INSTANCE.getInitialized());
    }

    @Test
    public void otherPackagesAreNotHooked() throws Exception {
        StandInHost.loadModule("dev.pelrivio");
        StandInHost.loadModule("some.other.app");
        assertTrue(XposedBridge.hookedMembers().isEmpty());
        assertNull(HookEntry.loadedPackage);
    }

    @Test
    public void aSwitchedOffFeatureDoesNotStart() throws Exception {
        CrashInterceptor.INSTANCE.setEnabled(false);
        try {
            StandInHost.launch(base, StandInHost.SECOND_APP);
            assertFalse(CrashInterceptor.INSTANCE.getInitialized());
            assertSame(original, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            CrashInterceptor.INSTANCE.setEnabled(true);
            StandInHost.freshProcess(original);
        }
    }
}
