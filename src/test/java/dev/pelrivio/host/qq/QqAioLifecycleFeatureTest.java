/*
 * Tests the chat-window lifecycle feature. Setup writes a dex with the window's bind method and a
 * part's unbind method, launches the first app with it, and builds a registry by reflection. It
 * also puts GROUP_ID into ViewLongClickBinder.groupIds, as an earlier window would have.
 * bindWindow creates a window over a root view and calls bind with the registry. The test then
 * expects the root's voice group to be registered, and a banner in
 * BannerOverlayManager.bannerViews anchored above it until a part's unbind removes it. Class and
 * method names come from StringDecoder, so the tests reach them only by reflection.
 */
package dev.pelrivio.host.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dev.pelrivio.core.HookEntry;
import dev.pelrivio.standin.HostDex;
import dev.pelrivio.standin.StandInHost;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.BannerEntry;
import unnamed.BannerOverlayManager;
import unnamed.StringDecoder;
import unnamed.ViewLongClickBinder;

@RunWith(RobolectricTestRunner.class)
public class QqAioLifecycleFeatureTest {
    /**
     * The id every voice group gets, so that it matches the entry in groupIds.
     */
    private static final int GROUP_ID = 0x0a0b0c;

    private Thread.UncaughtExceptionHandler original;
    private Object registry;
    private Activity activity;
    private FrameLayout group;

    private static String hidden(long key) {
        return StringDecoder.decodeString(key);
    }

    @Before
    public void firstAppWithAChatActivity() throws Exception {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess(original);
        Application base = RuntimeEnvironment.getApplication();
        // The host's code: the chat window's bind (found by its name, HookDispatcher 17) and the
        // unbind, whose code loads the string HookDispatcher 19 looks for.
        File dex = new HostDex()
                .method(Class.forName(hidden(-3336092132201169646L)), hidden(-3336091934632674030L))
                .method(Class.forName(hidden(-3336092815100969710L)), "unbind", hidden(-3336092690546918126L))
                .write(new File(base.getCacheDir(), "host.dex"));
        StandInHost.launch(base, StandInHost.FIRST_APP, dex);
        // One registry per test, passed to every bind and to the unbind part.
        registry = Class.forName(hidden(-3336090512998499054L)).getConstructor().newInstance();
        // The chat window's voice panel group: the voice entry's target hook registered a group of
        // this id in an earlier window.
        ViewLongClickBinder.groupIds.add(GROUP_ID);
        // setup() drives the activity through create and resume, so it has a decor view to take
        // the banner.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        group = voiceGroup();
    }

    /** A voice panel group of that id with its clickable voice entry. */
    private FrameLayout voiceGroup() {
        FrameLayout voiceGroup = new FrameLayout(activity);
        voiceGroup.setId(GROUP_ID);
        ImageView voice = new ImageView(activity);
        voice.setClickable(true);
        // One clickable 48×48 px child stands for the voice entry.
        voiceGroup.addView(voice, 48, 48);
        return voiceGroup;
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        StandInHost.freshProcess(original);
    }

    /** A chat window over root, bound by the host with the registry. */
    private void bindWindow(ViewGroup root) throws Exception {
        Class<?> registryType = Class.forName(hidden(-3336090740631765742L));
        // root may be null, as in the second test.
        Object window = Class.forName(hidden(-3336092132201169646L)).getConstructor(ViewGroup.class).newInstance(root);
        window.getClass().getMethod(hidden(-3336091934632674030L), registryType).invoke(window, registry);
        // Idling lets work the hook posts to the main thread run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBindHookRegistersTheWindowsGroupAndShowsTheBannerAboveItUntilTheUnbind() throws Exception {
        assertTrue(HookEntry.started.contains(QqAioLifecycleFeature.INSTANCE));
        FrameLayout root = new FrameLayout(activity);
        root.addView(group, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 120));
        // A second chat window B lower down, its voice group narrower.
        FrameLayout rootB = new FrameLayout(activity);
        FrameLayout groupB = voiceGroup();
        rootB.addView(groupB, new FrameLayout.LayoutParams(200, 80, Gravity.BOTTOM));
        LinearLayout windows = new LinearLayout(activity);
        windows.setOrientation(LinearLayout.VERTICAL);
        // Two 300 px windows are stacked; B's 80 px group sits at B's bottom, so its top is 300 +
        // (300 − 80) = 520 px below the top of the content.
        windows.addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        windows.addView(rootB, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(windows);
        shadowOf(Looper.getMainLooper()).idle();

        bindWindow(root);

        assertTrue(ViewLongClickBinder.groupStates.containsKey(group));
        BannerEntry entry = (BannerEntry) BannerOverlayManager.bannerViews.get(activity);
        assertNotNull(entry);
        assertSame(activity.getWindow().getDecorView(), entry.view.getParent());
        View anchor = (View) entry.anchorRef.get();
        assertNotNull(anchor);
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        // translationY plus the banner's height equals the anchor's top, so the banner's bottom
        // edge meets the group's top edge in window coordinates.
        assertEquals(at[1], (int) (entry.view.getTranslationY() + entry.view.getLayoutParams().height));

        // Bound last, B is the primary window: the banner moves above B's group, at its width.
        bindWindow(rootB);
        groupB.getLocationInWindow(at);
        assertEquals(at[1], (int) (entry.view.getTranslationY() + entry.view.getLayoutParams().height));
        // The banner takes B's group width, 200 px.
        assertEquals(200, entry.view.getLayoutParams().width);

        Class<?> registryType = Class.forName(hidden(-3336090740631765742L));
        // The unbind part is built with the same registry as the binds.
        Object part = Class.forName(hidden(-3336092815100969710L)).getConstructor(registryType).newInstance(registry);
        part.getClass().getMethod("unbind").invoke(part);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(BannerOverlayManager.bannerViews.get(activity));
        // Unbinding removes the entry and detaches the banner view from the decor view.
        assertNull(entry.view.getParent());
    }

    @Test
    public void aWindowWithoutItsViewRegistersNothingAndShowsNoBanner() throws Exception {
        FrameLayout content = new FrameLayout(activity);
        content.addView(group);
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();

        // With no root, bind must return normally, since an exception would fail the test through
        // invoke; no group is registered and no banner is shown.
        bindWindow(null);

        assertFalse(ViewLongClickBinder.groupStates.containsKey(group));
        assertNull(BannerOverlayManager.bannerViews.get(activity));
    }
}
