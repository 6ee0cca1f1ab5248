/*
 * This checks the ordered-broadcast style query answered for PanelIntents.ACTION_STYLE_QUERY. The
 * test sends the query to its own package with Answer as the final receiver, an initial code of
 * UNANSWERED and initial data of "none", then reads the result the app left. setUp stores a
 * TextStyle2 with asset name "preset_mic" and refreshes it for "pack", which gives it revision 1.
 * A query for "PRESET_mic" gets RESULT_OK, the style as JSON and the revision. A query for another
 * valid name gets RESULT_CANCELED with no data. A missing or malformed name leaves the initial
 * values untouched.
 */
package dev.pelrivio.runtime.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlinx.serialization.json.Json;
import unnamed.AppInfo;
import unnamed.CacheStore2;
import unnamed.DecorationSpec;
import unnamed.GlowSpec;
import unnamed.GradientSpec;
import unnamed.OutlineSpec;
import unnamed.PanelIntents;
import unnamed.ShadowSpec;
import unnamed.TextStyle2;

@RunWith(RobolectricTestRunner.class)
public class PelrivioPanelStyleQueryReceiverTest {
    /**
     * This is the seeded result code. Seeing it in Answer means no receiver set a result.
     */
    private static final int UNANSWERED = 7;

    private Application app;
    private Answer answer;

    /**
     * As the final receiver of the ordered broadcast, this runs after the app's receivers and
     * reads the result they left.
     */
    static final class Answer extends BroadcastReceiver {
        boolean received;
        int code;
        String data;
        Bundle extras;

        @Override
        public void onReceive(Context context, Intent intent) {
            received = true;
            code = getResultCode();
            data = getResultData();
            // Passing false returns null when no receiver set result extras, which the two drop
            // tests assert.
            extras = getResultExtras(false);
        }
    }

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        answer = new Answer();
        // A pack change gives the stored style a revision, as the shared-data bridge does.
        CacheStore2.saveState(app, new TextStyle2(2, 0L, 14L, 0L, "sans", true, "onSecondary", true, false,
                72f, 0.5f, "preset_mic", 3L, "icons/preset_mic.png", "serif", false, true, 0L,
                new ShadowSpec(3, null), new OutlineSpec(), new GlowSpec(), new GradientSpec(),
                new DecorationSpec(63, false), 0L, 9L));
        // The refresh after saving is what gives the style the revision that storedStyleIsAnswered
        // expects to be 1.
        CacheStore2.refreshState(CacheStore2.INSTANCE, app, "pack");
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    private void query(Intent intent) {
        // setPackage keeps the broadcast within this app's receivers.
        app.sendOrderedBroadcast(intent.setPackage(app.getPackageName()), null, answer, null,
                UNANSWERED, "none", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitAnswer() {
        // The wait stops once Answer has run, or after 5 seconds of uptime.
        long end = SystemClock.uptimeMillis() + 5000;
        while (!answer.received && end > SystemClock.uptimeMillis()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void storedStyleIsAnswered() {
        // "PRESET_mic" differs in case from the stored "preset_mic" but is still matched. The
        // extras echo the name as it was sent.
        query(new Intent(PanelIntents.ACTION_STYLE_QUERY).putExtra(PanelIntents.EXTRA_STYLE, "PRESET_mic"));
        awaitAnswer();

        TextStyle2 stored = CacheStore2.INSTANCE.readState(app);
        assertEquals(Activity.RESULT_OK, answer.code);
        assertEquals(stored, Json.Default.decodeFromString(TextStyle2.Companion.serializer(), answer.data));
        assertEquals("preset_mic", stored.assetName);
        assertEquals(72f, stored.offsetX, 0f);
        assertEquals("PRESET_mic", answer.extras.getString(PanelIntents.EXTRA_STYLE));
        assertEquals(1L, answer.extras.getLong(PanelIntents.EXTRA_REVISION));
    }

    @Test
    public void otherStyleIsAnsweredWithoutData() {
        query(new Intent(PanelIntents.ACTION_STYLE_QUERY).putExtra(PanelIntents.EXTRA_STYLE, "preset_star"));
        awaitAnswer();

        assertEquals(Activity.RESULT_CANCELED, answer.code);
        assertNull(answer.data);
        assertEquals("preset_star", answer.extras.getString(PanelIntents.EXTRA_STYLE));
    }

    @Test
    public void queryWithoutStyleIsDropped() {
        // No awaitAnswer is needed: received is already true right after the looper idles, because
        // the query was answered at once and nothing was left pending.
        query(new Intent(PanelIntents.ACTION_STYLE_QUERY));

        // Answered at once with the sender's own values: nothing was left pending.
        assertTrue(answer.received);
        assertEquals(UNANSWERED, answer.code);
        assertEquals("none", answer.data);
        assertNull(answer.extras);
    }

    @Test
    public void queryWithInvalidStyleIsDropped() {
        // "../preset_mic" is rejected as malformed, even though it ends with the stored name.
        query(new Intent(PanelIntents.ACTION_STYLE_QUERY).putExtra(PanelIntents.EXTRA_STYLE, "../preset_mic"));

        assertTrue(answer.received);
        assertEquals(UNANSWERED, answer.code);
        assertEquals("none", answer.data);
        assertNull(answer.extras);
    }
}
