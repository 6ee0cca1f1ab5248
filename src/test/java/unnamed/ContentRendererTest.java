/*
 * Composes a ContentRenderer as an activity's content and checks two of its kinds. Kind 0 shows
 * the page's text, with font size 16 scaled by the textSize state, and a drag on its slider
 * changes that state, recomposes the text and writes the size to SettingsStore. Kind 3 lists the
 * given files with their byte sizes. show builds the renderer with fixed states for every argument
 * except kind, page, textSize and files, and endProcess clears the static AppInfo.info and
 * SettingsStore.preferences after each test.
 */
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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** ContentRenderer composed as its builder (in the missing article-screen file) hands it to setContent. */
@RunWith(RobolectricTestRunner.class)
public class ContentRendererTest {
    @After
    public void endProcess() {
        AppInfo.info = null;
        SettingsStore.preferences = null;
    }

    private static MutableState state(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /**
     * The same none, one and empty state instances are handed to several parameters, so a write
     * through one of those parameters would show up in all of them.
     */
    private static UiTestDriver show(Activity activity, int kind, MutableState page, MutableState textSize,
            MutableState files) {
        MutableState none = state(null);
        MutableState one = state(1.0F);
        MutableState empty = state(Arrays.asList());
        ContentRenderer renderer = new ContentRenderer(kind, null, page, null, state(ErrorOrigin.DEFAULT), new AtomicLong(),
                new RequestParams(), textSize, state(1.5F), one, one, none, one, one, one, none, null, none, null, null,
                null, none, one, activity, none, none, none, empty, empty, none, none, state(false), none, none, none,
                none, none, none, none, none, none, none, none, none, none, null, null, none, none, none, none, none,
                files, none, null, none);
        ActivityContent.setContent(activity, new Action4(-1647484281, true, renderer));
        return new UiTestDriver(activity, 1080, 2400);
    }

    /**
     * With slider true, returns the first node carrying a drag element; otherwise the first text
     * node, in depth-first order.
     */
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

    /**
     * The first text node must be the page's text; its font size is a long whose low 32 bits hold
     * float bits, so 16.0F comes back at textSize 1.0.
     */
    private static float fontSize(UiTestDriver screen) {
        Logger.TextNodeSpec spec = (Logger.TextNodeSpec) find(screen.view.root, false).text;
        assertEquals("Chapter one.", spec.getText());
        return Float.intBitsToFloat((int) spec.getFontSize());
    }

    @Test
    public void kindZeroShowsTheArticleAndItsSliderStoresTheTextSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState textSize = state(1.0F);
        MutableState page = state(new ClickHandler(new Descriptor("Chapter one."), 0L, null));
        UiTestDriver screen = show(activity, 0, page, textSize, state(null));
        assertEquals(16.0F, fontSize(screen), 0.0F);

        // One move from 5 px inside the left edge to 5 px inside the right edge drags the slider
        // near its top end.
        RectF bounds = screen.view.boundsOf(find(screen.view.root, true));
        long now = SystemClock.uptimeMillis();
        screen.view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.left + 5,
                bounds.centerY(), 0));
        screen.view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bounds.right - 5,
                bounds.centerY(), 0));
        screen.view.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bounds.right - 5,
                bounds.centerY(), 0));
        screen.refresh();
        // ContentRenderer's setter (StateUpdater2 case 14) clamps the size, stores it and recomposes the reader.
        float size = (Float) textSize.getValue();
        // Expects the size between 1.8 and 2.0, so the drag to the far end lands near, but not
        // past, 2.0.
        assertTrue(String.valueOf(size), size > 1.8F && size <= 2.0F);
        assertEquals(16.0F * size, fontSize(screen), 0.001F);
        // The read uses default 0.0F, so a size that was never written would fail the equality.
        assertEquals(size, SettingsStore.getFloat2(ComposeHelpers.decodeString(-3335187251311379182L), 0.0F), 0.0F);
    }

    @Test
    public void kindThreeListsTheFilesOnDisk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Files go in a books folder under the app's files directory; listFiles gives no set
        // order, so they are sorted first.
        File dir = new File(activity.getFilesDir(), "books");
        dir.mkdirs();
        Files.write(new File(dir, "first.txt").toPath(), "one".getBytes());
        Files.write(new File(dir, "second.txt").toPath(), "two two".getBytes());
        File[] onDisk = dir.listFiles();
        Arrays.sort(onDisk);
        UiTestDriver screen = show(activity, 3, state(null), state(1.0F), state(Arrays.asList(onDisk)));

        List<String> texts = screen.texts();
        // Sizes show in bytes: "one" is 3 B and "two two" is 7 B.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("first.txt", "3 B", "second.txt", "7 B")));
    }
}
