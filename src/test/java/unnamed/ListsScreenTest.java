/*
 * Renders ContentRenderer kind 1 as an activity's content and drives it through UiTestDriver. Most
 * of the renderer's constructor slots get shared null or empty states. The tests vary or read only
 * origin, records and the two decoded mode labels.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

@RunWith(RobolectricTestRunner.class)
public class ListsScreenTest {
    // The panel's mode items (the same hidden-string calls renderPanel makes): the record list and the card.
    private static final String RECORDS = StringPool.decode(-3334827449016091374L);
    private static final String CARD = StringPool.decode(-3334827212792890094L);
    /**
     * Starts at DEFAULT; the second test switches it to PARAMETER.
     */
    private final MutableState origin = StateFactory.mutableStateOf(ErrorOrigin.DEFAULT);
    private final MutableState records = StateFactory.mutableStateOf(Arrays.asList(
            new ResourceRecord("r1", "Alpha", "https://a.example", true, 0, 1L, 1L, null),
            new ResourceRecord("r2", "Beta", "https://b.example", false, 0, 1L, 1L, null)));
    private UiTestDriver screen;

    @Before
    public void openScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Shared placeholder states: none holds null, empty holds an empty list, and page holds an
        // empty descriptor at range 0.
        MutableState none = StateFactory.mutableStateOf(null);
        MutableState empty = StateFactory.mutableStateOf(Collections.emptyList());
        MutableState page = StateFactory.mutableStateOf(new ClickHandler(new Descriptor(""), 0L, null));
        // Kind 1, the list screen, as ContentRenderer's builder hands it to setContent.
        ContentRenderer renderer = new ContentRenderer(1, null, none, null, none, new AtomicLong(), new RequestParams(),
                none, none, none, none, none, none, none, none, none, null, none, null, null, null,
                StateFactory.mutableStateOf(""), none, activity, origin, page, none, records, empty, none, none, none,
                none, none, none, none, none, none, none, empty, none, none, none, none, none, null, null, none, none,
                empty, none, none, none, none, null, none);
        // setContent receives the renderer wrapped in an Action4.
        ActivityContent.setContent(activity, new Action4(-1647484281, true, renderer));
        screen = new UiTestDriver(activity, 1080, 2400);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void showsTheStoredRecordsAndFiltersThemBySearchText() {
        // The records mode item has to be selected before the list rows are shown.
        screen.click(RECORDS);
        assertTrue(screen.texts().containsAll(Arrays.asList("Alpha", "Beta")));

        screen.type("搜索", "b.ex");
        assertTrue(screen.texts().contains("Beta"));
        assertFalse(screen.texts().contains("Alpha"));
    }

    @Test
    public void onlyTheDefaultLoadOriginOffersTheCard() {
        assertTrue(screen.texts().contains(CARD));
        origin.setValue(ErrorOrigin.PARAMETER);
        // refresh lets the driver pick up the changed origin before the texts are read again.
        screen.refresh();
        assertFalse(screen.texts().contains(CARD));
        assertTrue(screen.texts().contains(RECORDS));
    }
}
