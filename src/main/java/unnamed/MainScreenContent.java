/*
 * Composable body of the main screen that keeps its state in composer slots across recompositions:
 * preference flags, component state, message text, floating panel settings, selected option,
 * category JSON, an image cache summary, theme and open time. On every pass it builds a fresh
 * SettingsScreenFactory graph from the current values. It then lays out a scrolling column with
 * the app name, a navigation host starting at the graph's first route, the last message and one
 * clickable row per route. The remember calls are positional in the composer, so they must run in
 * the same order on every composition. The static helpers switchRow, switchCard and button take
 * all their state as arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import dev.pelrivio.core.activity.MainActivity;
import dev.pelrivio.R;

/**
 * The content of the main screen (MainActivity): under the app name, the navigation host over the
 * settings graph SettingsScreenFactory registers, built from the activity's own values (the two
 * settings rows' flags, the category, the option, the floating panel settings, the app component's
 * state, the image cache, the launchers), starting at the first destination registered; then the
 * last message a destination handed back, and the graph's routes, a tap on one showing its
 * destination. It scrolls when taller than the window.
 */
public final class MainScreenContent implements SuspendFunction2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns what the composer stored at this position, and calls init only while the slot still
     * holds EMPTY; later compositions get the same object back, so init runs once per slot.
     */
    static Object remember(Composer composer, Action init) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The component MainActionHandler switches (the same hidden name it uses). */
    public static ComponentName component(MainActivity activity) {
        // The class name comes from ComposeHelpers.decodeString; isComponentEnabled below reads
        // this same component's state.
        return new ComponentName(activity, ComposeHelpers.decodeString(-3337057984446694126L));
    }

    /** What the image cache holds: the total size of its images and their number. */
    static DownloadInfo imageCache(MainActivity activity) {
        // Adds up every entry's size; entries of 100 and 250 bytes give a size of 350 and a count
        // of 2, with null as the third argument.
        long size = 0L;
        List entries = ImageCache.INSTANCE.loadEntries(activity);
        for (Object entry : entries) {
            size += ((CacheEntry3) entry).size;
        }
        return new DownloadInfo(size, entries.size(), null);
    }

    /** The routes of graph in the order it registers them. */
    static List<String> routes(Transform graph) {
        List<String> routes = new ArrayList<>();
        // Each interval gives one route, the key of its first item (index 0), so routes keep the
        // graph's registration order.
        for (ItemsHolder.Interval interval : new Builder3(graph).intervals) {
            routes.add((String) interval.key.invoke(Integer.valueOf(0)));
        }
        return routes;
    }

    /** A title, a value line under it and a switch at its end that hands !checked to onChange. */
    static void switchRow(String title, String value, boolean checked, Transform onChange, Composer composer) {
        // The row fills the width and the text column takes weight 1 with fill, so the switch
        // keeps its own width at the row end and the two text lines get the rest.
        CardComposables.row(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c3, ch3) -> {
                    Composer row = (Composer) c3;
                    CardComposables.column(new LayoutWeight(1.0F, true),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c4, ch4) -> {
                                CardComposables.text(title, Palettes.DEFAULT.titleColor, 16, null, (Composer) c4);
                                CardComposables.text(value, Palettes.DEFAULT.textColor, 14, null, (Composer) c4);
                                return kotlin.Unit.INSTANCE;
                            }, ColumnContentScope.INSTANCE, row);
                    ToggleComponents.drawIndicator(checked, onChange, null, false, null, row, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }

    /** A card holding a switchRow. */
    static void switchCard(int key, String title, String value, boolean checked, Transform onChange, Composer composer) {
        // rememberLambda ties the card content to key, so the same lambda object is reused while
        // key stays the same.
        Constants3.card(null, null, false, ComposableLambdas.rememberLambda(key,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> {
                    Composer inner = (Composer) c2;
                    CardComposables.row(Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 16.0F),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c3, ch3) -> {
                                switchRow(title, value, checked, onChange, (Composer) c3);
                                return kotlin.Unit.INSTANCE;
                            }, inner);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }

    /** A filled button showing label; onClick runs when it is tapped. */
    static void button(int key, String label, Action onClick, Composer composer) {
        ActionButtons.filled(0, null, Boolean.TRUE, null, ComposableLambdas.rememberLambda(key,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> {
                    TextViews.text(label, null, ColorConstants.ofArgb(0xFFFFFFFF), CardComposables.sp(15),
                            FontWeights.MEDIUM, null, 0L, 0L, 0, false, 1, 1, null, (Composer) c2, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer), onClick, composer, null, null, false);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A false result from shouldExecute skips the whole body with skipToGroupEnd, which keeps
        // the previous output. Its second argument is false only when the low two bits of changed
        // are exactly 2; for example 6 & 3 = 2, while 0 or 1 give true.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        FeatureToggles toggles = Prefs.FEATURE_TOGGLES;
        // The rows start from the flags PreferenceToggleAction stores (read under the same keys).
        MutableState widgetSync = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                toggles.getBoolean(ComposeHelpers.decodeString(-3336039402887676654L), false)));
        MutableState backgroundSync = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                toggles.getBoolean(ComposeHelpers.decodeString(-3335508983016555246L), false)));
        // The package manager is read once, at first composition; after that the value changes
        // only through this state object, which switchComponent is given.
        MutableState componentEnabled = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                TypeSystemHelper.isComponentEnabled(component(activity), activity)));
        MutableState message = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(""));
        // message is shared by showMessage, applyPanel and the graph, and the text line under the
        // host reads it on every composition.
        Transform showMessage = (Transform) remember(composer, () -> new StateCallback(message, 0));
        Transform switchComponent = (Transform) remember(composer, () -> new MainActionHandler(activity,
                componentEnabled, 4));
        // The floating panel settings as PrefsStore keeps them (a failed store leaves its message).
        MutableState panel = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                PrefsStore.loadSettings(activity)));
        Transform applyPanel = (Transform) remember(composer, () -> new MainActionHandler(activity, message, 1));
        // The option MainActionHandler 0 stored last, and where it stores options.
        MutableState option = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                OptionEntries.selected(activity)));
        // The options preferences are opened once for this slot, and the same repository goes to
        // the graph on every pass.
        SettingsRepository options = (SettingsRepository) remember(composer, () -> new SettingsRepository(
                activity.getSharedPreferences(ComposeHelpers.decodeString(-3335479562490577646L), 0)));
        // The category the screen shows, and its saved JSON text (null while none is saved).
        String category = activity.getString(R.string.main_category);
        MutableState shownCategory = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                new CategoryUiState(new CategoryUiState.Current(category))));
        // loadCategory runs inside init, so it starts once per slot and not on every
        // recomposition; its callback fills json later.
        MutableState categoryJson = (MutableState) remember(composer, () -> {
            MutableState json = StateFactory.mutableStateOf(null);
            activity.loadCategory(category, new StateCallback(json, 0));
            return json;
        });
        MutableState cache = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(imageCache(activity)));
        // Remembering the lambda hands the graph the same Action on every pass; calling it rescans
        // the cache and stores a new summary in cache.
        Action readCache = (Action) remember(composer, () -> (Action) () -> {
            cache.setValue(imageCache(activity));
            return kotlin.Unit.INSTANCE;
        });
        // Night mode is read on every pass, but theme is remembered, so its flags keep the mode
        // seen at the first composition.
        boolean isDark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        Clock theme = (Clock) remember(composer, () -> {
            Clock clock = new Clock();
            clock.flags = isDark ? currentConfiguration.SECOND : currentConfiguration.FIRST;
            return clock;
        });
        // Wall-clock milliseconds of the first composition, kept unchanged across recompositions.
        long opened = ((Long) remember(composer, () -> Long.valueOf(System.currentTimeMillis()))).longValue();
        Builder3.Navigator navigator = Builder3.rememberNavigator(composer);
        // Reading cache here means that a new summary written by readCache reaches the graph on
        // the next pass.
        DownloadInfo images = (DownloadInfo) cache.getValue();

        // The graph is rebuilt from the current values on every pass. componentEnabled is
        // unwrapped here to the boolean of this pass, the private preferences count is passed as a
        // number, and images.parts > 0 tells the graph whether the cache holds anything.
        SettingsScreenFactory graph = new SettingsScreenFactory(theme, FetchMode.DEFAULT, widgetSync, activity,
                showMessage, isDark, category, false, activity.getPreferences(MainActivity.MODE_PRIVATE).getAll().size(),
                categoryJson, shownCategory, FileReader2.getOrCreateCache(activity), null, message, option,
                activity.getString(R.string.main_options), ComposeHelpers.decodeString(-3335479648389923566L), null,
                null, applyPanel, panel, backgroundSync, ((Boolean) componentEnabled.getValue()).booleanValue(),
                switchComponent, ChatRole.DEFAULT_ROLE, activity.getString(R.string.app_name), options, opened, null,
                null, images, images.size, images.parts > 0, readCache);
        // The graph must register at least one route, or get(0) throws.
        List<String> routes = routes(graph);
        String start = routes.get(0);
        // shown is compared with each route below, to highlight that row and turn off its click.
        String shown = navigator.current(start);

        Object scrollState = remember(composer, Object::new);
        // The content fills the screen on white, scrolls, and gets 16 of padding inside the
        // scrolled area, since padding is applied after scroll.
        Modifier screen = Modifiers.padding(Modifiers.scroll(Modifiers.background(Modifiers.fillMaxSize(Modifier.EMPTY,
                1.0F), ColorConstants.ofArgb(0xFFFFFFFF), null), scrollState, true, true), 16.0F);
        // The children are spaced 12 apart and aligned to the start edge.
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(new ArrangementSpec(12.0F, false,
                new SpacingAlignment(4)), Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            CardComposables.text(activity.getString(R.string.app_name), Palettes.DEFAULT.titleColor, 22,
                    FontWeights.HEADING, inner);
            Builder3.host(navigator, start, Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), graph, inner);
            CardComposables.text((String) message.getValue(), Palettes.DEFAULT.textColor, 14, null, inner);
            for (String route : routes) {
                // Keying the group by the route string keeps each row's composer state tied to its
                // route even if the order changes; every start must be paired with the
                // endMovableGroup below.
                inner.startMovableGroup(-1434590458, route);
                // The click is enabled only for routes other than the one shown, so tapping the
                // current route does nothing; each lambda captures its own route.
                Modifier row = Modifiers.padding(Modifiers.clickable(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F),
                        !route.equals(shown), (Action) () -> {
                            navigator.navigate(route);
                            return kotlin.Unit.INSTANCE;
                        }), 8.0F);
                ColumnLayouts.layout(new BoxMeasurePolicy(Alignments.CENTER_START, false), row,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                            // The shown route is drawn in the icon color and the others in the
                            // title color.
                            CardComposables.text(route, route.equals(shown) ? Palettes.DEFAULT.iconColor
                                    : Palettes.DEFAULT.titleColor, 14, FontWeights.MEDIUM, (Composer) c2);
                            return kotlin.Unit.INSTANCE;
                        }, null, inner);
                inner.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        }, ColumnContentScope.INSTANCE, composer);
        return kotlin.Unit.INSTANCE;
    }
}
