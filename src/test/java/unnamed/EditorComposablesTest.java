package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class EditorComposablesTest {
    // What sanitize puts where a token stood (the same hidden-string call it makes).
    private static final String REPLACEMENT = StringPool.decode(-3334817583476212462L);
    private final List<String> calls = new ArrayList<>();

    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    private UiTestDriver show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen's content in a column, as a caller lays these parts out.
        ActivityContent.setContent(activity, new Action4(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START),
                    Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), content, ColumnContentScope.INSTANCE, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
        return new UiTestDriver(activity, 1080, 2400);
    }

    private Action record(String name) {
        return () -> {
            calls.add(name);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A one-argument callback (Transform has no single abstract method, so no lambda). */
    private static Transform callback(java.util.function.Consumer<Object> body) {
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                body.accept(value);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    private static ClickHandler valueOf(String text, int start, int end) {
        return new ClickHandler(new Descriptor(text), ClampUtils.packRange(start, end), null);
    }

    @Test
    public void sectionShowsItsTextsAndRunsItsActions() {
        UiTestDriver screen = show((composer, changed) -> {
            EditorComposables.renderSection("Server A", "https://a.example", false, false, true, record("open"),
                    record("toggle"), record("extra"), record("remove"), record("up"), record("down"), "3", record("badge"),
                    (Composer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        List<String> texts = screen.texts();
        assertTrue(texts.contains("Server A"));
        assertTrue(texts.contains("https://a.example"));
        assertTrue(texts.contains("3"));

        screen.click("Server A");
        screen.click("3");
        screen.clickIcon("arrowDown");
        screen.clickIcon("delete");
        screen.clickIcon("more");
        assertEquals(Arrays.asList("open", "badge", "toggle", "remove", "extra"), calls);
    }

    private final MutableState value = StateFactory.mutableStateOf(valueOf("hello", 5, 5));
    private final List<String> errors = new ArrayList<>();

    /** The entry panel over one record (the options section's list) and one chip (the card's server list). */
    private UiTestDriver showPanel() {
        ScrollSettings chip = new ScrollSettings("Chip", "chip.example", "/chip", true, 443, true);
        List entries = Collections.singletonList(new ResourceRecord("r1", "alpha", "https://alpha", true, 0, 1L, 1L, null));
        Transform onValueChange = callback(value::setValue);
        Transform onError = callback(e -> errors.add((String) e));
        Action5 none4 = (a, b, c, d) -> kotlin.Unit.INSTANCE;
        Transform none = callback(v -> { });
        SuspendFunction2 none2 = new SuspendFunction2() {
            @Override
            public Object invoke(Object first, Object second) {
                return kotlin.Unit.INSTANCE;
            }
        };
        return show((composer, changed) -> {
            EditorComposables.renderPanel((ClickHandler) value.getValue(), onValueChange, entries,
                    Collections.singletonList(chip), none4, none, none, none2, none, none4, none, none, none2, onError,
                    ListState.PRIMARY, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void panelEditsItsValueThroughFieldAndChips() {
        UiTestDriver screen = showPanel();
        assertTrue(screen.texts().contains("hello"));
        assertTrue(screen.texts().contains("5/500"));

        // A chip's path goes in at the caret.
        screen.click("/chip");
        assertEquals("hello/chip", ((ClickHandler) value.getValue()).text);
        assertTrue(screen.texts().contains("hello/chip"));

        // Typing in the field gives the panel's value the typed text.
        screen.type("hello/chip", "!");
        assertEquals("hello/chip!", ((ClickHandler) value.getValue()).text);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void modeItemsOpenTheRecordListAndTheServerList() {
        UiTestDriver screen = showPanel();
        assertFalse(screen.texts().contains("https://alpha"));
        // The second mode item opens the options section: the record list (ListContent).
        screen.click(StringPool.decode(-3334827449016091374L));
        assertTrue(screen.texts().containsAll(Arrays.asList("alpha", "https://alpha")));
        // The first one (offered while editing is enabled) opens the card: the server list (ItemListContent).
        screen.click(StringPool.decode(-3334827212792890094L));
        assertTrue(screen.texts().containsAll(Arrays.asList("chip.example", "主机")));
        assertFalse(screen.texts().contains("https://alpha"));
    }

    @Test
    public void applyEditReplacesTheSelectionAndKeepsTheLimit() {
        List<Object> changes = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        Transform onChange = callback(changes::add);
        Transform onError = callback(errors::add);
        List entries = Collections.singletonList(new ScrollSettings("alpha", "h", "/p", true, 443, true));

        // A backward selection (7, 3) is replaced like (3, 7); the caret lands after the insert.
        EditorComposables.applyEdit(valueOf("0123456789", 7, 3), onChange, onError, ListState.PRIMARY, entries, "xy");
        ClickHandler edited = (ClickHandler) changes.get(0);
        assertEquals("012xy789", edited.text);
        assertEquals(ClampUtils.packRange(5, 5), edited.selection);

        // The guarded state replaces the entries' tokens in the input first (by the hidden replacement text).
        EditorComposables.applyEdit(valueOf("ab", 2, 2), onChange, onError, ListState.SECONDARY, entries, "c alpha");
        assertEquals("abc " + REPLACEMENT, ((ClickHandler) changes.get(1)).text);
        // Input that is blank once trimmed is dropped.
        EditorComposables.applyEdit(valueOf("ab", 2, 2), onChange, onError, ListState.SECONDARY, entries, "   ");
        assertEquals(2, changes.size());

        // More than 500 characters in all: refused through onError, the text stays.
        char[] long500 = new char[499];
        Arrays.fill(long500, 'a');
        EditorComposables.applyEdit(valueOf(new String(long500), 0, 0), onChange, onError, ListState.PRIMARY, entries, "bc");
        assertEquals(2, changes.size());
        assertEquals(1, errors.size());
        assertTrue(((String) errors.get(0)).endsWith("500"));
    }

    @Test
    public void sanitizeForOriginCleansAllButTheDefaultOrigin() {
        List entries = Arrays.asList(new ScrollSettings("alpha", "h", "/p", true, 443, true),
                new ScrollSettings("alphabet", "h", "/p", true, 443, true));
        assertEquals("x alphabet y", EditorComposables.sanitizeForOrigin(ErrorOrigin.DEFAULT, "x alphabet y", entries));
        // The longer token goes first, so "alphabet" is replaced whole rather than leaving "bet".
        assertEquals("x " + REPLACEMENT + " y", EditorComposables.sanitizeForOrigin(ErrorOrigin.COOKIE, "x alphabet y", entries));
    }
}
