package dev.pelrivio.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.pelrivio.R;
import unnamed.AppInfo;
import unnamed.BuildFlavor;
import unnamed.DeviceTokenManager;
import unnamed.SplitPackManager;

@RunWith(RobolectricTestRunner.class)
public class ModuleApplicationTest {

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void startRunsTheThreeInitialisers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ModuleApplication);

        assertSame(app, AppInfo.getApplication());
        assertEquals("dev.pelrivio", AppInfo.getPackageName());
        assertEquals(BuildFlavor.RELEASE, AppInfo.info.source);
        assertEquals(app.getString(R.string.app_name), AppInfo.info.label);

        assertSame(app, SplitPackManager.INSTANCE.context);
        assertTrue(SplitPackManager.INSTANCE.splitNames.isEmpty());

        assertSame(app, DeviceTokenManager.instance.application);
        assertEquals(app.getString(R.string.device_token_missing), DeviceTokenManager.instance.getStatus().title);
    }

    @Test
    public void infoIsSetOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(IllegalStateException.class, () -> AppInfo.initialize(app));
        assertSame(app, AppInfo.getApplication());
    }

    @Test
    public void storedTokenTurnsTheStatusRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(DeviceTokenManager.PREFS, 0).edit()
                .putString(DeviceTokenManager.KEY_TOKEN, "t-1").commit();
        assertEquals(app.getString(R.string.device_token_registered), DeviceTokenManager.instance.getStatus().title);
        assertNotEquals(DeviceTokenManager.COLOR_MISSING, DeviceTokenManager.instance.getStatus().color);
    }
}
