/*
 * Composes ItemListContent in a full-size column inside a Robolectric activity and drives it
 * through UiTestDriver. Every callback appends a string to calls, so each test can assert the
 * exact sequence of actions that reach the component. The two ScrollSettings entries are the
 * listed content; the remaining constructor arguments are states and handlers for the query, the
 * form fields and the insertion target.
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemListContentTest {
    /**
     * Log of callback invocations, filled in the order the screen triggers them; a new list for
     * each test instance.
     */
    private final List<Object> calls = new ArrayList<>();
    private final ScrollSettings first = new ScrollSettings("A", "a.example", "/docs", true, 443, true);
    private final ScrollSettings second = new ScrollSettings("B", "b.example", "/api", false, 80, true);
    private UiTestDriver screen;

    /**
     * Returns a Transform that logs "name:value", using a ClickHandler's text instead of the
     * object so that insertions compare as plain strings.
     */
    private Transform record(String name) {
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                calls.add(name + ":" + (value instanceof ClickHandler ? ((ClickHandler) value).text : value));
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Before
    public void openEditor() {
        // Receives a submitted form as the entry, host, path and secure flag, all logged in one
        // string.
        Action5 navigator = (entry, host, path, secure) -> {
            calls.add("submit:" + entry + ":" + host + ":" + path + ":" + secure);
            return kotlin.Unit.INSTANCE;
        };
        SuspendFunction2 onReorder = new SuspendFunction2() {
            @Override
            public Object invoke(Object entry, Object up) {
                // Logs the entry's host and the direction flag; the arrowDown icon passes false.
                calls.add("move:" + ((ScrollSettings) entry).host + ":" + up);
                return kotlin.Unit.INSTANCE;
            }
        };
        // The ClickHandler holds "x" with a range packed from (1, 1), so an insertion lands after
        // the "x": opening the first entry gives "x/docs".
        ItemListContent content = new ItemListContent(StateFactory.mutableStateOf(""), navigator,
                StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(""),
                Arrays.asList(first, second), ListState.PRIMARY,
                new ClickHandler(new Descriptor("x"), ClampUtils.packRange(1, 1), null), record("insert"),
                record("error"), record("edit"), record("delete"), onReorder);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContent.setContent(activity, new Action4(1, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                    ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START),
                            Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), new Action4(2, true, content),
                            ColumnContentScope.INSTANCE, (Composer) composer);
                    return kotlin.Unit.INSTANCE;
                }));
        // The driver lays out the composition on a 1080 by 2400 pixel screen.
        screen = new UiTestDriver(activity, 1080, 2400);
    }

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    @Test
    public void showsEveryEntryAndFiltersByTheQuery() {
        List<String> texts = screen.texts();
        assertTrue(texts.containsAll(Arrays.asList("a.example", "/docs", "b.example", "/api", "搜索", "主机", "路径")));

        // Typing "API" keeps b.example, whose path is "/api", and drops a.example, so the filter
        // matches regardless of case.
        screen.type("搜索", "API");
        texts = screen.texts();
        assertTrue(texts.contains("b.example"));
        assertFalse(texts.contains("a.example"));
    }

    @Test
    public void entryActionsReachTheirCallbacks() {
        // Opening an entry inserts its path into the edited value at the caret.
        screen.click("a.example");
        // arrowDown and delete act on the first row; delete hands over the entry itself, which is
        // logged through its toString.
        screen.clickIcon("arrowDown");
        screen.clickIcon("delete");
        assertEquals(Arrays.asList("insert:x/docs", "move:a.example:false", "delete:" + first), calls);
    }

    @Test
    public void anEntryLoadedIntoTheFormIsSubmittedWithTheEditedFields() {
        // The "more" icon loads the first entry into the host and path fields.
        screen.clickIcon("more");
        List<String> texts = screen.texts();
        // The host and path fields now hold the entry (and the button shows a tick).
        assertEquals(2, texts.stream().filter("a.example"::equals).count());
        // The text is added to the field currently showing "/docs", which gives the "/docs/v2"
        // seen in the submission.
        screen.type("/docs", "/v2");
        screen.clickIcon("check");
        assertEquals(Arrays.asList("submit:" + first + ":a.example:/docs/v2:true"), calls);
        // After submitting, the 主机 label is shown again.
        assertTrue(screen.texts().contains("主机"));
    }
}
