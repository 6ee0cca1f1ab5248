/*
 * Tests the module's Java crash capture in the host process. Launch puts
 * CrashReporter.defaultHandler in front of the host's own handler, which setup supplies as a
 * recorder of thread and throwable. Tests throw on worker threads and check that a crash_ file
 * appears under AppPaths.lazyLogPath and that the throwable still reaches the host's handler. They
 * also check that the next launch shows the saved report in a dialog over the first activity.
 * Other tests cover onInit with the handler kept or replaced, a setting that names a missing
 * report, and the guard against crashes during reporting. The native crash tests reuse
 * bringActivitiesToFront and textsOf.
 */
package dev.pelrivio.core.features.items.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import dev.pelrivio.standin.StandInHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppInfo;
import unnamed.AppPaths;
import unnamed.CrashHandler;
import unnamed.CrashLogStore;
import unnamed.CrashReporter;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.UiHostView;
import unnamed.UiNode;

@RunWith(RobolectricTestRunner.class)
public class CrashInterceptorTest {
    private Thread.UncaughtExceptionHandler original;
    /**
     * Plain lists are enough: the host's handler runs on the dying worker, and each test joins
     * that worker before reading them.
     */
    private final List<Throwable> seenByHost = new ArrayList<>();
    private final List<Thread> threadsSeenByHost = new ArrayList<>();

    @Before
    public void hostWithItsOwnHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess((t, e) -> {
            threadsSeenByHost.add(t);
            seenByHost.add(e);
        });
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    /**
     * Lists the crash_ files; a missing directory gives an empty list, so a count taken before the
     * first crash is 0.
     */
    private List<Path> reports() throws Exception {
        Path dir = (Path) AppPaths.lazyLogPath.getValue();
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.getFileName().toString().startsWith("crash_")).collect(Collectors.toList());
        }
    }

    @Test
    public void anUncaughtExceptionInTheHostIsSavedAndHandedToTheHostsHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        // Counts first, so the check is on an increase of one, not on an absolute number.
        int before = reports().size();

        IllegalStateException boom = new IllegalStateException("boom in the host");
        Thread worker = new Thread(() -> {
            throw boom;
        }, "host-worker");
        worker.start();
        // The uncaught-handler chain runs on the worker before it ends, so after join the report
        // has been written and the host's handler has run.
        worker.join();

        List<Path> after = reports();
        assertEquals(before + 1, after.size());
        String report = "";
        // More than one crash_ file may exist, so the report is picked by its message.
        for (Path p : after) {
            String text = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            if (text.contains("boom in the host")) {
                report = text;
            }
        }
        assertTrue(report, report.contains(IllegalStateException.class.getName()));
        assertTrue(report, report.contains(StandInHost.SECOND_APP));
        assertEquals(1, seenByHost.size());
        // The host's handler gets the same throwable and thread objects, passed on unchanged.
        assertSame(boom, seenByHost.get(0));
        assertSame(worker, threadsSeenByHost.get(0));
    }

    /** Brings host activities to the front until the report step ran (done says so). */
    static void bringActivitiesToFront(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 50 ms, about five seconds. Each round idles the main looper and sets
        // up a new Activity, so a step that waits for an activity in front gets one.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Robolectric.buildActivity(Activity.class).setup();
        }
    }

    /**
     * Walks the tree depth-first, parent before children, appending one line per TextNodeSpec;
     * nodes with other text kinds add nothing but are still descended.
     */
    static void textsOf(UiNode node, StringBuilder out) {
        if (node.text instanceof Logger.TextNodeSpec) {
            out.append(((Logger.TextNodeSpec) node.text).getText()).append('\n');
        }
        for (UiNode child : node.children) {
            textsOf(child, out);
        }
    }

    @Test
    public void theNextStartShowsTheSavedReportOverTheFirstActivity() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom before the restart");
        });
        worker.start();
        worker.join();

        // A second fresh process with the original handler acts as the restart; the crash file
        // stays on disk.
        StandInHost.freshProcess(original);
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        bringActivitiesToFront(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup host = (ViewGroup) dialog.findViewById(android.R.id.content);
        StringBuilder shown = new StringBuilder();
        // The UiHostView is the first child of the first child of the dialog's content view, and
        // its root holds the shown texts.
        textsOf(((UiHostView) ((ViewGroup) host.getChildAt(0)).getChildAt(0)).root, shown);
        assertTrue(shown.toString(), shown.toString().contains("boom before the restart"));
    }

    @Test
    public void aSettingNamingAMissingReportIsReset() throws Exception {
        StandInHost.install(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        String file = StringDecoder.decodeString(-3336529205253079790L);
        String key = StringDecoder.decodeString(-3336529308332294894L);
        // The setting is written between install and launch, so it is present when launch starts
        // the crash capture.
        RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).edit().putString(key, "gone.txt").commit();
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        // The name points to no file, so the setting is cleared and no dialog is shown.
        bringActivitiesToFront(() -> CrashLogStore.readSetting(file, key) == null);
        assertNull(CrashLogStore.readSetting(file, key));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSecondStartKeepsTheInstalledHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler installed = CrashReporter.defaultHandler;
        // A repeated onInit with its own handler still the default leaves that handler installed
        // and enabled.
        CrashInterceptor.INSTANCE.onInit();
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(installed.enabled.get());
    }

    @Test
    public void aReplacedHandlerIsWrappedAndTheOldOneDisabled() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler first = CrashReporter.defaultHandler;
        Thread.UncaughtExceptionHandler other = (t, e) -> { };
        // Someone else replaced the default handler. The next onInit makes a new CrashHandler that
        // wraps the replacement, disables the first, and installs itself.
        Thread.setDefaultUncaughtExceptionHandler(other);
        CrashInterceptor.INSTANCE.onInit();
        CrashHandler second = CrashReporter.defaultHandler;
        assertTrue(second != first);
        assertTrue(!first.enabled.get());
        assertSame(other, second.previousHandler);
        assertSame(second, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void aCrashWhileReportingGoesStraightToTheHostsHandler() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        CrashHandler handler = CrashReporter.defaultHandler;
        int before = reports().size();
        // With handling already set, the call counts as a crash during reporting: no report is
        // written and the throwable goes straight to the host's handler.
        handler.handling.set(true);
        RuntimeException nested = new RuntimeException("nested");
        handler.uncaughtException(Thread.currentThread(), nested);
        assertEquals(before, reports().size());
        assertSame(nested, seenByHost.get(0));
    }
}
