package dev.pelrivio.core.features.items.chat;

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
import android.widget.TextView;

import com.tencent.mm.pluginsdk.ui.chat.ChatFooter;

import dev.pelrivio.standin.StandInHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppInfo;
import unnamed.StringDecoder;
import unnamed.ViewHolderState;

@RunWith(RobolectricTestRunner.class)
public class PelrivioVoiceTest {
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

    // The host's two footer methods carry the names the feature reads through its hidden-string
    // call (the key in decimal), which Java source cannot spell; the host calls them by reflection.
    private static void switchMode(ChatFooter footer, int mode) throws Exception {
        ChatFooter.class.getDeclaredMethod(StringDecoder.decodeString(-3336769908105249518L), int.class).invoke(footer, mode);
    }

    private static void refresh(ChatFooter footer) throws Exception {
        ChatFooter.class.getDeclaredMethod(StringDecoder.decodeString(-3336764934533120750L)).invoke(footer);
    }

    // A view posts to the main looper only once it is attached to a window.
    private static void showInChatWindow(ChatFooter footer) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(footer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewHolderState stateOf(ChatFooter footer) {
        synchronized (PelrivioVoice.lock) {
            return PelrivioVoice.INSTANCE.getFooterStates().get(footer);
        }
    }

    @Test
    public void aFooterTheHostBuildsGetsItsStateAndShowsTheStoredText() throws Exception {
        StandInHost.launch(base, StandInHost.SECOND_APP);
        ChatFooter footer = new ChatFooter(base);
        TextView label = new TextView(base);
        footer.addView(label);
        showInChatWindow(footer);

        ViewHolderState state = stateOf(footer);
        assertNotNull(state);
        assertTrue(state.layoutListenerAdded);
        assertNotNull(state.observerRef.get());

        PelrivioVoice.INSTANCE.updateFooterText(footer, "hold to speak");
        assertEquals("hold to speak", state.footerText);
        assertTrue(state.postPending);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.postPending);

        footer.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals("hold to speak", label.getText().toString());
    }

    @Test
    public void theHostsModeSwitchRepostsTheStoredText() throws Exception {
        StandInHost.launch(base, StandInHost.SECOND_APP);
        ChatFooter footer = new ChatFooter(base, null);
        showInChatWindow(footer);
        ViewHolderState state = stateOf(footer);

        // Nothing stored yet: the mode switch reposts nothing.
        switchMode(footer, 1);
        assertEquals(1, footer.getMode());
        assertFalse(state.postPending);

        PelrivioVoice.INSTANCE.updateFooterText(footer, "a");
        shadowOf(Looper.getMainLooper()).idle();
        switchMode(footer, 2);
        assertEquals(2, footer.getMode());
        assertTrue(state.postPending);
        // Updates before the post runs are coalesced; the last text stays.
        PelrivioVoice.INSTANCE.updateFooterText(footer, "b");
        assertEquals("b", state.footerText);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.postPending);
    }

    @Test
    public void footersBuiltBeforeTheModuleStartedAreLeftAlone() throws Exception {
        ChatFooter early = new ChatFooter(base);
        StandInHost.launch(base, StandInHost.SECOND_APP);
        refresh(early);
        assertEquals(1, early.getRefreshCount());
        assertNull(stateOf(early));

        ChatFooter later = new ChatFooter(base);
        refresh(later);
        assertNotNull(stateOf(later));
    }
}
