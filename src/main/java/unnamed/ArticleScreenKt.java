package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** Helpers of the article screen (others add their members here). */
public final class ArticleScreenKt {
    private ArticleScreenKt() {
    }

    /** Resumes the waiting continuation with the value, only for the first of competing callbacks. */
    public static void emitOnce2(AtomicBoolean done, CancellableContinuation continuation, Object value) {
        if (done.compareAndSet(false, true) && continuation.isActive()) {
            continuation.resume(value);
        }
    }

    /** The value of a boolean state (a flag such as busy). */
    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The value of a boolean state. */
    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The value of a text state. */
    public static String readString(MutableState state) {
        return (String) state.getValue();
    }

    /** The same once-only resume, used by the fallback path. */
    public static void emitOnceFallback(AtomicBoolean done, CancellableContinuation continuation, Object value) {
        emitOnce2(done, continuation, value);
    }
    /**
     * The article screen of host: a close entry (onDismiss) above view, which fills the rest of the
     * screen.
     */
    public static void articleContent(Cancelable host, android.view.View view, Action onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-716032427);
        Action4 content = ComposableLambdas.rememberLambda(-716032428,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    Composer inner = (Composer) c;
                    MenuEntries.addEntry(Icons.close(), null, onDismiss, null, false, ColorConstants.UNSPECIFIED,
                            inner, 0, 0);
                    Drawing.leaf(Modifiers.embed(new LayoutWeight(1.0F, true).then(
                            Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F)), view), inner);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        ColumnLayouts.layout(ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0),
                Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), content, ColumnContentScope.INSTANCE, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    articleContent(host, view, onDismiss, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * The reader (ContentRenderer kind 0): the page's text at textSize times the base size (16 sp),
     * its lines lineHeight times that, and below it the text-size slider, which hands onTextSizeChange
     * a value between 0.5 and 2 (the range the text-size setting keeps). The slider is off while the
     * screen is busy (notBusy false). Below them the entry panel over the page and the two item lists,
     * laid out as listsContent lays it out (load chooses free or guarded editing). The other parts
     * (fonts, names, files of the original) are not written: their texts and work lived in the missing
     * file.
     */
    public static void mainContent(PageLoader3 sourceState, ClickHandler page, Transform onPageChange,
            List primaryItems, List secondaryItems, Action5 onPrimarySelect, Transform onPrimaryEdit,
            Transform onPrimaryRemove, SuspendFunction2 onPrimaryMove, Transform onPrimaryToggle,
            Action5 onSecondarySelect, Transform onSecondaryEdit, Transform onSecondaryRemove,
            SuspendFunction2 onSecondaryMove, Transform onDismiss, ErrorOrigin load, Transform onLoad, List tags,
            List categories, PreviewState displayOptions, Entry layoutOptions, String path, float textSize,
            float lineHeight, float margin, float padding, String fontName, float letterSpacing, float wordSpacing,
            float indent, Preset style, List fonts, List items, String name, float ratio, String label,
            Set selectedIds, List history, PreviewSource status, Transform onLabelChange,
            Transform onDisplayOptionsChange, Transform onLayoutOptionsChange, Transform onTextSizeChange,
            Transform onLineHeightChange, Transform onMarginChange, Transform onPaddingChange,
            Transform onFontNameChange, Transform onLetterSpacingChange, Transform onWordSpacingChange,
            Transform onIndentChange, Transform onStyleChange, Transform onSelectId, Transform onDeselectId,
            Transform onToggleId, Transform onRequest, Transform onSettingsApply, SuspendFunction2 onFontPick,
            Action5 onFieldChange, SuspendFunction2 onFontImport, Transform onFontRemove, Transform onNamePick,
            Transform onNameChange, Transform onNameApply, SuspendFunction2 onItemImport, Transform onItemRemove,
            Transform onRatioChange, Action onOpen, boolean notBusy, Action onSave, Composer composer, int changed) {
        composer.startRestartGroup(1530591601);
        float size = 16.0F * textSize;
        ListState state = load.ordinal() == 0 ? ListState.PRIMARY : ListState.SECONDARY;
        CardComposables.column(Modifiers.padding(Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), 16.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Composer inner = (Composer) c;
                    TextViews.text(page == null ? "" : page.getText(), null, Palettes.DEFAULT.titleColor, sp(size),
                            null, null, 0L, sp(size * lineHeight), 0, true, 0, 0, null, inner, 0, 0, 0);
                    SliderControl.show(textSize, onTextSizeChange, null, notBusy, new ValueRange(0.5F, 2.0F), 0, null,
                            null, inner, 0, 32);
                    EditorComposables.renderPanel(page, onPageChange, primaryItems, secondaryItems, onPrimarySelect,
                            onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle, onSecondarySelect,
                            onSecondaryEdit, onSecondaryRemove, onSecondaryMove, onDismiss, state, inner, 0);
                    return kotlin.Unit.INSTANCE;
                }, ColumnContentScope.INSTANCE, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyleConfig(sourceState, page, onPageChange, primaryItems, secondaryItems,
                    onPrimarySelect, onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle, onSecondarySelect,
                    onSecondaryEdit, onSecondaryRemove, onSecondaryMove, onDismiss, load, onLoad, tags, categories,
                    displayOptions, layoutOptions, path, textSize, lineHeight, margin, padding, fontName, letterSpacing,
                    wordSpacing, indent, style, fonts, items, name, ratio, label, selectedIds, history, status,
                    onLabelChange, onDisplayOptionsChange, onLayoutOptionsChange, onTextSizeChange, onLineHeightChange,
                    onMarginChange, onPaddingChange, onFontNameChange, onLetterSpacingChange, onWordSpacingChange,
                    onIndentChange, onStyleChange, onSelectId, onDeselectId, onToggleId, onRequest, onSettingsApply,
                    onFontPick, onFieldChange, onFontImport, onFontRemove, onNamePick, onNameChange, onNameApply,
                    onItemImport, onItemRemove, onRatioChange, onOpen, notBusy, onSave, changed));
        }
    }

    /**
     * The list screen (ContentRenderer kind 1): the entry panel (EditorComposables.renderPanel) over
     * the page and the two item lists with their select, edit, remove, move and toggle callbacks, the
     * same run of arguments in the same order. The panel edits freely for the default load origin
     * and guardedly for the others (the mapping sanitizeForOrigin makes). The other arguments (load
     * origin choice, selected items, name, open, entries and selection) are accepted and not used:
     * their parts of the screen lived in the missing file.
     */
    public static void listsContent(ErrorOrigin listLoad, Transform onLoadChange, ArrayList selectedItems, String name,
            Transform onNameChange, Transform onOpen, Transform onItemsChange, ClickHandler listPage,
            Transform onListPageChange, List primaryItems, List secondaryItems, Action5 onPrimarySelect,
            Transform onPrimaryEdit, Transform onPrimaryRemove, SuspendFunction2 onPrimaryMove,
            Transform onPrimaryToggle, Action5 onSecondarySelect, Transform onSecondaryEdit,
            Transform onSecondaryRemove, SuspendFunction2 onSecondaryMove, Transform onDismiss, List entries,
            SessionInfo2 selection, Transform onSelectionChange, SuspendFunction2 onEntryMove,
            Transform onEntryChange, Composer composer, int changed) {
        composer.startRestartGroup(1531191831);
        ListState state = listLoad.ordinal() == 0 ? ListState.PRIMARY : ListState.SECONDARY;
        CardComposables.column(Modifiers.padding(Modifiers.fillMaxSize(Modifier.EMPTY, 1.0F), 16.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    EditorComposables.renderPanel(listPage, onListPageChange, primaryItems, secondaryItems,
                            onPrimarySelect, onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle,
                            onSecondarySelect, onSecondaryEdit, onSecondaryRemove, onSecondaryMove, onDismiss, state,
                            (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }, ColumnContentScope.INSTANCE, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FormatRule(listLoad, onLoadChange, selectedItems, name, onNameChange, onOpen,
                    onItemsChange, listPage, onListPageChange, primaryItems, secondaryItems, onPrimarySelect,
                    onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle, onSecondarySelect, onSecondaryEdit,
                    onSecondaryRemove, onSecondaryMove, onDismiss, entries, selection, onSelectionChange, onEntryMove,
                    onEntryChange, changed));
        }
    }

    /**
     * The screen of the other kinds (ContentRenderer's fallback branch): the text the caller builds
     * from the view's mode and label. The rest (enabled flag, summary, timers, download, expanded
     * part and their callbacks) is accepted and not used: those parts lived in the missing file.
     */
    public static void changedInstance(ModelSource modelSource, boolean enabled, String summary, long timerMillis,
            boolean visible, DownloadInfo download, long primaryMillis, long secondaryMillis, boolean expanded,
            String modeText, boolean busy, Action onRefresh, SuspendFunction2 onSummaryChange, Transform onItemsChange,
            Transform onExpandedChange, Transform onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1531686229);
        TextViews.text(modeText, Modifiers.padding(Modifier.EMPTY, 16.0F), Palettes.DEFAULT.titleColor, sp(16.0F), null,
                null, 0L, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendFunction2() {
                @Override
                public Object invoke(Object c, Object ch) {
                    changedInstance(modelSource, enabled, summary, timerMillis, visible, download, primaryMillis,
                            secondaryMillis, expanded, modeText, busy, onRefresh, onSummaryChange, onItemsChange,
                            onExpandedChange, onDismiss, (Composer) c, changed | 1);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * An article page over its two views, comments title, page label and state; no caller shows
     * what the page lays out, so it shows nothing.
     */
    public static void ComposePageContent(ModelSource source, android.view.View first, android.view.View second,
            String title, String pageLabel, SnapshotHolder state, ResultCallback onAction, Object extra,
            Composer composer, int changed) {
        composer.startGroup(-1475209731);
        composer.endGroup();
    }

    /**
     * One detail line: label and value side by side in a row filling the width, the label in the
     * secondary text colour taking the free space, the value after it in the text colour.
     */
    public static void DualTextContent(String label, String value, Composer composer, int changed) {
        composer.startGroup(-1532011501);
        Sizes sizes = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
        MeasurePolicy policy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0);
        ColumnLayouts.layout(policy, Modifiers.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0F), 0.0F, 4.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    Composer inner = (Composer) c;
                    TextViews.text(label, new LayoutWeight(1.0F, true), sizes.secondaryText, sp(14.0F), null, null,
                            0L, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
                    TextViews.text(value, null, sizes.onSurface, sp(14.0F), null, null, 0L, 0L, 0, true, 0, 0, null,
                            inner, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, null, composer);
        composer.endGroup();
    }

    /** A TextUnit of value sp (a fraction allowed). */
    static long sp(float value) {
        return ComposeViews.SP_UNIT | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
