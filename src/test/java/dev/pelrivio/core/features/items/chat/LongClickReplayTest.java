package dev.pelrivio.core.features.items.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter;

import dev.pelrivio.standin.StandInHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Action;
import unnamed.AppInfo;
import unnamed.ViewHolderState;

/** The footer's replay of a host view's long click (LambdaDispatcher2 19). */
@RunWith(RobolectricTestRunner.class)
public class LongClickReplayTest {
    private Thread.UncaughtExceptionHandler original;

    @Before
    public void freshHost() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess(original);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
        StandInHost.freshProcess(original);
        synchronized (PelrivioVoice.lock) {
            PelrivioVoice.viewListeners.clear();
        }
        PelrivioVoice.cachedName = null;
    }

    @Test
    public void replayCallsTheViewsOwnListenerWhileItIsShownAndToastsOnceItIsGone() throws Exception {
        Application base = RuntimeEnvironment.getApplication();
        StandInHost.launch(base, StandInHost.SECOND_APP);
        ChatFooter footer = new ChatFooter(base);
        View button = new View(base);
        footer.addView(button);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(footer);
        shadowOf(Looper.getMainLooper()).idle();
        int[] calls = {0};
        // What the module's View hook records when the host sets the listener (the hooked setter's
        // name is a hidden string, so the stand-in host has no such method).
        synchronized (PelrivioVoice.lock) {
            PelrivioVoice.viewListeners.put(button, v -> ++calls[0] > 0);
        }
        ViewHolderState state;
        synchronized (PelrivioVoice.lock) {
            state = PelrivioVoice.INSTANCE.getFooterStates().get(footer);
        }
        Action replay = (Action) PelrivioVoice.INSTANCE.buildLongClickHolder(state, button, "footer").store;

        replay.invoke();
        assertEquals(1, calls[0]);
        assertNull(ShadowToast.getLatestToast());

        ((ViewGroup) footer.getParent()).removeView(footer);
        replay.invoke();
        assertEquals(1, calls[0]);
        assertNotNull(ShadowToast.getLatestToast());
        assertNotNull(PelrivioVoice.cachedName);
    }
}
