package unnamed;

import android.content.ComponentName;

import dev.pelrivio.core.activity.MainActivity;
import dev.pelrivio.R;

/**
 * The content of the main screen (MainActivity): under the app name, the two settings rows
 * (SettingsRowLambda 2 and 3, whose switches go through PreferenceToggleAction to the stored flags
 * and the settings bridge), the switch of the app component MainActionHandler enables or disables,
 * the floating panel switch (the stored panel settings, applied through MainActionHandler kind 1),
 * the image import (the picker of MainActivity.lazyStateTwo), and the last message a row or an
 * action handed back. It scrolls when taller than the window.
 */
public final class MainScreenContent implements SuspendFunction2 {
    /** The receiver the settings destinations are composed with. */
    static final Composer2 DESTINATION = new Composer2();

    public final MainActivity activity;

    public MainScreenContent(MainActivity activity) {
        this.activity = activity;
    }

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
        return new ComponentName(activity, ComposeHelpers.decodeString(-3337057984446694126L));
    }

    /** Turns the floating panel on or off: the settings with the new flag go to apply (MainActionHandler 1). */
    static final class PanelSwitch implements Transform {
        final MainActivity activity;
        final MutableState panel;
        final Transform apply;

        PanelSwitch(MainActivity activity, MutableState panel, Transform apply) {
            this.activity = activity;
            this.panel = panel;
            this.apply = apply;
        }

        @Override
        public Object invoke(Object on) {
            StyledText current = (StyledText) this.panel.getValue();
            StyledText updated = new StyledText(((Boolean) on).booleanValue(), current.capitalization,
                    current.autoCorrect, current.imeEnabled, current.keyboardType, current.extras).withDefaults();
            this.apply.invoke(updated);
            // The screen shows what it applied (a failure shows in the message line).
            this.panel.setValue(updated);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A card with a title, a value line under it and a switch at its end that hands !checked to onChange. */
    static void switchCard(int key, String title, String value, boolean checked, Transform onChange, Composer composer) {
        Constants3.card(null, null, false, ComposableLambdas.rememberLambda(key,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> {
                    CardComposables.row(Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 16.0F),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c3, ch3) -> {
                                Composer row = (Composer) c3;
                                CardComposables.column(new LayoutWeight(1.0F, true),
                                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c4, ch4) -> {
                                            CardComposables.text(title, Palettes.DEFAULT.titleColor, 16, null,
                                                    (Composer) c4);
                                            CardComposables.text(value, Palettes.DEFAULT.textColor, 14, null,
                                                    (Composer) c4);
                                            return kotlin.Unit.INSTANCE;
                                        }, ColumnContentScope.INSTANCE, row);
                                ToggleComponents.drawIndicator(checked, onChange, null, false, null, row, 0);
                                return kotlin.Unit.INSTANCE;
                            }, (Composer) c2);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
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
        MutableState componentEnabled = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                TypeSystemHelper.isComponentEnabled(component(activity), activity)));
        MutableState message = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(""));
        Transform showMessage = (Transform) remember(composer, () -> new StateCallback(message, 0));
        Transform switchComponent = (Transform) remember(composer, () -> new MainActionHandler(activity,
                componentEnabled, 4));
        // The floating panel settings as PrefsStore keeps them; a switch applies a copy with the
        // panel turned on or off (a failed store leaves its message in the message line).
        MutableState panel = (MutableState) remember(composer, () -> StateFactory.mutableStateOf(
                PrefsStore.loadSettings(activity)));
        Transform applyPanel = (Transform) remember(composer, () -> new MainActionHandler(activity, message, 1));
        Transform switchPanel = (Transform) remember(composer, () -> new PanelSwitch(activity, panel, applyPanel));
        Action4 widgetRow = (Action4) remember(composer, () -> new Action4(1870110078, true,
                new SettingsRowLambda(2, showMessage, widgetSync, activity)));
        Action4 syncRow = (Action4) remember(composer, () -> new Action4(-1427760009, true,
                new SettingsRowLambda(3, showMessage, backgroundSync, activity)));

        Object scrollState = remember(composer, Object::new);
        Modifier screen = Modifiers.padding(Modifiers.scroll(Modifiers.background(Modifiers.fillMaxSize(Modifier.EMPTY,
                1.0F), ColorConstants.ofArgb(0xFFFFFFFF), null), scrollState, true, true), 16.0F);
        MeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(new ArrangementSpec(12.0F, false,
                new SpacingAlignment(4)), Alignments.START, composer, 0);
        ColumnLayouts.layout(policy, screen, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            CardComposables.text(activity.getString(R.string.app_name), Palettes.DEFAULT.titleColor, 22,
                    FontWeights.HEADING, inner);
            widgetRow.render(DESTINATION, inner, 0);
            syncRow.render(DESTINATION, inner, 0);
            boolean enabled = ((Boolean) componentEnabled.getValue()).booleanValue();
            switchCard(-1211719687, activity.getString(R.string.main_component), activity.getString(enabled
                    ? R.string.main_component_on : R.string.main_component_off), enabled, switchComponent, inner);
            switchCard(-1211719688, activity.getString(R.string.main_panel),
                    activity.getString(((StyledText) panel.getValue()).singleLine ? R.string.main_component_on
                            : R.string.main_component_off),
                    ((StyledText) panel.getValue()).singleLine, switchPanel, inner);
            ActionButtons.filled(0, null, Boolean.TRUE, null, ComposableLambdas.rememberLambda(-995679365,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c2, ch2) -> {
                        TextViews.text(activity.getString(R.string.main_import_image), null,
                                ColorConstants.ofArgb(0xFFFFFFFF), CardComposables.sp(15), FontWeights.MEDIUM, null,
                                0L, 0L, 0, false, 1, 1, null, (Composer) c2, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, inner), (Action) () -> {
                        activity.lazyStateTwo.launch("image/*");
                        return kotlin.Unit.INSTANCE;
                    }, inner, null, null, false);
            String text = (String) message.getValue();
            if (!text.isEmpty()) {
                inner.startReplaceGroup(-1643800331);
                CardComposables.text(text, Palettes.DEFAULT.textColor, 14, null, inner);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1643800332);
                inner.endReplaceGroup();
            }
            return kotlin.Unit.INSTANCE;
        }, ColumnContentScope.INSTANCE, composer);
        return kotlin.Unit.INSTANCE;
    }
}
