package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest {
    @After
    public void endProcess() {
        AppInfo.info = null;
        SettingsStore.preferences = null;
    }

    private static UiNode find(UiNode node, boolean slider) {
        boolean match = slider ? node.modifier.elements().stream().anyMatch(e -> e instanceof Modifiers.DragElement)
                : node.text instanceof Logger.TextNodeSpec;
        if (match) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, slider);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static float fontSize(UiTestDriver screen) {
        Logger.TextNodeSpec spec = (Logger.TextNodeSpec) find(screen.view.root, false).text;
        assertEquals("Chapter one.", spec.getText());
        return Float.intBitsToFloat((int) spec.getFontSize());
    }

    @Test
    public void showsTheArticleTextAtItsTextSizeAndTheSliderChangesAndStoresIt() {
        MutableState textSize = StateFactory.mutableStateOf(1.0F);
        // The text-size setter ContentRenderer gives the reader: clamps and stores the size in the settings.
        Transform onTextSizeChange = new StateUpdater2(textSize, 14);
        ClickHandler page = new ClickHandler(new Descriptor("Chapter one."), 0L, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContent.setContent(activity, new Action4(1, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    // As ContentRenderer kind 0 composes it.
                    ArticleScreenKt.mainContent(null, page, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null,
                            (Float) textSize.getValue(), 1.5F, 1.0F, 0.0F, null, 1.0F, 1.0F, 0.0F, Preset.NONE, null,
                            null, null, 1.0F, null, null, null, null, null, null, null, onTextSizeChange, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, true, null, (Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        UiTestDriver screen = new UiTestDriver(activity, 1080, 2400);
        assertEquals(16.0F, fontSize(screen), 0.0F);

        RectF bounds = screen.view.boundsOf(find(screen.view.root, true));
        long now = SystemClock.uptimeMillis();
        screen.view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.left + 5,
                bounds.centerY(), 0));
        screen.view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bounds.right - 5,
                bounds.centerY(), 0));
        screen.view.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bounds.right - 5,
                bounds.centerY(), 0));
        screen.refresh();
        float size = (Float) textSize.getValue();
        assertTrue(String.valueOf(size), size > 1.8F && size <= 2.0F);
        assertEquals(16.0F * size, fontSize(screen), 0.001F);
        assertEquals(size, SettingsStore.getFloat2(ComposeHelpers.decodeString(-3335187251311379182L), 0.0F), 0.0F);
    }
}
