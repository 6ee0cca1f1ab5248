/*
 * Tests the module's hook on a host message menu under Robolectric. Setup writes a dex whose two
 * MessageMenuHost methods load the strings the module's scan looks for, launches the host process
 * with it, and creates the voice file that messages point to. Each test tags a View with a
 * HostMessage and lets the hooked onCreateMessageMenu fill a HostMenu. It then drives
 * onMessageMenuItemSelected and checks toasts, VoiceMessageConverter's static job maps and the
 * image cache. Static state (AppInfo.info, the job maps and done sets, the digest provider)
 * outlives a test, so setup and teardown reset it. Any throwable reaching the process's uncaught
 * handler fails the test in teardown.
 */
package dev.pelrivio.core.features.items.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import de.robv.android.xposed.XposedBridge;

import dev.pelrivio.standin.HostDex;
import dev.pelrivio.standin.HostMenu;
import dev.pelrivio.standin.HostMessage;
import dev.pelrivio.standin.MessageMenuHost;
import dev.pelrivio.standin.StandInDigests;
import dev.pelrivio.standin.StandInHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppInfo;
import unnamed.ImageCache;
import unnamed.RunningJob;
import unnamed.StringDecoder;
import unnamed.VoiceInfo;
import unnamed.VoiceMenuState;
import unnamed.VoiceStatus;
import unnamed.VoiceMessageConverter;

@RunWith(RobolectricTestRunner.class)
public class ReceivedVoiceMenuHookTest {
    /**
     * Ids under which the tests look up the module's four items; the host's own item has id 1.
     */
    private static final int PRIMARY = 1465142851;
    private static final int SECONDARY = 1465142852;
    private static final int SAVE_PAYLOAD = 1465142853;
    private static final int SAVE_VOICE = 1465142854;

    /**
     * The JVM's default handler from before setup, handed back to freshProcess in teardown so
     * later tests start from it.
     */
    private Thread.UncaughtExceptionHandler original;
    private Application base;
    private MessageMenuHost host;
    private File voice;
    /**
     * The crash callback runs on whichever thread dies, so a copy-on-write list lets it add while
     * the test thread reads it in teardown.
     */
    private final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static String hidden(long key) {
        return StringDecoder.decodeString(key);
    }

    @Before
    public void hostWithMessageMenu() throws Exception {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // Each test starts from a fresh process state whose default handler records crashes
        // instead of letting them pass unseen.
        StandInHost.freshProcess((t, e) -> crashes.add(e));
        base = RuntimeEnvironment.getApplication();
        // The host's code: the menu builder and the item handler load the strings the module's
        // DexKit queries look for (VoiceMenuHooks 16/18 and 17/19), by the same hidden-string calls.
        File dex = new HostDex()
                .method(MessageMenuHost.class, "onCreateMessageMenu",
                        hidden(-3336759780572365550L), hidden(-3336759561529033454L), hidden(-3336759656018313966L))
                .method(MessageMenuHost.class, "onMessageMenuItemSelected",
                        hidden(-3336760338918114030L), hidden(-3336759999615697646L), hidden(-3336760094104978158L))
                .write(new File(base.getCacheDir(), "host.dex"));
        // Launch must come after the dex is written, because the module's scan of the host code
        // runs at launch; the first test checks that the hook exists afterwards.
        StandInHost.launch(base, StandInHost.SECOND_APP, dex);
        host = new MessageMenuHost();
        // The message's text is this path, so the module reaches the audio only through the
        // message.
        voice = new File(base.getFilesDir(), "voice2/ab/cd/msg_77.amr");
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[]{2, 35, 33, 83, 73, 76, 75, 1, 2, 3});
        // Clears the converter's finished sets, so a task finished in an earlier test does not
        // make an item report "finished" at once.
        VoiceMessageConverter.primaryStates.done.clear();
        VoiceMessageConverter.secondaryStates.done.clear();
    }

    @After
    public void endProcess() {
        // Statics are reset before the handler is restored, and the crash assertion comes last so
        // the cleanup runs even when a crash was recorded.
        AppInfo.info = null;
        StandInDigests.uninstall();
        StandInHost.freshProcess(original);
        VoiceMessageConverter.uploadJobs.clear();
        VoiceMessageConverter.downloadJobs.clear();
        assertTrue("the host crashed: " + crashes, crashes.isEmpty());
    }

    /**
     * The host reads the message from the View's tag; type and status decide whether the module
     * adds its items, and type 1 with status 0 gets none.
     */
    private View messageView(int type, int status) {
        HostMessage message = new HostMessage();
        message.text = voice.getPath();
        message.type = type;
        message.status = status;
        message.msgId = 77;
        message.duration = 3200;
        message.talker = "friend";
        message.sender = "friend";
        message.time = 1700000000000L;
        View view = new View(base);
        view.setTag(message);
        return view;
    }

    /**
     * The test calls the host's menu builder itself, so the module's items can only arrive through
     * the hook installed at launch.
     */
    private HostMenu openMenu(View messageView) throws Throwable {
        HostMenu menu = new HostMenu(base);
        host.onCreateMessageMenu(menu, messageView);
        return menu;
    }

    /**
     * Polls at most 1000 rounds of 10 ms, about ten seconds, until both job maps are empty. A
     * timeout returns quietly, and the next toast assertion then fails.
     */
    private static void awaitJobs() throws InterruptedException {
        for (int i = 0; i < 1000 && !(VoiceMessageConverter.uploadJobs.isEmpty() && VoiceMessageConverter.downloadJobs.isEmpty()); i++) {
            // The converter shows its notices on the main thread before its job completes.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theHostScanHooksTheMenuAndAVoiceMessageGetsTheModulesItems() throws Throwable {
        // The hook sits on the exact (Menu, View) method, which shows the launch scan found it in
        // the written dex.
        assertTrue(XposedBridge.hookedMembers().containsKey(
                MessageMenuHost.class.getDeclaredMethod("onCreateMessageMenu", android.view.Menu.class, View.class)));
        HostMenu menu = openMenu(messageView(VoiceStatus.STANDARD.caseCode, VoiceStatus.PLAYED.caseCode));

        // A played standard voice message keeps the host's item, gains SAVE_VOICE, PRIMARY and
        // SECONDARY, and gets no SAVE_PAYLOAD.
        assertNotNull(menu.findItem(1));
        assertEquals(hidden(-3336756847109702382L), menu.findItem(SAVE_VOICE).getTitle().toString());
        assertNull(menu.findItem(SAVE_PAYLOAD));
        assertEquals(hidden(-3336756713965716206L), menu.findItem(PRIMARY).getTitle().toString());
        assertEquals(hidden(-3336756761210356462L), menu.findItem(SECONDARY).getTitle().toString());
    }

    @Test
    public void theTaskItemsStartAJobOnceAndTheHostNeverSeesThem() throws Throwable {
        HostMenu menu = openMenu(messageView(VoiceStatus.STANDARD.caseCode, VoiceStatus.PLAYED.caseCode));

        // The module's item returns false from the host's handler, and its job is keyed by the
        // voice file's path.
        assertFalse(host.onMessageMenuItemSelected(menu.findItem(PRIMARY)));
        assertEquals(hidden(-3336758964528579310L), ShadowToast.getTextOfLatestToast());
        assertTrue(VoiceMessageConverter.uploadJobs.containsKey(voice.getPath()));
        awaitJobs();
        // The task is the converter's upload: under Robolectric its conversion stops at the MP3 check.
        assertEquals(hidden(-3335822459794588398L), ShadowToast.getTextOfLatestToast());

        // The same item again: the task has finished.
        host.onMessageMenuItemSelected(menu.findItem(PRIMARY));
        // After the job has ended, the same item shows a different notice from the start notice.
        assertEquals(hidden(-3336759119147401966L), ShadowToast.getTextOfLatestToast());

        host.onMessageMenuItemSelected(menu.findItem(SECONDARY));
        assertEquals(hidden(-3336758668175835886L), ShadowToast.getTextOfLatestToast());
        awaitJobs();
        // The download's failure notice.
        assertEquals(hidden(-3335820814822114030L), ShadowToast.getTextOfLatestToast());

        // The host's own item still reaches the host; the module's never did.
        assertTrue(host.onMessageMenuItemSelected(menu.findItem(1)));
        // Only the host's item id 1 was handled; none of the three module selections reached the
        // host.
        assertEquals(1, host.handled.size());
        assertEquals(Integer.valueOf(1), host.handled.get(0));
    }

    @Test
    public void aRunningTaskIsCancelledFromItsItem() throws Throwable {
        // A deferred that is never completed keeps the job running until the item cancels it.
        kotlinx.coroutines.CompletableDeferred<Object> never = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // The job must be in the map before the menu is built, because the item's title is chosen
        // while the menu is built.
        VoiceMessageConverter.uploadJobs.put(voice.getPath(), new RunningJob(never));
        HostMenu menu = openMenu(messageView(VoiceStatus.STANDARD.caseCode, VoiceStatus.PLAYED.caseCode));
        // A running job turns the item into a cancel item.
        assertEquals(hidden(-3336756692490879726L), menu.findItem(PRIMARY).getTitle().toString());
        host.onMessageMenuItemSelected(menu.findItem(PRIMARY));
        assertEquals(hidden(-3336758457722438382L), ShadowToast.getTextOfLatestToast());
        // Cancelling from the item reaches the job's deferred itself.
        assertTrue(never.isCancelled());
    }

    @Test
    public void savingRefusesTypesOffTheWhitelistAndStaleItems() throws Throwable {
        HostMenu menu = openMenu(messageView(VoiceStatus.STANDARD.caseCode, VoiceStatus.PLAYED.caseCode));
        // The same MenuItem is reused below, so in the second half the stored state decides, not a
        // new menu.
        MenuItem save = menu.findItem(SAVE_VOICE);
        host.onMessageMenuItemSelected(save);
        // The voice file's type is no image type: nothing is copied into the image cache.
        assertEquals(hidden(-3336757521419567854L) + hidden(-3335235616938099438L), ShadowToast.getTextOfLatestToast());
        // The image cache directory may not exist yet, in which case listFiles returns null.
        File[] cached = ImageCache.getCacheDirectory(base).listFiles();
        assertTrue(cached == null || cached.length == 0);

        // A menu state older than a minute only gets a notice.
        VoiceMenuState old = new VoiceMenuState(new VoiceInfo(new HostMessage()), voice, true,
                System.currentTimeMillis() - 61_000L);
        // Replaces the state stored for this host and item with the stale one, passing its own
        // timestamp.
        ReceivedVoiceMenuHook.fallbackHandler.store(host, save, old, old.timestamp);
        host.onMessageMenuItemSelected(save);
        assertEquals(hidden(-3336756902944277230L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingStoresTheMediaOnceAndASecondSaveIsDeduplicated() throws Throwable {
        // The digest's algorithm is a hidden string: the stand-in provider answers its token.
        StandInDigests.install(hidden(-3335235707132412654L));
        // The extension is the token the item's type switch compares with for an image type.
        voice = new File(base.getFilesDir(), "pic." + hidden(-3335235269045748462L));
        Files.write(voice.toPath(), new byte[]{(byte) 0x89, 80, 78, 71, 1, 2, 3});
        HostMenu menu = openMenu(messageView(VoiceStatus.STANDARD.caseCode, VoiceStatus.PLAYED.caseCode));
        host.onMessageMenuItemSelected(menu.findItem(SAVE_VOICE));
        // The first save leaves exactly one entry, and the success notice ends with that entry's
        // id.
        java.util.List<?> entries = ImageCache.INSTANCE.loadEntries(base);
        assertEquals(1, entries.size());
        String id = ((unnamed.CacheEntry3) entries.get(0)).id;
        assertEquals(hidden(-3336757203591987950L) + id, ShadowToast.getTextOfLatestToast());

        // The same content saved again reports the same id and adds no entry.
        host.onMessageMenuItemSelected(menu.findItem(SAVE_VOICE));
        assertEquals(hidden(-3336757203591987950L) + id, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ImageCache.INSTANCE.loadEntries(base).size());
        assertEquals(2, ImageCache.getCacheDirectory(base).listFiles().length);
    }

    @Test
    public void otherMessagesGetNoItems() throws Throwable {
        // This message type and status give the module no items, so only the host's one item
        // remains.
        HostMenu menu = openMenu(messageView(1, 0));
        assertEquals(1, menu.size());
        // A View without a HostMessage tag also leaves one item, and teardown's crash check shows
        // the hook did not throw.
        View untagged = new View(base);
        HostMenu second = new HostMenu(base);
        host.onCreateMessageMenu(second, untagged);
        assertEquals(1, second.size());
    }
}
