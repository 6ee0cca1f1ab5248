/*
 * Tests the voice entry feature across two launches of the first app. Off by default, it stays
 * uninitialised after the first launch. Once its key is set to true in SettingsStore, the next
 * launch initialises it, yet it is missing from HookEntry.started while the lifecycle feature
 * starts. The cause is checked in XposedBridge's log lines, which name the feature class and a
 * NoSuchMethodException on android.view.View.
 */
package dev.pelrivio.host.qq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import de.robv.android.xposed.XposedBridge;
import dev.pelrivio.core.HookEntry;
import dev.pelrivio.standin.StandInHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.SettingsStore;

/** J15: the voice entry, switched on, runs up to its look-up of a View method by a hidden name. */
@RunWith(RobolectricTestRunner.class)
public class QqVoiceEntryFeatureTest {
    /**
     * Captured when the test object is built, before the test body changes the default handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void endProcess() {
        AppInfo.info = null;
        // Clearing the preferences keeps the switch from carrying over into other tests.
        SettingsStore.preferences = null;
        StandInHost.freshProcess(original);
    }

    @Test
    public void switchedOnItStopsAtItsHiddenViewMethodWhileTheOtherFeaturesStart() throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        StandInHost.freshProcess(original);
        StandInHost.launch(base, StandInHost.FIRST_APP, null);
        assertFalse(QqVoiceEntryFeature.INSTANCE.getInitialized());
        // The user switches the feature on; the host starts again and the entry reads the switch.
        SettingsStore.putBoolean(QqVoiceEntryFeature.INSTANCE.getKey(), true);
        // A second fresh process and launch make the entry read the switch again; the setting
        // written above must outlive freshProcess.
        StandInHost.freshProcess(original);
        StandInHost.launch(base, StandInHost.FIRST_APP, null);

        // Initialised is true while started lacks the feature: it began initialising and then
        // failed at the View method lookup.
        assertTrue(QqVoiceEntryFeature.INSTANCE.getInitialized());
        assertFalse(HookEntry.started.contains(QqVoiceEntryFeature.INSTANCE));
        assertTrue(HookEntry.started.contains(QqAioLifecycleFeature.INSTANCE));
        assertTrue(XposedBridge.logLines().stream().anyMatch(line -> line.contains(QqVoiceEntryFeature.class.getName())
                && line.contains("NoSuchMethodException: android.view.View.")));
    }
}
