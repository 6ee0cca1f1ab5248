package unnamed;

import kotlin.Unit;

import android.content.Context;

import dev.pelrivio.core.activity.MainActivity;

/**
 * A settings destination: the option list, one switch per FetchMode under the title subtitle. The
 * option in mode (an OptionEntry; fetchMode while none is chosen) is on; a tap on another one
 * stores it (MainActionHandler 0 sets mode and writes the preference) and hands its name to
 * isVisible, the screen's message line.
 */
public final class SettingsEntryBlock implements TriFunction {
    public final int variant;
    public final FetchMode fetchMode;
    public final TaskScope onDismiss;
    public final Context context;
    public final MutableState mode;
    public final Clock themeConfig;
    public final String subtitle;
    public final String itemKey;
    public final PageState2 pageState;
    public final Transform isVisible;
    public final MutableState stage;

    public SettingsEntryBlock(FetchMode fetchMode, TaskScope onDismiss, Context context, MutableState mode,
            Clock themeConfig, String subtitle, String itemKey, PageState2 pageState, Transform isVisible,
            MutableState stage, int variant) {
        this.variant = variant;
        this.fetchMode = fetchMode;
        this.onDismiss = onDismiss;
        this.context = context;
        this.mode = mode;
        this.themeConfig = themeConfig;
        this.subtitle = subtitle;
        this.itemKey = itemKey;
        this.pageState = pageState;
        this.isVisible = isVisible;
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OptionEntry chosen = (OptionEntry) this.mode.getValue();
        String current = chosen != null ? chosen.kind : this.fetchMode.name();
        Transform store = new MainActionHandler((MainActivity) this.context, this.mode, 0);
        Transform isVisible = this.isVisible;
        Context context = this.context;
        Constants3.setContent(null, null, false, ComposableLambdas.rememberComposableLambda(-1282309608,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    CardComposables.text(this.subtitle, Palettes.DEFAULT.titleColor, 18, FontWeights.HEADING, inner);
                    for (FetchMode option : FetchMode.values()) {
                        String name = option.name();
                        boolean on = name.equals(current);
                        inner.startMovableGroup(-1282309607, name);
                        MainScreenContent.switchRow(name, context.getString(on ? dev.pelrivio.R.string.main_component_on
                                : dev.pelrivio.R.string.main_component_off), on, new Transform() {
                                    @Override
                                    public Object invoke(Object checked) {
                                        store.invoke(new OptionEntry(name));
                                        return isVisible.invoke(name);
                                    }
                                }, inner);
                        inner.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, composer), composer, 3072, 7);
        return Unit.INSTANCE;
    }
}
