/*
 * Registers the settings screen's routes on a Builder3 when applied. Each route pairs a decoded
 * name with an Action4 that wraps a content block built from this object's fields. The state
 * holders, scope and context set in the constructor are shared across several blocks. One route is
 * added only for certain themeConfig flags, and its name gets the lower-cased paletteStyle name
 * appended.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.util.Locale;

public final class SettingsScreenFactory implements Transform {
    public final String title;
    public final String subtitle;
    public final boolean isDark;
    public final FetchMode paletteStyle;
    public final Context context;
    public final String key;
    public final boolean enabled;
    public final MutableState mode;
    public final Transform isVisible;
    public final MutableState isReadOnly;
    public final MutableState pathState;
    public final MutableState hintState;
    public final TaskScope onDismiss;
    public final long count;
    public final String itemKey;
    public final MutableState parentRenderer;
    public final PageState2 pageState;
    public final MutableState stage;
    public final Transform onSave;
    public final MutableState flag;
    public final MutableState expandedState;
    public final boolean showIcon;
    public final Transform callback;
    public final ChatRole role;
    public final SuspendFunction2 actionHandler;
    public final long timestamp;
    public final SettingsRepository settingsRepository;
    public final HookSpec hookSpec;
    public final PageRepository pageRepository;
    public final boolean isCompleted;
    public final DownloadInfo download;
    public final long count2;
    public final Clock themeConfig;
    public final Action updatePolicy;

    /**
     * Only stores the arguments; all work happens in apply.
     */
    public SettingsScreenFactory(Clock themeConfig, FetchMode paletteStyle, MutableState isReadOnly, Context context, Transform isVisible, boolean isDark, String key, boolean enabled, long count, MutableState pathState, MutableState hintState, TaskScope onDismiss, SuspendFunction2 actionHandler, MutableState parentRenderer, MutableState mode, String subtitle, String itemKey, PageState2 pageState, MutableState stage, Transform onSave, MutableState flag, MutableState expandedState, boolean showIcon, Transform callback, ChatRole role, String title, SettingsRepository settingsRepository, long timestamp, HookSpec hookSpec, PageRepository pageRepository, DownloadInfo download, long count2, boolean isCompleted, Action updatePolicy) {
        this.themeConfig = themeConfig;
        this.paletteStyle = paletteStyle;
        this.isReadOnly = isReadOnly;
        this.context = context;
        this.isVisible = isVisible;
        this.isDark = isDark;
        this.key = key;
        this.enabled = enabled;
        this.count = count;
        this.pathState = pathState;
        this.hintState = hintState;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.parentRenderer = parentRenderer;
        this.mode = mode;
        this.subtitle = subtitle;
        this.itemKey = itemKey;
        this.pageState = pageState;
        this.stage = stage;
        this.onSave = onSave;
        this.flag = flag;
        this.expandedState = expandedState;
        this.showIcon = showIcon;
        this.callback = callback;
        this.role = role;
        this.title = title;
        this.settingsRepository = settingsRepository;
        this.timestamp = timestamp;
        this.hookSpec = hookSpec;
        this.pageRepository = pageRepository;
        this.download = download;
        this.count2 = count2;
        this.isCompleted = isCompleted;
        this.updatePolicy = updatePolicy;
    }

    @Override // unnamed.Transform
    public final Object apply(Object obj) {
        Builder3 builder3 = (Builder3) obj;
        // Decoded and discarded; only the null check on the builder below matters.
        ComposeHelpers.decodeString(-3334769591511646958L);
        builder3.getClass();
        String decodeString = ComposeHelpers.decodeString(-3334769664526090990L);
        Transform transform = this.isVisible;
        MutableState mutableState = this.isReadOnly;
        Context context = this.context;
        // The transform, isReadOnly state and context go to SettingsRowLambda mode 2; a later
        // route reuses the same class with mode 3 and expandedState.
        SettingsRowLambda settingsRowLambda = new SettingsRowLambda(2, transform, mutableState, context);
        Builder3.addComposable(builder3, decodeString, new Action4(1870110078, true, settingsRowLambda), 2);
        String decodeString2 = ComposeHelpers.decodeString(-3334769707475763950L);
        // parentRenderer is passed here and again to FileSizeLabelContent, so both blocks see the
        // same state.
        Action4 action4 = new Action4(-1643800331, true, new ToggleItemContent(this.isDark, this.key, this.enabled, this.count, context, transform, this.pathState, this.hintState, this.onDismiss, this.actionHandler, this.parentRenderer, 1));
        Builder3.addComposable(builder3, decodeString2, action4, 2);
        Clock themeConfig = this.themeConfig;
        currentConfiguration currentconfiguration = themeConfig.flags;
        // Any flag other than FIRST or SECOND skips this route entirely, so the builder gets one
        // route fewer.
        if (currentconfiguration == currentConfiguration.FIRST || currentconfiguration == currentConfiguration.SECOND) {
            String decodeString3 = ComposeHelpers.decodeString(-3334769724655633134L);
            FetchMode fetchMode = this.paletteStyle;
            // The result is only null-checked and never used in the route name.
            String decodeString4 = ComposeHelpers.decodeString(-3334769819144913646L);
            String name = fetchMode.name();
            Locale locale = Locale.ROOT;
            name.getClass();
            // Locale.ROOT keeps the lowercasing independent of the device locale. For example, a
            // constant named ABC yields the suffix "abc".
            String lowerCase = name.toLowerCase(locale);
            decodeString4.getClass();
            Builder3.addComposable(builder3, decodeString3.concat(lowerCase), new Action4(-1282309607, true, new SettingsEntryBlock(fetchMode, this.onDismiss, context, this.mode, this.themeConfig, this.subtitle, this.itemKey, this.pageState, this.isVisible, this.stage, 1)), 2);
        }
        // The remaining routes are added in a fixed order, each with its own Action4 key and
        // content block.
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334769892159357678L), new Action4(611703478, true, new SyncStateAction(context, this.onSave, transform, this.flag, 1)), 2);
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334769939403997934L), new Action4(-1427760009, true, new SettingsRowLambda(3, transform, this.expandedState, context)), 2);
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334770029598311150L), new Action4(827743800, true, new ComposeBlock(1, this.callback, this.showIcon)), 2);
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334770115497657070L), new Action4(-1211719687, true, new DetailsBlock(this.role, this.title, this.settingsRepository, this.timestamp, 0)), 2);
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334770149857395438L), new Action4(1043784122, true, new ActionBlock(this.hookSpec, this.pageRepository, context, transform, 1)), 2);
        Builder3.addComposable(builder3, ComposeHelpers.decodeString(-3334770222871839470L), new Action4(-995679365, true, new FileSizeLabelContent(this.download, this.count2, this.isCompleted, this.updatePolicy, this.parentRenderer, 1)), 2);
        // Returns Unit.INSTANCE as the Transform result.
        return Unit.INSTANCE;
    }
}
