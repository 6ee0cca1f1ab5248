package dev.pelrivio.core.features.items.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.pelrivio.standin.StandInHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashInterceptorTest {
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void freshHost() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess(original);
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
    }

    @Test
    public void nativeCaptureStaysOffInTheHostEvenWhenSwitchedOn() throws Exception {
        NativeCrashInterceptor.INSTANCE.setEnabled(true);
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        assertFalse(NativeCrashInterceptor.INSTANCE.isEnabled());
        assertFalse(NativeCrashInterceptor.INSTANCE.getInitialized());
        // The Java crash capture beside it did start.
        assertTrue(CrashInterceptor.INSTANCE.getInitialized());
    }
}
