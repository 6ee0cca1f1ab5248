/*
 * Composes ListContent in its kind-1 form with two ResourceRecords and drives it through
 * UiTestDriver. Callbacks append to calls, and the title, summary, editedId and mode states are
 * handed in so the test can read back what the edit action writes. The tests cover search over
 * both names and urls, the empty state, and each row action in turn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListContentTest {
    // The empty state's text (the same hidden-string call the list makes).
    private static final String EMPTY_TEXT = StringDecoder.decodeString(-3334848575960220398L);
    /**
     * Log of callback invocations in the order the screen triggers them.
     */
    private final List<Object> calls = new ArrayList<>();
    private final ResourceRecord alpha = new ResourceRecord("r1", "Alpha", "https://a.example", true, 0, 1L, 1L, null);
    private final ResourceRecord beta = new ResourceRecord("r2", "Beta", "https://b.example", false, 0, 1L, 1L, null);
    /**
     * The draft fields that the edit action fills from a record; they start empty.
     */
    private final MutableState title = StateFactory.mutableStateOf("");
    private final MutableState summary = StateFactory.mutableStateOf("");
    private final MutableState editedId = StateFactory.mutableStateOf("");
    private final MutableState mode = StateFactory.mutableStateOf("");
    private UiTestDriver screen;

    /**
     * Logs a ClickHandler by its text, a ResourceRecord by its name, and any other value as is.
     */
    private Transform record(String name) {
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                calls.add(name + ":" + (value instanceof ClickHandler ? ((ClickHandler) value).text
                        : value instanceof ResourceRecord ? ((ResourceRecord) value).name : value));
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Before
    public void openList() {
        SuspendFunction2 onMove = new SuspendFunction2() {
            @Override
            public Object invoke(Object record, Object up) {
                // Logs the record's name and the direction; the arrowDown icon passes false.
                calls.add("move:" + ((ResourceRecord) record).name + ":" + up);
                return kotlin.Unit.INSTANCE;
            }
        };
        // Kind 1: the record list in its card, as the entry panel's options section composes it.
        ListContent list = new ListContent(StateFactory.mutableStateOf(""), Arrays.asList(alpha, beta), ListState.PRIMARY,
                Collections.emptyList(), new ClickHandler(new Descriptor("x"), ClampUtils.packRange(1, 1), null),
                record("value"), record("error"), record("entry"), record("toggle"), title, summary, editedId, mode,
                record("delete"), onMove, StateFactory.mutableStateOf(""), 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContent.setContent(activity, new Action4(1, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START),
                            Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), new Action4(2, true, list),
                            ColumnContentScope.INSTANCE, (Composer) composer);
                    return kotlin.Unit.INSTANCE;
                }));
        screen = new UiTestDriver(activity, 1080, 2400);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void searchFiltersTheRecordsAndShowsTheEmptyStateWithoutAMatch() {
        List<String> texts = screen.texts();
        assertTrue(texts.containsAll(Arrays.asList("Alpha", "https://a.example", "Beta", "https://b.example")));
        assertFalse(texts.contains(EMPTY_TEXT));

        // "b.ex" appears only in Beta's url, not in its name, so the search also covers urls.
        screen.type("搜索", "b.ex");
        texts = screen.texts();
        assertTrue(texts.contains("Beta"));
        assertFalse(texts.contains("Alpha"));

        // The typed text is added to the query "b.ex", giving "b.exzz", which matches neither
        // record and brings up the empty state.
        screen.type("b.ex", "zz");
        texts = screen.texts();
        assertTrue(texts.contains(EMPTY_TEXT));
        assertFalse(texts.contains("Beta"));
    }

    @Test
    public void rowActionsInsertEditMoveAndDelete() {
        // The name inserts the record's url into the edited value at the caret.
        screen.click("Alpha");
        // arrowDown and delete act on the first row, Alpha.
        screen.clickIcon("arrowDown");
        screen.clickIcon("delete");
        assertEquals(Arrays.asList("value:xhttps://a.example", "move:Alpha:false", "delete:Alpha"), calls);

        // Editing loads the record into the draft fields and switches to the draft mode.
        screen.clickIcon("more");
        assertEquals("Alpha", title.getValue());
        assertEquals("https://a.example", summary.getValue());
        assertEquals("r1", editedId.getValue());
        // The mode is compared with the same decoded value the list writes.
        assertEquals(StringPool.decode(-3334827642289619694L), mode.getValue());
    }
}
