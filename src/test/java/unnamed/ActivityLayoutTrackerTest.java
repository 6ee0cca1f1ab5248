package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dev.pelrivio.standin.HostActivity;
import dev.pelrivio.standin.StandInHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityLayoutTrackerTest {
    private Thread.UncaughtExceptionHandler original;
    private HostActivity activity;
    private Dialog dialog;
    private final List<View> views = new ArrayList<>();

    @Before
    public void hostActivityWithItsDialog() throws Exception {
        original = Thread.getDefaultUncaughtExceptionHandler();
        StandInHost.freshProcess(original);
        StandInHost.launch(RuntimeEnvironment.getApplication(), StandInHost.SECOND_APP);
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The layout search runs 250 ms after the resume.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        dialog = ShadowDialog.getLatestDialog();
        collect(dialog.getWindow().getDecorView());
    }

    @After
    public void endProcess() {
        StandInHost.freshProcess(original);
        AppInfo.info = null;
        SessionCache.notices.clear();
    }

    private void collect(View view) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private <T extends View> T view(Class<T> type) {
        for (View v : views) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the dialog");
    }

    @Test
    public void theReplyFillsTheHostsInputAndIsNoted() {
        assertTrue(dialog.isShowing());
        view(EditText.class).setText("see you at eight");
        view(Button.class).performClick();

        assertEquals("see you at eight", activity.input.getText().toString());
        assertEquals(activity.input.length(), activity.input.getSelectionEnd());
        assertFalse(dialog.isShowing());
        assertTrue(SessionCache.snapshot().containsKey(StandInHost.SECOND_APP + StringDecoder.decodeString(-3336077756945629934L)));
    }

    @Test
    public void anInputThatIsNoLongerShownIsLeftAlone() {
        activity.input.setVisibility(View.GONE);
        view(EditText.class).setText("too late");
        view(Button.class).performClick();

        assertEquals("", activity.input.getText().toString());
        assertTrue(dialog.isShowing());
        TextView status = null;
        for (View v : views) {
            if (v.getClass() == TextView.class) {
                status = (TextView) v;
            }
        }
        assertEquals(StringDecoder.decodeString(-3336077683931185902L), status.getText().toString());
    }
}
