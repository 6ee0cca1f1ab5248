/*
 * Composes CrashReportKt.ReportList and CrashReportKt.CopyReport on a Composer attached to a
 * FrameLayout host, then checks the joined screen texts. The report must show the listed hook's
 * parameter summary, a count of one before the failed hook's name, the failure's target, its
 * exception name upper-cased and its message. Clicking Copy must run the copy callback.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import dev.pelrivio.core.features.items.chat.ReceivedVoiceMenuHook;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportKtTest {

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void theSelfTestReportListsItsItemsAndCopiesTheFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // The composer gets a fresh root node and is attached to the host before content is set.
        Composer composer = new Composer(new UiNode());
        UiHostView.attach(root, composer);
        List<Object> failed = Collections.singletonList(new FailureReport("ReceivedVoiceMenuHook",
                "a.B:selectTarget", new IllegalStateException("no host method")));
        // Array slot so the lambda can record the click.
        boolean[] copied = {false};
        Action onCopy = () -> {
            copied[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        composer.setContent(new SuspendFunction2() {
            @Override
            public Object invoke(Object c, Object changed) {
                CrashReportKt.ReportList(Arrays.asList(ReceivedVoiceMenuHook.INSTANCE), (Composer) c, 0);
                CrashReportKt.CopyReport(failed, onCopy, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }
        });
        UiTestDriver screen = new UiTestDriver(activity, 1080, 4000);
        // Joined with newlines so contains can match text anywhere on the screen and the failure
        // message prints every shown text.
        String shown = String.join("\n", screen.texts());
        assertTrue(shown, shown.contains(ReceivedVoiceMenuHook.INSTANCE.getParameterSummary()));
        // The count 1 comes before the hook's name, joined by a decoded string.
        assertTrue(shown, shown.contains("1" + StringDecoder.decodeString(-3336862335801459438L) + "ReceivedVoiceMenuHook"));
        assertTrue(shown, shown.contains("a.B:selectTarget"));
        // The exception's class name is shown upper-cased.
        assertTrue(shown, shown.contains("ILLEGALSTATEEXCEPTION"));
        assertTrue(shown, shown.contains("no host method"));
        screen.click("Copy");
        assertTrue(copied[0]);
    }
}
