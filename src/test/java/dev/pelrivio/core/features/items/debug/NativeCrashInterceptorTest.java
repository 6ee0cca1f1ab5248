/*
 * Tests the follow-up to a native crash. A crash is recorded through
 * NativeSignalHandler.recordCrash with a tag, pid and process name, and a matching
 * ApplicationExitInfo is added to the ActivityManager shadow. NativeCrashInterceptor.onInit then
 * writes a result file beside the index and keeps or clears the tag stored under TAG_FILE and
 * TAG_KEY, depending on the exit reason. A kept tag with a dump is shown in a dialog over the next
 * activity, and dismissing it clears the tag. The last test checks that the native capture stays
 * off in the host.
 */
package dev.pelrivio.core.features.items.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import dev.pelrivio.core.utils.crash.NativeSignalHandler;

import dev.pelrivio.standin.StandInHost;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Analyzer;
import unnamed.AppInfo;
import unnamed.CrashLogStore;
import unnamed.StringDecoder;
import unnamed.UiHostView;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashInterceptorTest {
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void freshHost() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // These tests do not check what the host's handler receives, so the JVM's own handler is
        // kept.
        StandInHost.freshProcess(original);
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    private static final String TAG_FILE = StringDecoder.decodeString(-3336528161576026862L);
    private static final String TAG_KEY = StringDecoder.decodeString(-3336528243180405486L);

    /** A native crash of the host process recorded by the handler, and the system's exit record. */
    private static Path crash(int systemReason) throws Exception {
        long time = System.currentTimeMillis();
        Path index = NativeSignalHandler.recordCrash("t1", 4242, StandInHost.SECOND_APP, time);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).addApplicationExitInfo(
                ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder().setPid(4242)
                        .setProcessName(StandInHost.SECOND_APP).setReason(systemReason).setTimestamp(time + 900).build());
        return index;
    }

    /**
     * The result file sits in the index's directory, named as the index plus
     * Analyzer.RESULT_SUFFIX.
     */
    private static String result(Path index) throws Exception {
        return new String(Files.readAllBytes(index.resolveSibling(index.getFileName() + Analyzer.RESULT_SUFFIX)),
                StandardCharsets.UTF_8);
    }

    @Test
    public void aNativeCrashTheSystemRecordsAsSuchIsKeptForTheReport() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        Path index = crash(ApplicationExitInfo.REASON_CRASH_NATIVE);
        NativeCrashInterceptor.INSTANCE.onInit();
        // A native crash exit gives reason=NONE in the result and keeps the tag t1 for the report.
        assertTrue(result(index), result(index).contains("reason=NONE"));
        assertEquals("t1", CrashLogStore.readSetting(TAG_FILE, TAG_KEY));
    }

    @Test
    public void theDumpOfAKeptCrashIsShownOverTheFirstActivityAndClosingItForgetsIt() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        crash(ApplicationExitInfo.REASON_CRASH_NATIVE);
        // The dump is written under the same tag before onInit, so the kept crash has text to
        // show.
        NativeSignalHandler.writeDump("t1", "SIGSEGV at 0x0 in the host");
        NativeCrashInterceptor.INSTANCE.onInit();
        CrashInterceptorTest.bringActivitiesToFront(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup host = (ViewGroup) dialog.findViewById(android.R.id.content);
        StringBuilder shown = new StringBuilder();
        CrashInterceptorTest.textsOf(((UiHostView) ((ViewGroup) host.getChildAt(0)).getChildAt(0)).root, shown);
        assertTrue(shown.toString(), shown.toString().contains("SIGSEGV at 0x0 in the host"));
        dialog.dismiss();
        // Idling runs the work the dismissal posts to the main thread before the tag is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(CrashLogStore.readSetting(TAG_FILE, TAG_KEY));
    }

    @Test
    public void anotherExitReasonOrAGarbledIndexClearsTheTag() throws Exception {
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        Path index = crash(ApplicationExitInfo.REASON_LOW_MEMORY);
        NativeCrashInterceptor.INSTANCE.onInit();
        // A low-memory exit is written into the result, and the tag is cleared.
        assertTrue(result(index), result(index).contains("reason=LOW_MEMORY"));
        assertNull(CrashLogStore.readSetting(TAG_FILE, TAG_KEY));

        NativeSignalHandler.recordCrash("t2", 4243, StandInHost.SECOND_APP, 1L);
        // Overwrites the index file returned earlier with garbled bytes after a new record t2;
        // onInit must then also leave no tag.
        Files.write(index, new byte[]{(byte) 0xC3, 0x28});
        NativeCrashInterceptor.INSTANCE.onInit();
        assertNull(CrashLogStore.readSetting(TAG_FILE, TAG_KEY));
    }

    @Test
    public void nativeCaptureStaysOffInTheHostEvenWhenSwitchedOn() throws Exception {
        // Switched on before launch, so the setting is on when the features start.
        NativeCrashInterceptor.INSTANCE.setEnabled(true);
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        // After the launch the feature is off again and not initialised.
        assertFalse(NativeCrashInterceptor.INSTANCE.isEnabled());
        assertFalse(NativeCrashInterceptor.INSTANCE.getInitialized());
        // The Java crash capture beside it did start.
        assertTrue(CrashInterceptor.INSTANCE.getInitialized());
    }
}
