/*
 * Robolectric tests that compose small UIs into an Activity, drive them with clicks, taps, drags,
 * typing and back presses, and check MutableState values, shown texts and node bounds. Most tests
 * go through show, which puts their content inside a screen-filling column and returns a
 * UiTestDriver sized WIDTH by HEIGHT. The navigation and back-handler tests build a
 * BaseComponentActivity themselves. Callbacks such as setter write MutableState, and a later
 * refresh or driver action lets the test read the recomposed tree. nodesWith and showing search
 * the UiNode tree depth first, and drag feeds raw MotionEvents straight to the driver's view.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

@RunWith(RobolectricTestRunner.class)
public class ComposeCoreTest {
    /**
     * Pixel size handed to every UiTestDriver built through show; assertions compare bounds
     * against HEIGHT, for example expecting row 199 to start below 2400 before any scroll.
     */
    private static final int WIDTH = 1080;
    private static final int HEIGHT = 2400;

    /**
     * Runs after every test and clears the static AppInfo.info, so no value set while one test's
     * activity ran carries into the next.
     */
    @After
    public void endProcess() {
        AppInfo.info = null;
    }

    /**
     * The content lambda becomes the children of a column that fills the screen, with top
     * arrangement and start alignment, so emitted nodes stack downward from the top-left corner;
     * each composable lambda returns kotlin.Unit because Function2 needs a return value.
     */
    private static UiTestDriver show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityContent.setContent(activity, new Action4(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            ColumnLayouts.layout(new ColumnMeasurePolicy(Arrangements.TOP, Alignments.START),
                    Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), content, ColumnContentScope.INSTANCE, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
        return new UiTestDriver(activity, WIDTH, HEIGHT);
    }

    /**
     * Emits a text node with every styling slot left at zero or null; the string ends up in the
     * node's Logger.TextNodeSpec, which is what showing and the driver's texts() read.
     */
    private static void text(String text, Composer composer) {
        Logger.log(text, null, 0L, 0L, null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }

    /**
     * Adapts a MutableState to the one-argument value callback taken by the switch, text field and
     * slider; writing the state is what makes the assertions after a gesture see the new value.
     */
    private static Transform setter(MutableState state) {
        return new Transform() {
            @Override
            public Object invoke(Object value) {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    /** A 60 dp high text that adds itself to seen when tapped. */
    private static void tall(String text, List<String> seen, Composer composer) {
        // The height is applied before clickable, so the tap target is the 60 dp box; seen records
        // which node received a tap.
        Modifier modifier = Modifiers.clickable(Modifiers.height(Modifier.EMPTY, 60.0F), true, (Action) () -> {
            seen.add(text);
            return kotlin.Unit.INSTANCE;
        });
        Logger.log(text, modifier, 0L, 0L, null, null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }

    /** A skippable composable shaped as compiled code: it shows own's value and skips while handed the same state. */
    private static void shown(MutableState own, Composer composer, int changed) {
        // Opens a restart group, which pairs with endRestartGroup below and gives the composer a
        // scope it can rerun on its own.
        composer.startRestartGroup(8);
        // Bit 2 (value 4) marks own as changed since the last composition and bit 1 (value 2) as
        // unchanged; bit 0 comes from changed and forces a run. Parent recomposition with the same
        // state gives 0 | 2 = 2; a rerun from the scope gives 1 | 2 = 3.
        int dirty = changed | (composer.changed(own) ? 4 : 2);
        // With dirty 2 the low bits equal 2 and bit 0 is clear, so the body is skipped; with 3
        // (scope rerun) or 4 (own new to the composer, low bits 0) the text is emitted again.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            text((String) own.getValue(), composer);
        } else {
            // Keeps the group's earlier output, so a skipped call still shows the last text read
            // from own.
            composer.skipToGroupEnd();
        }
        // The scope lambda reruns shown with bit 0 set, so when own changes only this group
        // recomposes and skipping is bypassed.
        composer.endRestartGroup().updateScope((next, ch) -> {
            shown(own, (Composer) next, changed | 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The nodes under node carrying a modifier element of type, in tree order. */
    private static List<UiNode> nodesWith(UiNode node, Class<?> type, List<UiNode> out) {
        // break adds a node once even when several of its elements match type.
        for (Modifier element : node.modifier.elements()) {
            if (type.isInstance(element)) {
                out.add(node);
                break;
            }
        }
        // Parent before children gives pre-order, so index 0 is the first match from the top of
        // the tree; tests rely on this to pick the switch as the second clickable.
        for (UiNode child : node.children) {
            nodesWith(child, type, out);
        }
        return out;
    }

    /**
     * Depth-first search for the first node whose text spec holds exactly text; returns null when
     * no node shows it.
     */
    private static UiNode showing(UiNode node, String text) {
        if (node.text instanceof Logger.TextNodeSpec && text.equals(((Logger.TextNodeSpec) node.text).getText())) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = showing(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pressed at (fromX, fromY), moved in steps to (toX, toY) and lifted there. */
    private static void drag(UiTestDriver screen, float fromX, float fromY, float toX, float toY) {
        // Every event shares one down time; ten MOVE events follow 10 ms apart at even fractions
        // of the path, then UP at 120 ms. From y 2300 to 100 each step moves 220 px.
        long now = SystemClock.uptimeMillis();
        screen.view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            screen.view.onTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        screen.view.onTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, toX, toY, 0));
        // Refreshes after the gesture so the test reads the tree recomposed from any state the
        // gesture wrote.
        screen.refresh();
    }

    @Test
    public void columnWithTextButtonAndSwitchRecomposesAfterTaps() {
        MutableState count = StateFactory.mutableStateOf(0);
        MutableState checked = StateFactory.mutableStateOf(false);
        UiTestDriver screen = show((composer, changed) -> {
            Composer c = (Composer) composer;
            text("taps " + count.getValue(), c);
            // The first lambda is the button's click action and the Action4 content draws its
            // "add" label, which is how click("add") finds the button.
            ComposableLambdas.create(() -> {
                count.setValue((Integer) count.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, new Action4(2, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, inner, ch) -> {
                        text("add", (Composer) inner);
                        return kotlin.Unit.INSTANCE;
                    }), c, 0, 0);
            // The switch reads checked and writes it back through setter, so a tap flips the state
            // rather than only the drawing.
            ToggleComponents.drawIndicator((Boolean) checked.getValue(), setter(checked), null, false, null, c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(screen.texts().contains("taps 0"));

        // click returns the driver, so two clicks chain; each runs the increment once, giving
        // count 2.
        screen.click("add").click("add");
        assertTrue(screen.texts().contains("taps 2"));

        // In tree order the button's clickable node comes first and the switch track second, hence
        // index 1; its first child is taken as the thumb.
        UiNode track = nodesWith(screen.view.root, Modifiers.ClickElement.class, new ArrayList<>()).get(1);
        // Captured before the tap, while checked is still false, to compare the thumb's old and
        // new positions.
        RectF before = screen.view.boundsOf(track.children.get(0));
        RectF bounds = screen.view.boundsOf(track);
        screen.tap(bounds.centerX(), bounds.centerY());
        assertEquals(Boolean.TRUE, checked.getValue());
        // The thumb was drawn at the track's start and now sits at its end.
        assertTrue(before.centerX() < bounds.centerX());
        assertTrue(screen.view.boundsOf(track.children.get(0)).centerX() > bounds.centerX());
    }

    @Test
    public void lazyColumnShowsTheFirstRowsAndOthersAfterAScroll() {
        // Declares 200 rows, each a text reading its index, so rows can be found by text such as
        // "row 199".
        Transform rows = new Transform() {
            @Override
            public Object invoke(Object scope) {
                ((ItemsWrapper) scope).addItems(200, null, null, new Action4(3, true,
                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (item, index, c, ch) -> {
                            text("row " + index, (Composer) c);
                            return kotlin.Unit.INSTANCE;
                        }));
                return kotlin.Unit.INSTANCE;
            }
        };
        UiTestDriver screen = show((composer, changed) -> {
            LazyLists.column(0, 0, null, null, null, rows, composer, null, null, null,
                    Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), true);
            return kotlin.Unit.INSTANCE;
        });
        UiNode root = screen.view.root;
        assertTrue(screen.view.boundsOf(showing(root, "row 0")).top >= 0);
        assertTrue(screen.view.boundsOf(showing(root, "row 199")).top > HEIGHT);

        // Three drags of 2200 px upward each, 6600 px in all; the assertions expect the first row
        // gone above the screen and the last row lying fully inside it, so the list must stop at
        // its end rather than scroll past.
        for (int i = 0; i < 3; i++) {
            drag(screen, WIDTH / 2.0F, HEIGHT - 100, WIDTH / 2.0F, 100);
        }
        assertTrue(screen.view.boundsOf(showing(root, "row 0")).bottom < 0);
        RectF last = screen.view.boundsOf(showing(root, "row 199"));
        assertTrue(last.top >= 0 && last.bottom <= HEIGHT);
    }

    @Test
    public void typedTextReachesTheFieldState() {
        MutableState value = StateFactory.mutableStateOf("");
        UiTestDriver screen = show((composer, changed) -> {
            Composer c = (Composer) composer;
            TextInputs.textField((String) value.getValue(), setter(value), null, new Action4(4, true,
                    (Function2<Object, Object, Object>) (inner, ch) -> {
                        text("name", (Composer) inner);
                        return kotlin.Unit.INSTANCE;
                    }), true, c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The field is found by its label first, then by its current text; the second call
        // yielding "Ada L" shows typed text is appended to the existing value.
        screen.type("name", "Ada");
        assertEquals("Ada", value.getValue());
        screen.type("Ada", " L");
        assertEquals("Ada L", value.getValue());
        assertTrue(screen.texts().contains("Ada L"));
    }

    @Test
    public void sliderDragChangesItsValueOnItsSteps() {
        MutableState value = StateFactory.mutableStateOf(20.0F);
        UiTestDriver screen = show((composer, changed) -> {
            // Range 20 to 500 with 23 steps splits into 24 intervals of (500 - 20) / 24 = 20, so
            // the value can only land on multiples of 20 from 20 up.
            SliderControl.show((Float) value.getValue(), setter(value), null, false, new ValueRange(20.0F, 500.0F), 23,
                    null, null, (Composer) composer, 0, 332);
            return kotlin.Unit.INSTANCE;
        });
        // The first node with a drag element is the slider; its second child is taken as the
        // thumb.
        UiNode slider = nodesWith(screen.view.root, Modifiers.DragElement.class, new ArrayList<>()).get(0);
        RectF bounds = screen.view.boundsOf(slider);
        float thumbBefore = screen.view.boundsOf(slider.children.get(1)).centerX();

        // The press starts 5 px inside the left edge, near the starting value of 20.
        drag(screen, bounds.left + 5, bounds.centerY(), bounds.left + bounds.width() * 0.74F, bounds.centerY());
        // 0.74 of the way lies nearest the 18th of 24 steps of 20.
        assertEquals(380.0F, (Float) value.getValue(), 0.0F);
        // The thumb must travel more than half the slider's width, which matches a value moved
        // from 20 to 380.
        assertTrue(screen.view.boundsOf(slider.children.get(1)).centerX() > thumbBefore + bounds.width() / 2);
    }
    @Test
    public void menuShowsOverTheScreenUntilATapOutsideIt() {
        MutableState expanded = StateFactory.mutableStateOf(true);
        List<String> picked = new ArrayList<>();
        UiTestDriver screen = show((composer, changed) -> {
            Composer c = (Composer) composer;
            text("title", c);
            // The dismiss callback sets expanded to false, which removes the menu on the next
            // composition.
            DropdownMenus.menu((Boolean) expanded.getValue(), () -> {
                expanded.setValue(false);
                return kotlin.Unit.INSTANCE;
            }, null, 0L, null, null, null, 0L, 0.0F, new Action4(5, true,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, inner, ch) -> {
                        Modifier item = Modifiers.clickable(Modifier.EMPTY, true, (Action) () -> {
                            picked.add("copy");
                            return kotlin.Unit.INSTANCE;
                        });
                        Logger.log("copy", item, 0L, 0L, null, null, 0L, 0L, 0, true, 0, 0, null, (Composer) inner, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }), c, 0);
            text("below", c);
            return kotlin.Unit.INSTANCE;
        });
        // The menu takes no room: the next text follows the title.
        assertEquals(screen.view.boundsOf(showing(screen.view.root, "title")).bottom,
                screen.view.boundsOf(showing(screen.view.root, "below")).top, 0.0F);
        // The menu item is laid out inside the screen even though the menu takes no room in the
        // column.
        assertTrue(screen.view.boundsOf(showing(screen.view.root, "copy")).bottom <= HEIGHT);
        screen.click("copy");
        assertEquals(List.of("copy"), picked);

        // The bottom-right corner lies outside the menu, so the tap dismisses it; afterward "copy"
        // no longer appears among the texts.
        screen.tap(WIDTH - 10, HEIGHT - 10);
        assertEquals(Boolean.FALSE, expanded.getValue());
        assertTrue(!screen.texts().contains("copy"));
    }
    @Test
    public void embeddedViewAndDrawBlockTakeTheirNodesPlace() {
        List<String> seen = new ArrayList<>();
        android.widget.Button button = new android.widget.Button(RuntimeEnvironment.getApplication());
        button.setOnClickListener(v -> seen.add("clicked"));
        Transform block = new Transform() {
            @Override
            public Object invoke(Object scope) {
                // The size packs two floats into one long: width in the high 32 bits and height in
                // the low 32 bits, each unpacked with intBitsToFloat.
                long size = ((DrawContext2) scope).getSize();
                seen.add(Float.intBitsToFloat((int) (size >> 32)) + "x" + Float.intBitsToFloat((int) size));
                return kotlin.Unit.INSTANCE;
            }
        };
        UiTestDriver screen = show((composer, changed) -> {
            Composer c = (Composer) composer;
            // Sizes are given in dp; the draw block receives pixels, so it records 30 * density by
            // 20 * density, as asserted below.
            Drawing.leaf(Modifiers.drawWith(Modifiers.size(Modifier.EMPTY, 30.0F, 20.0F), block), c);
            Drawing.leaf(Modifiers.embed(Modifiers.size(Modifier.EMPTY, 100.0F, 50.0F), button), c);
            return kotlin.Unit.INSTANCE;
        });
        float density = screen.view.density;
        assertEquals(30.0F * density + "x" + 20.0F * density, seen.get(0));
        // The view is a child of the screen's host, laid over its node.
        assertEquals(screen.view.getParent(), button.getParent());
        // The node carrying the embed element must have the same bounds as the Android button's
        // own layout rectangle.
        RectF node = screen.view.boundsOf(nodesWith(screen.view.root, Modifiers.ViewElement.class, new ArrayList<>()).get(0));
        assertEquals(new RectF(button.getLeft(), button.getTop(), button.getRight(), button.getBottom()), node);

        // A tap at the node's centre must reach the button's own click listener, not a composed
        // handler.
        screen.tap(node.centerX(), node.centerY());
        assertTrue(seen.contains("clicked"));
    }
    @Test
    public void navigationHostShowsTheRouteOnTopAndBackReturns() {
        BaseComponentActivity activity = Robolectric.buildActivity(BaseComponentActivity.class).setup().get();
        // One-slot array so the click lambdas in the graph can reach the navigator, which only
        // exists once composition has run.
        Builder3.Navigator[] navigator = new Builder3.Navigator[1];
        Transform graph = new Transform() {
            @Override
            public Object invoke(Object builder) {
                // Both routes share one page builder, and a click on either page navigates to "b".
                for (String route : new String[] {"a", "b"}) {
                    Builder3.addComposable((Builder3) builder, route, new Action4(6, true,
                            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                                Modifier open = Modifiers.clickable(Modifier.EMPTY, true, (Action) () -> {
                                    navigator[0].navigate("b");
                                    return kotlin.Unit.INSTANCE;
                                });
                                Logger.log("page " + route, open, 0L, 0L, null, null, 0L, 0L, 0, true, 0, 0, null,
                                        (Composer) c, 0, 0, 0);
                                return kotlin.Unit.INSTANCE;
                            }), 2);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        // The navigator is remembered inside composition and handed to the host, which starts on
        // route "a".
        ActivityContent.setContent(activity, new Action4(1, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            navigator[0] = Builder3.rememberNavigator((Composer) composer);
            Builder3.host(navigator[0], "a", Modifier.EMPTY, graph, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }));
        UiTestDriver screen = new UiTestDriver(activity, WIDTH, HEIGHT);
        assertEquals(List.of("page a"), screen.texts());

        screen.click("page a");
        assertEquals(List.of("page b"), screen.texts());
        activity.onBackPressed();
        // Back presses go to the activity, not the driver, so the tree is refreshed before reading
        // texts.
        assertEquals(List.of("page a"), screen.refresh().texts());
        activity.onBackPressed();
        // With only the start route left, the second back press is not taken by navigation and
        // finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSkippedChildStillFollowsItsOwnState() {
        MutableState outer = StateFactory.mutableStateOf("outer 0");
        MutableState own = StateFactory.mutableStateOf("own 0");
        UiTestDriver screen = show((composer, changed) -> {
            text((String) outer.getValue(), (Composer) composer);
            shown(own, (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The parent reruns and calls shown with the same own state, so shown skips and keeps
        // showing "own 0".
        outer.setValue("outer 1");
        assertEquals(List.of("outer 1", "own 0"), screen.refresh().texts());
        // Changing own reruns only shown's restart scope, which reads the new value.
        own.setValue("own 1");
        assertEquals(List.of("outer 1", "own 1"), screen.refresh().texts());
    }

    @Test
    public void aRemovedBackHandlerNoLongerRuns() {
        BaseComponentActivity activity = Robolectric.buildActivity(BaseComponentActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        ActivityBackCallback handler = new ActivityBackCallback(activity, (Action) () -> {
            seen.add("back");
            return kotlin.Unit.INSTANCE;
        });
        // The handler gets onExit before onEnter; the test expects it then to stay out of the back
        // path, so the press reaches the activity and finishes it.
        handler.onExit();
        handler.onEnter();
        activity.onBackPressed();
        assertEquals(List.of(), seen);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapWhereAnOffsetClickableIsDrawnReachesIt() {
        List<String> seen = new ArrayList<>();
        // A 100 by 40 dp box moved 100 dp down by offset before clickable wraps it.
        Modifier shifted = Modifiers.clickable(Modifiers.offset(Modifiers.size(Modifier.EMPTY, 100.0F, 40.0F), 0.0F, 100.0F),
                true, (Action) () -> {
                    seen.add("tap");
                    return kotlin.Unit.INSTANCE;
                });
        UiTestDriver screen = show((composer, changed) -> {
            Drawing.leaf(shifted, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        });
        // boundsOf gives the node's laid-out place; the tap goes 100 dp lower in pixels, where the
        // offset draws the box, and must still reach the click action.
        RectF laid = screen.view.boundsOf(nodesWith(screen.view.root, Modifiers.ClickElement.class, new ArrayList<>()).get(0));
        screen.tap(laid.centerX(), laid.centerY() + 100.0F * screen.view.density);
        assertEquals(List.of("tap"), seen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the canvas keeps real clip bounds
    public void rowsScrolledOutOfAListDoNotTakeTapsAboveIt() {
        List<String> seen = new ArrayList<>();
        Transform rows = new Transform() {
            @Override
            public Object invoke(Object scope) {
                ((ItemsWrapper) scope).addItems(100, null, null, new Action4(3, true,
                        (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (item, index, c, ch) -> {
                            tall("row " + index, seen, (Composer) c);
                            return kotlin.Unit.INSTANCE;
                        }));
                return kotlin.Unit.INSTANCE;
            }
        };
        UiTestDriver screen = show((composer, changed) -> {
            tall("top", seen, (Composer) composer);
            LazyLists.column(0, 0, null, null, null, rows, composer, null, null, null,
                    Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), true);
            return kotlin.Unit.INSTANCE;
        });
        // Drags from 2300 to 1200 px, scrolling rows up past the list's top edge into the area
        // beside "top"; those rows are clipped there.
        drag(screen, WIDTH / 2.0F, HEIGHT - 100, WIDTH / 2.0F, HEIGHT / 2.0F);
        // The click on "top" must go to it alone; seen holding only "top" shows no clipped row
        // took the tap.
        screen.click("top");
        assertEquals(List.of("top"), seen);
    }
}
