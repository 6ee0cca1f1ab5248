/*
 * Builds one screen as a two-argument composable function. invoke takes a composer and a flags
 * integer, chooses one of five layouts from kind, reads the current values out of the shared
 * MutableState fields, and passes them to the matching content function together with a set of
 * remembered callbacks. The constructor only stores the states and collaborators it is given, and
 * all of the work happens in invoke. The callbacks capture the same MutableState objects that
 * invoke reads, so a write made through a callback is what the next pass reads back and shows.
 * Inside each branch the remember steps must stay in a fixed order, because the composer returns
 * stored slots in call order and the code casts each one to a fixed type.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements SuspendFunction2 so an instance can be passed wherever a two-argument function value
 * is expected. Every field is final, so all data that changes between passes lives in the
 * MutableState objects and collaborators held here, not in the instance itself.
 */
public final class ContentRenderer implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 renders mainContent, 1 renders listsContent, 2 renders
     * groupsContent, 3 renders filesContent, and any other value renders through
     * ArticleScreenKt.changedInstance. It is final, so one instance always renders the same
     * branch.
     */
    public final int kind;
    /**
     * Not read here; it is passed unchanged to mainContent when kind is 0 and to groupsContent
     * when kind is 2.
     */
    public final PageLoader3 sourceState;
    /**
     * Holds a ClickHandler that is read only when kind is 0. Its identity is also a rebuild key
     * for the load, settings, field and text callbacks of that branch.
     */
    public final MutableState pageState;
    /**
     * Captured by most of the asynchronous callbacks. changed(scope) is the most frequent rebuild
     * key, so a different scope instance causes almost every callback in the active branch to be
     * rebuilt on the next pass.
     */
    public final TaskScope scope;
    /**
     * Holds an ErrorOrigin that is read only when kind is 0. ScrollState2 and SaveAction capture
     * it, and its identity is part of both of their rebuild keys.
     */
    public final MutableState loadState;
    /**
     * A counter shared with the page-loading callbacks (ScrollState2, PageOpenAction,
     * SettingsAction, FieldHandler, TextAction). Only its identity is checked here; its value is
     * never read or changed in this class.
     */
    public final AtomicLong sequence;
    /**
     * Request settings handed to the loading callbacks and to TaskLambda and EntryTransform.
     * Wherever a callback captures it, changed(requestParams) is one of that callback's rebuild
     * keys.
     */
    public final RequestParams requestParams;
    /**
     * textSizeState, lineHeightState, marginState, paddingState, letterSpacingState,
     * wordSpacingState and indentState hold Number values that invoke turns into floats.
     * fontNameState holds a String and styleState holds a Preset. All of them are read only when
     * kind is 0.
     */
    public final MutableState textSizeState;
    public final MutableState lineHeightState;
    public final MutableState marginState;
    public final MutableState paddingState;
    public final MutableState fontNameState;
    public final MutableState letterSpacingState;
    public final MutableState wordSpacingState;
    public final MutableState indentState;
    public final MutableState styleState;
    /**
     * Captured by the import, source-select, page-open, settings, field and text callbacks. It is
     * passed straight to the article content function and to groupsContent.
     */
    public final ModelSource modelSource;
    /**
     * Holds a ViewState. In the article branch its mode ordinal picks a label and its label field
     * is appended to it; in the groups branch its mode is compared with ContentMode.sourceState.
     */
    public final MutableState viewState;
    /**
     * Compared with changedInstance rather than changed wherever it is a rebuild key, like the
     * state objects. It is captured by the import, source-select and loading callbacks.
     */
    public final String title;
    /**
     * A View that only the page-loading callbacks capture; changed(copyView) is in each of their
     * rebuild keys.
     */
    public final View copyView;
    /**
     * Captured together with context by the share, export and open callbacks, and with the font
     * and item lists by the HostHandler import callbacks. Each of these rebuilds when the host
     * instance changes.
     */
    public final HostRef host;
    public final MutableState nameState;
    public final MutableState ratioState;
    /**
     * The Android Context captured by the file, group-context, host and open callbacks.
     * changed(context) is part of each of their rebuild keys.
     */
    public final Context context;
    public final MutableState listLoadState;
    public final MutableState listPageState;
    public final MutableState expandedState;
    public final MutableState primaryItemsState;
    public final MutableState secondaryItemsState;
    /**
     * Captured by nearly every callback so that each one can report a result. Every branch also
     * builds a dismiss callback on it exactly once and never rebuilds it.
     */
    public final MutableState messageState;
    public final MutableState progressState;
    /**
     * Read directly as a Boolean in the list, groups, files and article branches. When kind is 0
     * it is read through ArticleScreenKt.readFlag and inverted into notBusy.
     */
    public final MutableState busyState;
    public final MutableState labelState;
    public final MutableState tagsState;
    public final MutableState categoriesState;
    public final MutableState displayOptionsState;
    public final MutableState layoutOptionsState;
    public final MutableState pathState;
    public final MutableState fontListState;
    public final MutableState itemsState;
    /**
     * Holds a Set that is read only when kind is 0. Three StateUpdater2 callbacks are built on it
     * once, and they are never rebuilt even if a different state object is passed in later.
     */
    public final MutableState selectedIdsState;
    /**
     * Shared history list. The display, layout, font, name, settings, field and text callbacks of
     * the kind-0 branch capture it; it is read and passed down only in that branch.
     */
    public final MutableState historyState;
    public final MutableState statusState;
    public final MutableState enabledState;
    public final MutableState optionsState;
    /**
     * primaryAction and secondaryAction are ActionRef objects. The article branch reads their
     * getTimeoutMillis, and the page-loading callbacks capture them.
     */
    public final ActionRef primaryAction;
    public final ActionRef secondaryAction;
    public final MutableState downloadState;
    public final MutableState savedState;
    public final MutableState entriesState;
    public final MutableState selectionState;
    public final MutableState groupsState;
    public final MutableState filesState;
    public final MutableState summaryState;
    /**
     * Despite its name this is an ActionRef, not a state. The article branch reads
     * getTimeoutMillis from it and captures it in StateLambda2.
     */
    public final ActionRef timerState;
    public final MutableState visibleState;

    /**
     * Stores each argument exactly as given, with no validation and no copying. The state objects
     * therefore stay shared with the caller and with every callback that invoke later builds from
     * them.
     */
    public ContentRenderer(int kind, PageLoader3 sourceState, MutableState pageState, TaskScope scope,
            MutableState loadState, AtomicLong sequence, RequestParams requestParams, MutableState textSizeState,
            MutableState lineHeightState, MutableState marginState, MutableState paddingState,
            MutableState fontNameState, MutableState letterSpacingState, MutableState wordSpacingState,
            MutableState indentState, MutableState styleState, ModelSource modelSource,
            MutableState viewState, String title, View copyView, HostRef host,
            MutableState nameState, MutableState ratioState, Context context,
            MutableState listLoadState, MutableState listPageState, MutableState expandedState,
            MutableState primaryItemsState, MutableState secondaryItemsState, MutableState messageState,
            MutableState progressState, MutableState busyState, MutableState labelState,
            MutableState tagsState, MutableState categoriesState, MutableState displayOptionsState,
            MutableState layoutOptionsState, MutableState pathState, MutableState fontListState,
            MutableState itemsState, MutableState selectedIdsState, MutableState historyState,
            MutableState statusState, MutableState enabledState, MutableState optionsState, ActionRef primaryAction,
            ActionRef secondaryAction, MutableState downloadState, MutableState savedState, MutableState entriesState,
            MutableState selectionState, MutableState groupsState, MutableState filesState,
            MutableState summaryState, ActionRef timerState, MutableState visibleState) {
        this.kind = kind;
        this.sourceState = sourceState;
        this.pageState = pageState;
        this.scope = scope;
        this.loadState = loadState;
        this.sequence = sequence;
        this.requestParams = requestParams;
        this.textSizeState = textSizeState;
        this.lineHeightState = lineHeightState;
        this.marginState = marginState;
        this.paddingState = paddingState;
        this.fontNameState = fontNameState;
        this.letterSpacingState = letterSpacingState;
        this.wordSpacingState = wordSpacingState;
        this.indentState = indentState;
        this.styleState = styleState;
        this.modelSource = modelSource;
        this.viewState = viewState;
        this.title = title;
        this.copyView = copyView;
        this.host = host;
        this.nameState = nameState;
        this.ratioState = ratioState;
        this.context = context;
        this.listLoadState = listLoadState;
        this.listPageState = listPageState;
        this.expandedState = expandedState;
        this.primaryItemsState = primaryItemsState;
        this.secondaryItemsState = secondaryItemsState;
        this.messageState = messageState;
        this.progressState = progressState;
        this.busyState = busyState;
        this.labelState = labelState;
        this.tagsState = tagsState;
        this.categoriesState = categoriesState;
        this.displayOptionsState = displayOptionsState;
        this.layoutOptionsState = layoutOptionsState;
        this.pathState = pathState;
        this.fontListState = fontListState;
        this.itemsState = itemsState;
        this.selectedIdsState = selectedIdsState;
        this.historyState = historyState;
        this.statusState = statusState;
        this.enabledState = enabledState;
        this.optionsState = optionsState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.downloadState = downloadState;
        this.savedState = savedState;
        this.entriesState = entriesState;
        this.selectionState = selectionState;
        this.groupsState = groupsState;
        this.filesState = filesState;
        this.summaryState = summaryState;
        this.timerState = timerState;
        this.visibleState = visibleState;
    }

    // Renders the screen selected by kind; every callback is remembered in the composer
    // and only rebuilt when one of its inputs has changed.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both arguments arrive as Object because of the SuspendFunction2 signature and are cast
        // here. An argument that is not a Composer, or a flags value that is not an Integer,
        // throws ClassCastException, and a null flags value throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        StringDecoder.decodeString(-3335193616452911854L);
        // Bit 0 of flags is passed as one argument, and the second argument is true unless the low
        // two bits equal 2. For example, flags = 2 gives (0, false), flags = 3 gives (1, true) and
        // flags = 0 gives (0, true). When shouldExecute returns false, the whole body is bypassed
        // through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Copies the fields that more than one branch uses into locals. Fields that belong to
            // a single branch, such as filesState or groupsState, are read only inside that
            // branch.
            int kind = this.kind;
            PageLoader3 sourceState = this.sourceState;
            TaskScope scope = this.scope;
            AtomicLong sequence = this.sequence;
            RequestParams requestParams = this.requestParams;
            ModelSource modelSource = this.modelSource;
            MutableState viewState = this.viewState;
            String title = this.title;
            View copyView = this.copyView;
            HostRef host = this.host;
            MutableState nameState = this.nameState;
            MutableState ratioState = this.ratioState;
            Context context = this.context;
            MutableState primaryItemsState = this.primaryItemsState;
            MutableState secondaryItemsState = this.secondaryItemsState;
            MutableState messageState = this.messageState;
            MutableState progressState = this.progressState;
            MutableState busyState = this.busyState;
            MutableState pathState = this.pathState;
            MutableState itemsState = this.itemsState;
            MutableState enabledState = this.enabledState;
            MutableState optionsState = this.optionsState;
            ActionRef primaryAction = this.primaryAction;
            ActionRef secondaryAction = this.secondaryAction;
            MutableState downloadState = this.downloadState;
            // rememberedValue returns this sentinel for a slot that has never been written. Every
            // remember step below compares against it to detect the first pass, and on that pass
            // it builds and stores the callback whatever its change checks returned.
            EmptySlot empty = NullValue.empty;
            // The tests are nested: kind 0 is the outermost else, kind 1 the next, then 2 and 3,
            // and any remaining value falls through to the article layout in the innermost block.
            if (kind != 0) {
                if (kind != 1) {
                    MutableState expandedState = this.expandedState;
                    if (kind != 2) {
                        if (kind != 3) {
                            // Each branch opens its own replaceable group with a distinct key, so
                            // the remembered callbacks of one layout are kept apart from the slots
                            // of another.
                            composer.startReplaceableGroupKey(1531686228);
                            StringDecoder.decodeString(-3334647313792729838L);
                            // readBoolean reads enabledState through ArticleScreenKt rather than
                            // by casting getValue directly, as the other reads in this branch do.
                            boolean enabled = ArticleScreenKt.readBoolean(enabledState);
                            State summaryState = this.summaryState;
                            // Read as a String for display. The same summaryState object is also
                            // captured by StateLambda2, so that callback reads and writes it
                            // directly.
                            String summary = (String) summaryState.getValue();
                            ActionRef timerState = this.timerState;
                            // The timeouts from timerState, primaryAction and secondaryAction are
                            // read as longs on every pass and passed down as plain numbers. The
                            // content function therefore sees only the values as they were at
                            // composition time.
                            long timerMillis = timerState.getTimeoutMillis();
                            State visibleState = this.visibleState;
                            boolean visible = (Boolean) visibleState.getValue();
                            DownloadInfo download = (DownloadInfo) downloadState.getValue();
                            long primaryMillis = primaryAction.getTimeoutMillis();
                            long secondaryMillis = secondaryAction.getTimeoutMillis();
                            boolean expanded = (Boolean) expandedState.getValue();
                            // Builds the mode text as label, then separator, then the ViewState
                            // label. The mode label is chosen from the ordinal of viewState's
                            // mode, and the current ViewState is read twice, once for its mode and
                            // once for its label.
                            StringBuilder builder = new StringBuilder();
                            int ordinal = ((ViewState) viewState.getValue()).mode.ordinal();
                            String modeLabel;
                            // Handles only ordinals 0 through 4, each of which maps to its own
                            // decoded label. Adding a constant to the mode enum needs another case
                            // here.
                            switch (ordinal) {
                            case 0:
                                modeLabel = StringDecoder.decodeString(-3334647812008936174L);
                                break;
                            case 1:
                                modeLabel = StringDecoder.decodeString(-3334647717519655662L);
                                break;
                            case 2:
                                modeLabel = StringDecoder.decodeString(-3334647700339786478L);
                                break;
                            case 3:
                                modeLabel = StringDecoder.decodeString(-3334647751879394030L);
                                break;
                            case 4:
                                modeLabel = StringDecoder.decodeString(-3334647777649197806L);
                                break;
                            default:
                                // Any other ordinal calls Unreachable.fail and then returns null
                                // from invoke instead of Unit.INSTANCE, so nothing is rendered and
                                // the group opened above is not closed by setSkipping.
                                Unreachable.fail();
                                return null;
                            }
                            // Combines the chosen mode label, a decoded separator and the
                            // ViewState label, in that order, into the single string the article
                            // content receives.
                            String modeText = builder.append(modeLabel).append(StringDecoder.decodeString(-3334647842073707246L))
                                    .append(((ViewState) viewState.getValue()).label).toString();
                            boolean busy = (Boolean) busyState.getValue();
                            StringDecoder.decodeString(-3334647859253576430L);
                            // The refresh callback is rebuilt only when scope changes. It also
                            // captures busyState, optionsState, secondaryAction and messageState,
                            // but a different instance of any of those alone does not replace the
                            // stored callback.
                            boolean scopeChanged = composer.changed(scope);
                            Object refreshValue = composer.rememberedValue();
                            if (scopeChanged || refreshValue == empty) {
                                refreshValue = new NumValName(scope, busyState, optionsState, secondaryAction,
                                        messageState, 4);
                                composer.updateRememberedValue(refreshValue);
                            }
                            Action onRefresh = (Action) refreshValue;
                            StringDecoder.decodeString(-3334648009577431790L);
                            Object summaryValue = composer.rememberedValue();
                            // Has no change check, so the StateLambda2 built on the first pass
                            // lives for the whole group. It keeps the enabledState, summaryState,
                            // timerState and visibleState it captured at that time.
                            if (summaryValue == empty) {
                                summaryValue = new StateLambda2(enabledState, summaryState, timerState, visibleState, 10);
                                composer.updateRememberedValue(summaryValue);
                            }
                            SuspendFunction2 onSummaryChange = (SuspendFunction2) summaryValue;
                            StringDecoder.decodeString(-3334648159901287150L);
                            Object itemsValue = composer.rememberedValue();
                            if (itemsValue == empty) {
                                // Built once and never rebuilt. It captures both item lists, so a
                                // change made through it is visible in primaryItemsState and
                                // secondaryItemsState on the next pass.
                                itemsValue = new NumVal(primaryItemsState, secondaryItemsState, 4);
                                composer.updateRememberedValue(itemsValue);
                            }
                            Transform onItemsChange = (Transform) itemsValue;
                            StringDecoder.decodeString(-3334648310225142510L);
                            // Rebuilt whenever a different expandedState object arrives, checked
                            // with changedInstance, the variant this code uses for state objects
                            // and strings; collaborators such as scope and context are checked
                            // with changed.
                            boolean expandedChanged = composer.changedInstance(expandedState);
                            Object expandedValue = composer.rememberedValue();
                            if (expandedChanged || expandedValue == empty) {
                                expandedValue = new StateCallback(expandedState, 5);
                                composer.updateRememberedValue(expandedValue);
                            }
                            Transform onExpandedChange = (Transform) expandedValue;
                            StringDecoder.decodeString(-3334648460548997870L);
                            // The message dismiss callback is built once per group. It depends
                            // only on messageState, and that state's identity is not checked here.
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new StateCallback(messageState, 6);
                                composer.updateRememberedValue(dismissValue);
                            }
                            // Passes the values read above and the five callbacks in a fixed
                            // order. The trailing 8 is passed through as the callee's own flags
                            // argument.
                            ArticleScreenKt.changedInstance(modelSource, enabled, summary, timerMillis, visible, download,
                                    primaryMillis, secondaryMillis, expanded, modeText, busy, onRefresh,
                                    onSummaryChange, onItemsChange, onExpandedChange, (Transform) dismissValue,
                                    composer, 8);
                            // Ends the branch by turning skipping off on the composer, which is
                            // how the kind 1 to 4 branches finish; the kind-0 branch calls
                            // endGroup instead.
                            composer.setSkipping(false);
                        } else {
                            // Group key for the files layout (kind 3). files and busy are read
                            // fresh on every pass, and only the callbacks are cached.
                            composer.startReplaceableGroupKey(235127084);
                            StringDecoder.decodeString(-3334646175626396398L);
                            MutableState filesState = this.filesState;
                            List files = (List) filesState.getValue();
                            boolean busy = (Boolean) busyState.getValue();
                            StringDecoder.decodeString(-3334646562173453038L);
                            // Uses | rather than ||, so both change checks run on every pass and
                            // the composer sees the same sequence of calls whichever input
                            // changed. The open callback is rebuilt if either context or scope
                            // differs.
                            boolean openChanged = composer.changed(context) | composer.changed(scope);
                            Object openValue = composer.rememberedValue();
                            if (openChanged || openValue == empty) {
                                openValue = new NumValName(context, busyState, scope, filesState, messageState, 3);
                                composer.updateRememberedValue(openValue);
                            }
                            Action onOpen = (Action) openValue;
                            StringDecoder.decodeString(-3334646712497308398L);
                            // The share and export callbacks are both HostAction objects over the
                            // same host, context, filesState and messageState, and differ only in
                            // the integer passed last. Each is rebuilt when host or context
                            // changes.
                            boolean shareChanged = composer.changed(host) | composer.changed(context);
                            Object shareValue = composer.rememberedValue();
                            if (shareChanged || shareValue == empty) {
                                shareValue = new HostAction(host, context, filesState, messageState, 1);
                                composer.updateRememberedValue(shareValue);
                            }
                            Transform onShare = (Transform) shareValue;
                            StringDecoder.decodeString(-3334646862821163758L);
                            boolean exportChanged = composer.changed(host) | composer.changed(context);
                            Object exportValue = composer.rememberedValue();
                            if (exportChanged || exportValue == empty) {
                                exportValue = new HostAction(host, context, filesState, messageState, 2);
                                composer.updateRememberedValue(exportValue);
                            }
                            Transform onExport = (Transform) exportValue;
                            StringDecoder.decodeString(-3334647013145019118L);
                            // The import callback rebuilds on a new title, scope, context or
                            // modelSource. busyState and messageState are captured as well but are
                            // not part of the key.
                            boolean importChanged = composer.changedInstance(title) | composer.changed(scope)
                                    | composer.changed(context) | composer.changed(modelSource);
                            Object importValue = composer.rememberedValue();
                            if (importChanged || importValue == empty) {
                                importValue = new EnumValue3(title, scope, busyState, messageState, context,
                                        modelSource, 4);
                                composer.updateRememberedValue(importValue);
                            }
                            Transform onImport = (Transform) importValue;
                            StringDecoder.decodeString(-3334647163468874478L);
                            // Dismiss callback for this branch, built once. It wraps messageState
                            // in the same way as the other branches, with a different trailing
                            // integer.
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new StateCallback(messageState, 4);
                                composer.updateRememberedValue(dismissValue);
                            }
                            // Renders the files screen with the live list, the busy flag, the
                            // remembered callbacks and the trailing 12582912 as the callee's flags
                            // argument.
                            FilesScreenKt.filesContent(context, files, onOpen, onShare, onExport, busy, onImport,
                                    (Transform) dismissValue, composer, 12582912);
                            composer.setSkipping(false);
                        }
                    } else {
                        // Group key for the groups layout (kind 2). It reads the group list, the
                        // busy flag, the expanded flag and whether the view is in source mode.
                        composer.startReplaceableGroupKey(1531389248);
                        StringDecoder.decodeString(-3334644174171636462L);
                        MutableState groupsState = this.groupsState;
                        List groups = (List) groupsState.getValue();
                        boolean busy = (Boolean) busyState.getValue();
                        // True only when the current ViewState's mode is the
                        // ContentMode.sourceState constant; every other mode gives false.
                        boolean sourceMode = ((ViewState) viewState.getValue()).mode == ContentMode.sourceState;
                        boolean expanded = (Boolean) expandedState.getValue();
                        StringDecoder.decodeString(-3334644822711698158L);
                        // TaskLambda depends only on requestParams and messageState, so only a new
                        // requestParams rebuilds it.
                        boolean paramsChanged = composer.changed(requestParams);
                        Object taskValue = composer.rememberedValue();
                        if (paramsChanged || taskValue == empty) {
                            taskValue = new TaskLambda(14, requestParams, messageState);
                            composer.updateRememberedValue(taskValue);
                        }
                        Transform onTask = (Transform) taskValue;
                        StringDecoder.decodeString(-3334644973035553518L);
                        // The source-select callback captures six objects and rebuilds on a
                        // different modelSource, viewState, scope or title. A new busyState or
                        // messageState alone leaves the stored one in place.
                        boolean sourceChanged = composer.changed(modelSource) | composer.changedInstance(viewState)
                                | composer.changed(scope) | composer.changedInstance(title);
                        Object sourceValue = composer.rememberedValue();
                        if (sourceChanged || sourceValue == empty) {
                            sourceValue = new EnumValue3(scope, modelSource, viewState, messageState, title, busyState, 3);
                            composer.updateRememberedValue(sourceValue);
                        }
                        Transform onSourceSelect = (Transform) sourceValue;
                        StringDecoder.decodeString(-3334645123359408878L);
                        // The add, rename and move callbacks for groups are each keyed only on
                        // scope. They all capture groupsState and messageState, so their edits
                        // land in the list read above.
                        boolean addChanged = composer.changed(scope);
                        Object addValue = composer.rememberedValue();
                        if (addChanged || addValue == empty) {
                            addValue = new ListAction(scope, groupsState, messageState, 11);
                            composer.updateRememberedValue(addValue);
                        }
                        Transform onGroupAdd = (Transform) addValue;
                        StringDecoder.decodeString(-3334645273683264238L);
                        boolean renameChanged = composer.changed(scope);
                        Object renameValue = composer.rememberedValue();
                        if (renameChanged || renameValue == empty) {
                            renameValue = new ListHandler(scope, groupsState, messageState, 4);
                            composer.updateRememberedValue(renameValue);
                        }
                        SuspendFunction2 onGroupRename = (SuspendFunction2) renameValue;
                        StringDecoder.decodeString(-3334645424007119598L);
                        boolean moveChanged = composer.changed(scope);
                        Object moveValue = composer.rememberedValue();
                        if (moveChanged || moveValue == empty) {
                            moveValue = new ListCallback(scope, groupsState, messageState, 6);
                            composer.updateRememberedValue(moveValue);
                        }
                        TriFunction onGroupMove = (TriFunction) moveValue;
                        StringDecoder.decodeString(-3334645574330974958L);
                        boolean refreshChanged = composer.changed(scope);
                        Object refreshValue = composer.rememberedValue();
                        if (refreshChanged || refreshValue == empty) {
                            // ListRefresh captures busyState, so it can set the busy flag that the
                            // next pass reads and passes to groupsContent.
                            refreshValue = new ListRefresh(scope, busyState, messageState, groupsState);
                            composer.updateRememberedValue(refreshValue);
                        }
                        Action onRefresh = (Action) refreshValue;
                        StringDecoder.decodeString(-3334645724654830318L);
                        // Rebuilt only when context changes, even though it also captures three
                        // states whose identity is not checked.
                        boolean contextChanged = composer.changed(context);
                        Object contextValue = composer.rememberedValue();
                        if (contextChanged || contextValue == empty) {
                            contextValue = new ContextStateAction(context, busyState, messageState, groupsState, 8);
                            composer.updateRememberedValue(contextValue);
                        }
                        Action onContextAction = (Action) contextValue;
                        StringDecoder.decodeString(-3334645874978685678L);
                        // This HostAction is built from context, busyState and messageState,
                        // without a host, and it is keyed on context alone.
                        boolean hostChanged = composer.changed(context);
                        Object hostValue = composer.rememberedValue();
                        if (hostChanged || hostValue == empty) {
                            hostValue = new HostAction(context, busyState, messageState);
                            composer.updateRememberedValue(hostValue);
                        }
                        Transform onHostAction = (Transform) hostValue;
                        StringDecoder.decodeString(-3334646025302541038L);
                        // Dismiss callback for the groups branch, built once on messageState.
                        Object dismissValue = composer.rememberedValue();
                        if (dismissValue == empty) {
                            dismissValue = new StateCallback(messageState, 3);
                            composer.updateRememberedValue(dismissValue);
                        }
                        // The composable is reached through StringDecoder.groupsContent.
                        // sourceState and modelSource are passed straight through, and the
                        // trailing 64 is the callee's flags argument.
                        StringDecoder.groupsContent(sourceState, modelSource, groups, busy, sourceMode, expanded,
                                onTask, onSourceSelect, onGroupAdd, onGroupRename, onGroupMove, onRefresh,
                                onContextAction, onHostAction, (Transform) dismissValue, composer, 64);
                        composer.setSkipping(false);
                    }
                } else {
                    // Group key for the lists layout (kind 1). It mixes values read fresh on every
                    // pass (load state, selected items, name, lists, entries, selection) with
                    // cached callbacks.
                    composer.startReplaceableGroupKey(1531191830);
                    StringDecoder.decodeString(-3334640257161462510L);
                    MutableState listLoadState = this.listLoadState;
                    ErrorOrigin listLoad = (ErrorOrigin) listLoadState.getValue();
                    StringDecoder.decodeString(-3334641468342239982L);
                    // Rebuilds the load updater whenever a different listLoadState object is
                    // passed, so the callback always writes to the state that this pass read.
                    boolean loadChanged = composer.changedInstance(listLoadState);
                    Object loadValue = composer.rememberedValue();
                    if (loadChanged || loadValue == empty) {
                        loadValue = new StateUpdater2(listLoadState, 28);
                        composer.updateRememberedValue(loadValue);
                    }
                    Transform onLoadChange = (Transform) loadValue;
                    // Keeps, in their original order, the items whose selected flag is set. For
                    // example, three items flagged true, false, true give a new list of the first
                    // and third; an empty list gives an empty result. Each element must be a
                    // StringKeyHolder, or the cast throws.
                    Iterable items = (List) itemsState.getValue();
                    // A new list is built on every pass, so the content function receives a fresh
                    // list object each time even when the selection has not changed.
                    ArrayList selectedItems = new ArrayList<>();
                    for (Object item : items) {
                        if (((StringKeyHolder) item).selected) {
                            selectedItems.add(item);
                        }
                    }
                    String name = (String) nameState.getValue();
                    StringDecoder.decodeString(-3334641618666095342L);
                    boolean nameChanged = composer.changedInstance(nameState);
                    Object nameValue = composer.rememberedValue();
                    if (nameChanged || nameValue == empty) {
                        nameValue = new StateUpdater2(nameState, 29);
                        composer.updateRememberedValue(nameValue);
                    }
                    Transform onNameChange = (Transform) nameValue;
                    StringDecoder.decodeString(-3334641768989950702L);
                    MutableState listPageState = this.listPageState;
                    // Nine checks joined with | so that all of them run. PageOpenAction captures
                    // seventeen objects, but only these nine inputs can cause a rebuild.
                    boolean pageChanged = composer.changedInstance(listPageState)
                            | composer.changed(modelSource) | composer.changedInstance(viewState)
                            | composer.changed(sequence) | composer.changed(requestParams)
                            | composer.changed(scope) | composer.changedInstance(title)
                            | composer.changed(copyView) | composer.changedInstance(ratioState);
                    Object openValue = composer.rememberedValue();
                    if (pageChanged || openValue == empty) {
                        openValue = new PageOpenAction(listPageState, messageState, ratioState, requestParams, sequence,
                                scope, busyState, progressState, modelSource, viewState,
                                secondaryItemsState, optionsState, title, pathState, primaryAction,
                                secondaryAction, copyView);
                        composer.updateRememberedValue(openValue);
                    }
                    Transform onOpen = (Transform) openValue;
                    StringDecoder.decodeString(-3334641919313806062L);
                    // Keyed on scope only. It edits itemsState, the same list the selected-item
                    // filter above walks on the next pass.
                    boolean itemsChanged = composer.changed(scope);
                    Object itemsValue = composer.rememberedValue();
                    if (itemsChanged || itemsValue == empty) {
                        itemsValue = new ListAction(scope, itemsState, messageState, 4);
                        composer.updateRememberedValue(itemsValue);
                    }
                    Transform onItemsChange = (Transform) itemsValue;
                    // The current ClickHandler is read as a value, and the callback that follows
                    // is built on the listPageState object so it can replace that value.
                    ClickHandler listPage = (ClickHandler) listPageState.getValue();
                    StringDecoder.decodeString(-3334642069637661422L);
                    boolean listPageChanged = composer.changedInstance(listPageState);
                    Object listPageValue = composer.rememberedValue();
                    if (listPageChanged || listPageValue == empty) {
                        listPageValue = new StateCallback(listPageState, 0);
                        composer.updateRememberedValue(listPageValue);
                    }
                    Transform onListPageChange = (Transform) listPageValue;
                    List primaryItems = (List) primaryItemsState.getValue();
                    List secondaryItems = (List) secondaryItemsState.getValue();
                    StringDecoder.decodeString(-3334642219961516782L);
                    // The primary-list callbacks for select, edit, remove, move and toggle are
                    // each rebuilt only when scope changes. The integer passed last differs for
                    // each ListAction and ListSelector, but all of them share primaryItemsState
                    // and messageState.
                    boolean primarySelectChanged = composer.changed(scope);
                    Object primarySelectValue = composer.rememberedValue();
                    if (primarySelectChanged || primarySelectValue == empty) {
                        primarySelectValue = new ListSelector(scope, primaryItemsState, messageState, 1);
                        composer.updateRememberedValue(primarySelectValue);
                    }
                    Action5 onPrimarySelect = (Action5) primarySelectValue;
                    StringDecoder.decodeString(-3334642370285372142L);
                    boolean primaryEditChanged = composer.changed(scope);
                    Object primaryEditValue = composer.rememberedValue();
                    if (primaryEditChanged || primaryEditValue == empty) {
                        primaryEditValue = new ListAction(scope, primaryItemsState, messageState, 5);
                        composer.updateRememberedValue(primaryEditValue);
                    }
                    Transform onPrimaryEdit = (Transform) primaryEditValue;
                    StringDecoder.decodeString(-3334642520609227502L);
                    boolean primaryRemoveChanged = composer.changed(scope);
                    Object primaryRemoveValue = composer.rememberedValue();
                    if (primaryRemoveChanged || primaryRemoveValue == empty) {
                        primaryRemoveValue = new ListAction(scope, primaryItemsState, messageState, 6);
                        composer.updateRememberedValue(primaryRemoveValue);
                    }
                    Transform onPrimaryRemove = (Transform) primaryRemoveValue;
                    StringDecoder.decodeString(-3334642670933082862L);
                    boolean primaryMoveChanged = composer.changed(scope);
                    Object primaryMoveValue = composer.rememberedValue();
                    if (primaryMoveChanged || primaryMoveValue == empty) {
                        primaryMoveValue = new ListHandler(scope, primaryItemsState, messageState, 1);
                        composer.updateRememberedValue(primaryMoveValue);
                    }
                    SuspendFunction2 onPrimaryMove = (SuspendFunction2) primaryMoveValue;
                    StringDecoder.decodeString(-3334642821256938222L);
                    boolean primaryToggleChanged = composer.changed(scope);
                    Object primaryToggleValue = composer.rememberedValue();
                    if (primaryToggleChanged || primaryToggleValue == empty) {
                        primaryToggleValue = new ListAction(scope, primaryItemsState, messageState, 7);
                        composer.updateRememberedValue(primaryToggleValue);
                    }
                    Transform onPrimaryToggle = (Transform) primaryToggleValue;
                    StringDecoder.decodeString(-3334642971580793582L);
                    // The secondary-list callbacks mirror the primary ones over
                    // secondaryItemsState, again keyed only on scope and told apart by their
                    // trailing integer.
                    boolean secondarySelectChanged = composer.changed(scope);
                    Object secondarySelectValue = composer.rememberedValue();
                    if (secondarySelectChanged || secondarySelectValue == empty) {
                        secondarySelectValue = new ListSelector(scope, secondaryItemsState, messageState, 2);
                        composer.updateRememberedValue(secondarySelectValue);
                    }
                    Action5 onSecondarySelect = (Action5) secondarySelectValue;
                    StringDecoder.decodeString(-3334643121904648942L);
                    boolean secondaryEditChanged = composer.changed(scope);
                    Object secondaryEditValue = composer.rememberedValue();
                    if (secondaryEditChanged || secondaryEditValue == empty) {
                        secondaryEditValue = new ListAction(scope, secondaryItemsState, messageState, 8);
                        composer.updateRememberedValue(secondaryEditValue);
                    }
                    Transform onSecondaryEdit = (Transform) secondaryEditValue;
                    StringDecoder.decodeString(-3334643272228504302L);
                    boolean secondaryRemoveChanged = composer.changed(scope);
                    Object secondaryRemoveValue = composer.rememberedValue();
                    if (secondaryRemoveChanged || secondaryRemoveValue == empty) {
                        secondaryRemoveValue = new ListAction(scope, secondaryItemsState, messageState, 9);
                        composer.updateRememberedValue(secondaryRemoveValue);
                    }
                    Transform onSecondaryRemove = (Transform) secondaryRemoveValue;
                    StringDecoder.decodeString(-3334643422552359662L);
                    boolean secondaryMoveChanged = composer.changed(scope);
                    Object secondaryMoveValue = composer.rememberedValue();
                    if (secondaryMoveChanged || secondaryMoveValue == empty) {
                        secondaryMoveValue = new ListHandler(scope, secondaryItemsState, messageState, 3);
                        composer.updateRememberedValue(secondaryMoveValue);
                    }
                    SuspendFunction2 onSecondaryMove = (SuspendFunction2) secondaryMoveValue;
                    StringDecoder.decodeString(-3334643572876215022L);
                    // Dismiss callback for the lists branch, built once on messageState.
                    Object dismissValue = composer.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new StateCallback(messageState, 1);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Transform onDismiss = (Transform) dismissValue;
                    MutableState entriesState = this.entriesState;
                    List entries = (List) entriesState.getValue();
                    MutableState selectionState = this.selectionState;
                    // The selection is read as a SessionInfo2 and may be whatever the selection
                    // callbacks last stored. The cast throws if a different type was written.
                    SessionInfo2 selection = (SessionInfo2) selectionState.getValue();
                    StringDecoder.decodeString(-3334643723200070382L);
                    // The selection setter is built once with no change check, so it keeps the
                    // selectionState captured on the first pass.
                    Object selectionValue = composer.rememberedValue();
                    if (selectionValue == empty) {
                        selectionValue = new StateCallback(selectionState, 2);
                        composer.updateRememberedValue(selectionValue);
                    }
                    Transform onSelectionChange = (Transform) selectionValue;
                    StringDecoder.decodeString(-3334643873523925742L);
                    boolean entryMoveChanged = composer.changed(scope);
                    Object entryMoveValue = composer.rememberedValue();
                    if (entryMoveChanged || entryMoveValue == empty) {
                        // Both entry callbacks capture scope, entriesState, selectionState and
                        // messageState, so a move or an entry action can update the list and the
                        // selection together. Each is rebuilt only when scope changes.
                        StateLambda2 entryMove = new StateLambda2(scope, entriesState, selectionState, messageState, 9);
                        composer.updateRememberedValue(entryMove);
                        entryMoveValue = entryMove;
                    }
                    SuspendFunction2 onEntryMove = (SuspendFunction2) entryMoveValue;
                    StringDecoder.decodeString(-3334644023847781102L);
                    boolean entryChanged = composer.changed(scope);
                    Object entryValue = composer.rememberedValue();
                    if (entryChanged || entryValue == empty) {
                        EntryHandler entryHandler = new EntryHandler(scope, entriesState, selectionState,
                                messageState, 13);
                        composer.updateRememberedValue(entryHandler);
                        entryValue = entryHandler;
                    }
                    // The argument order must match listsContent exactly, because many
                    // neighbouring parameters share a type (Transform, Action5, SuspendFunction2)
                    // and a swap would not be caught by the type checker.
                    ArticleScreenKt.listsContent(listLoad, onLoadChange, selectedItems, name, onNameChange, onOpen,
                            onItemsChange, listPage, onListPageChange, primaryItems, secondaryItems, onPrimarySelect,
                            onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle, onSecondarySelect,
                            onSecondaryEdit, onSecondaryRemove, onSecondaryMove, onDismiss, entries, selection,
                            onSelectionChange, onEntryMove, (Transform) entryValue, composer, 0);
                    composer.setSkipping(false);
                }
            } else {
                // Group key for the main layout (kind 0). It is the largest branch: it reads about
                // thirty values and builds the callbacks mainContent needs.
                composer.startReplaceableGroupKey(1530591600);
                StringDecoder.decodeString(-3335194338007417582L);
                MutableState pageState = this.pageState;
                ClickHandler page = (ClickHandler) pageState.getValue();
                StringDecoder.decodeString(-3334634093883392750L);
                // Rebuilds the page updater whenever a different pageState object is passed;
                // pageState's current value is read just above.
                boolean pageChanged = composer.changedInstance(pageState);
                Object pageValue = composer.rememberedValue();
                if (pageChanged || pageValue == empty) {
                    pageValue = new StateUpdater2(pageState, 11);
                    composer.updateRememberedValue(pageValue);
                }
                Transform onPageChange = (Transform) pageValue;
                // The same list-editing callbacks as in the lists branch, keyed only on scope.
                // Their trailing integers differ from those used there, so each branch stores its
                // own instances in its own group.
                List primaryItems = (List) primaryItemsState.getValue();
                List secondaryItems = (List) secondaryItemsState.getValue();
                StringDecoder.decodeString(-3334634244207248110L);
                boolean primarySelectChanged = composer.changed(scope);
                Object primarySelectValue = composer.rememberedValue();
                if (primarySelectChanged || primarySelectValue == empty) {
                    primarySelectValue = new ListSelector(scope, primaryItemsState, messageState, 0);
                    composer.updateRememberedValue(primarySelectValue);
                }
                Action5 onPrimarySelect = (Action5) primarySelectValue;
                StringDecoder.decodeString(-3334634394531103470L);
                boolean primaryEditChanged = composer.changed(scope);
                Object primaryEditValue = composer.rememberedValue();
                if (primaryEditChanged || primaryEditValue == empty) {
                    primaryEditValue = new ListAction(scope, primaryItemsState, messageState, 2);
                    composer.updateRememberedValue(primaryEditValue);
                }
                Transform onPrimaryEdit = (Transform) primaryEditValue;
                StringDecoder.decodeString(-3334634544854958830L);
                boolean primaryRemoveChanged = composer.changed(scope);
                Object primaryRemoveValue = composer.rememberedValue();
                if (primaryRemoveChanged || primaryRemoveValue == empty) {
                    primaryRemoveValue = new ListAction(scope, primaryItemsState, messageState, 3);
                    composer.updateRememberedValue(primaryRemoveValue);
                }
                Transform onPrimaryRemove = (Transform) primaryRemoveValue;
                StringDecoder.decodeString(-3334634695178814190L);
                boolean primaryMoveChanged = composer.changed(scope);
                Object primaryMoveValue = composer.rememberedValue();
                if (primaryMoveChanged || primaryMoveValue == empty) {
                    primaryMoveValue = new ListHandler(scope, primaryItemsState, messageState, 2);
                    composer.updateRememberedValue(primaryMoveValue);
                }
                SuspendFunction2 onPrimaryMove = (SuspendFunction2) primaryMoveValue;
                StringDecoder.decodeString(-3334634845502669550L);
                boolean primaryToggleChanged = composer.changed(scope);
                Object primaryToggleValue = composer.rememberedValue();
                if (primaryToggleChanged || primaryToggleValue == empty) {
                    primaryToggleValue = new ListAction(scope, primaryItemsState, messageState, 10);
                    composer.updateRememberedValue(primaryToggleValue);
                }
                Transform onPrimaryToggle = (Transform) primaryToggleValue;
                StringDecoder.decodeString(-3334634995826524910L);
                boolean secondarySelectChanged = composer.changed(scope);
                Object secondarySelectValue = composer.rememberedValue();
                if (secondarySelectChanged || secondarySelectValue == empty) {
                    secondarySelectValue = new ListSelector(scope, secondaryItemsState, messageState, 3);
                    composer.updateRememberedValue(secondarySelectValue);
                }
                Action5 onSecondarySelect = (Action5) secondarySelectValue;
                StringDecoder.decodeString(-3334635146150380270L);
                boolean secondaryEditChanged = composer.changed(scope);
                Object secondaryEditValue = composer.rememberedValue();
                if (secondaryEditChanged || secondaryEditValue == empty) {
                    secondaryEditValue = new ListAction(scope, secondaryItemsState, messageState, 0);
                    composer.updateRememberedValue(secondaryEditValue);
                }
                Transform onSecondaryEdit = (Transform) secondaryEditValue;
                StringDecoder.decodeString(-3334635296474235630L);
                boolean secondaryRemoveChanged = composer.changed(scope);
                Object secondaryRemoveValue = composer.rememberedValue();
                if (secondaryRemoveChanged || secondaryRemoveValue == empty) {
                    secondaryRemoveValue = new ListAction(scope, secondaryItemsState, messageState, 1);
                    composer.updateRememberedValue(secondaryRemoveValue);
                }
                Transform onSecondaryRemove = (Transform) secondaryRemoveValue;
                StringDecoder.decodeString(-3334635446798090990L);
                boolean secondaryMoveChanged = composer.changed(scope);
                Object secondaryMoveValue = composer.rememberedValue();
                if (secondaryMoveChanged || secondaryMoveValue == empty) {
                    secondaryMoveValue = new ListHandler(scope, secondaryItemsState, messageState, 0);
                    composer.updateRememberedValue(secondaryMoveValue);
                }
                SuspendFunction2 onSecondaryMove = (SuspendFunction2) secondaryMoveValue;
                StringDecoder.decodeString(-3334635597121946350L);
                // Unlike the other branches, the dismiss callback here is a StateUpdater2 rather
                // than a StateCallback. It is still built once on messageState.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateUpdater2(messageState, 12);
                    composer.updateRememberedValue(dismissValue);
                }
                Transform onDismiss = (Transform) dismissValue;
                MutableState loadState = this.loadState;
                ErrorOrigin load = (ErrorOrigin) loadState.getValue();
                StringDecoder.decodeString(-3334635747445801710L);
                // ScrollState2 rebuilds on a change to loadState, sequence, requestParams or
                // pageState. It also writes to progressState, busyState, secondaryItemsState,
                // labelState and messageState, whose identity is not checked.
                boolean loadChanged = composer.changedInstance(loadState) | composer.changed(sequence)
                        | composer.changed(requestParams) | composer.changedInstance(pageState);
                Object loadValue = composer.rememberedValue();
                // labelState is fetched before the remember test because both the ScrollState2
                // constructor and the later readString call need it.
                MutableState labelState = this.labelState;
                if (loadChanged || loadValue == empty) {
                    loadValue = new ScrollState2(requestParams, loadState, sequence, progressState, busyState,
                            pageState, secondaryItemsState, labelState, messageState);
                    composer.updateRememberedValue(loadValue);
                }
                Transform onLoad = (Transform) loadValue;
                MutableState tagsState = this.tagsState;
                List tags = (List) tagsState.getValue();
                MutableState categoriesState = this.categoriesState;
                List categories = (List) categoriesState.getValue();
                MutableState displayOptionsState = this.displayOptionsState;
                PreviewState displayOptions = (PreviewState) displayOptionsState.getValue();
                MutableState layoutOptionsState = this.layoutOptionsState;
                Entry layoutOptions = (Entry) layoutOptionsState.getValue();
                String path = (String) pathState.getValue();
                MutableState textSizeState = this.textSizeState;
                // Number values are converted with floatValue, so a state holding any Number type
                // works. For example, an Integer 16 becomes 16.0f and a Double 1.5 becomes 1.5f. A
                // non-Number value throws ClassCastException.
                float textSize = ((Number) textSizeState.getValue()).floatValue();
                MutableState lineHeightState = this.lineHeightState;
                float lineHeight = ((Number) lineHeightState.getValue()).floatValue();
                MutableState marginState = this.marginState;
                float margin = ((Number) marginState.getValue()).floatValue();
                MutableState paddingState = this.paddingState;
                float padding = ((Number) paddingState.getValue()).floatValue();
                MutableState fontNameState = this.fontNameState;
                String fontName = (String) fontNameState.getValue();
                MutableState letterSpacingState = this.letterSpacingState;
                float letterSpacing = ((Number) letterSpacingState.getValue()).floatValue();
                MutableState wordSpacingState = this.wordSpacingState;
                float wordSpacing = ((Number) wordSpacingState.getValue()).floatValue();
                MutableState indentState = this.indentState;
                float indent = ((Number) indentState.getValue()).floatValue();
                MutableState styleState = this.styleState;
                Preset style = (Preset) styleState.getValue();
                MutableState fontListState = this.fontListState;
                List fonts = (List) fontListState.getValue();
                List items = (List) itemsState.getValue();
                String name = (String) nameState.getValue();
                float ratio = ((Number) ratioState.getValue()).floatValue();
                // The label is read through ArticleScreenKt.readString, while the states next to
                // it are read by casting getValue.
                String label = ArticleScreenKt.readString(labelState);
                MutableState selectedIdsState = this.selectedIdsState;
                Set selectedIds = (Set) selectedIdsState.getValue();
                MutableState historyState = this.historyState;
                List history = (List) historyState.getValue();
                PreviewSource status = (PreviewSource) statusState.getValue();
                StringDecoder.decodeString(-3334635897769657070L);
                // The label, display-options and layout-options callbacks are built once. The two
                // NumVal callbacks also capture historyState, so a change made through them can
                // touch the history list as well.
                Object labelValue = composer.rememberedValue();
                if (labelValue == empty) {
                    labelValue = new StateUpdater2(labelState, 13);
                    composer.updateRememberedValue(labelValue);
                }
                Transform onLabelChange = (Transform) labelValue;
                StringDecoder.decodeString(-3334636048093512430L);
                Object displayValue = composer.rememberedValue();
                if (displayValue == empty) {
                    displayValue = new NumVal(displayOptionsState, historyState, 1);
                    composer.updateRememberedValue(displayValue);
                }
                Transform onDisplayOptionsChange = (Transform) displayValue;
                StringDecoder.decodeString(-3334636198417367790L);
                Object layoutValue = composer.rememberedValue();
                if (layoutValue == empty) {
                    layoutValue = new NumVal(layoutOptionsState, historyState, 2);
                    composer.updateRememberedValue(layoutValue);
                }
                Transform onLayoutOptionsChange = (Transform) layoutValue;
                StringDecoder.decodeString(-3334636348741223150L);
                // Each style setting gets its own StateUpdater2, rebuilt only when a different
                // state object arrives, so every callback writes to the state whose value was just
                // read.
                boolean textSizeChanged = composer.changedInstance(textSizeState);
                Object textSizeValue = composer.rememberedValue();
                if (textSizeChanged || textSizeValue == empty) {
                    textSizeValue = new StateUpdater2(textSizeState, 14);
                    composer.updateRememberedValue(textSizeValue);
                }
                Transform onTextSizeChange = (Transform) textSizeValue;
                StringDecoder.decodeString(-3334636499065078510L);
                boolean lineHeightChanged = composer.changedInstance(lineHeightState);
                Object lineHeightValue = composer.rememberedValue();
                if (lineHeightChanged || lineHeightValue == empty) {
                    lineHeightValue = new StateUpdater2(lineHeightState, 15);
                    composer.updateRememberedValue(lineHeightValue);
                }
                Transform onLineHeightChange = (Transform) lineHeightValue;
                StringDecoder.decodeString(-3334636649388933870L);
                boolean marginChanged = composer.changedInstance(marginState);
                Object marginValue = composer.rememberedValue();
                if (marginChanged || marginValue == empty) {
                    marginValue = new StateUpdater2(marginState, 16);
                    composer.updateRememberedValue(marginValue);
                }
                Transform onMarginChange = (Transform) marginValue;
                StringDecoder.decodeString(-3334636799712789230L);
                boolean paddingChanged = composer.changedInstance(paddingState);
                Object paddingValue = composer.rememberedValue();
                if (paddingChanged || paddingValue == empty) {
                    paddingValue = new StateUpdater2(paddingState, 17);
                    composer.updateRememberedValue(paddingValue);
                }
                Transform onPaddingChange = (Transform) paddingValue;
                StringDecoder.decodeString(-3334636950036644590L);
                boolean fontNameChanged = composer.changedInstance(fontNameState);
                Object fontNameValue = composer.rememberedValue();
                if (fontNameChanged || fontNameValue == empty) {
                    fontNameValue = new StateUpdater2(fontNameState, 18);
                    composer.updateRememberedValue(fontNameValue);
                }
                Transform onFontNameChange = (Transform) fontNameValue;
                StringDecoder.decodeString(-3334637100360499950L);
                boolean letterSpacingChanged = composer.changedInstance(letterSpacingState);
                Object letterSpacingValue = composer.rememberedValue();
                if (letterSpacingChanged || letterSpacingValue == empty) {
                    letterSpacingValue = new StateUpdater2(letterSpacingState, 19);
                    composer.updateRememberedValue(letterSpacingValue);
                }
                Transform onLetterSpacingChange = (Transform) letterSpacingValue;
                StringDecoder.decodeString(-3334637250684355310L);
                boolean wordSpacingChanged = composer.changedInstance(wordSpacingState);
                Object wordSpacingValue = composer.rememberedValue();
                if (wordSpacingChanged || wordSpacingValue == empty) {
                    wordSpacingValue = new StateUpdater2(wordSpacingState, 20);
                    composer.updateRememberedValue(wordSpacingValue);
                }
                Transform onWordSpacingChange = (Transform) wordSpacingValue;
                StringDecoder.decodeString(-3334637401008210670L);
                boolean indentChanged = composer.changedInstance(indentState);
                Object indentValue = composer.rememberedValue();
                if (indentChanged || indentValue == empty) {
                    indentValue = new StateUpdater2(indentState, 21);
                    composer.updateRememberedValue(indentValue);
                }
                Transform onIndentChange = (Transform) indentValue;
                StringDecoder.decodeString(-3334637551332066030L);
                boolean styleChanged = composer.changedInstance(styleState);
                Object styleValue = composer.rememberedValue();
                if (styleChanged || styleValue == empty) {
                    styleValue = new StateUpdater2(styleState, 22);
                    composer.updateRememberedValue(styleValue);
                }
                Transform onStyleChange = (Transform) styleValue;
                StringDecoder.decodeString(-3334637701655921390L);
                // Three StateUpdater2 callbacks share selectedIdsState and differ only in their
                // trailing integer. All are built once and never rebuilt.
                Object selectIdValue = composer.rememberedValue();
                if (selectIdValue == empty) {
                    selectIdValue = new StateUpdater2(selectedIdsState, 23);
                    composer.updateRememberedValue(selectIdValue);
                }
                Transform onSelectId = (Transform) selectIdValue;
                StringDecoder.decodeString(-3334637851979776750L);
                Object deselectIdValue = composer.rememberedValue();
                if (deselectIdValue == empty) {
                    deselectIdValue = new StateUpdater2(selectedIdsState, 24);
                    composer.updateRememberedValue(deselectIdValue);
                }
                Transform onDeselectId = (Transform) deselectIdValue;
                StringDecoder.decodeString(-3334638002303632110L);
                Object toggleIdValue = composer.rememberedValue();
                if (toggleIdValue == empty) {
                    toggleIdValue = new StateUpdater2(selectedIdsState, 25);
                    composer.updateRememberedValue(toggleIdValue);
                }
                Transform onToggleId = (Transform) toggleIdValue;
                StringDecoder.decodeString(-3334638152627487470L);
                // EntryTransform depends only on requestParams and is rebuilt when that object
                // changes.
                boolean paramsChanged = composer.changed(requestParams);
                Object requestValue = composer.rememberedValue();
                if (paramsChanged || requestValue == empty) {
                    requestValue = new EntryTransform(9, requestParams);
                    composer.updateRememberedValue(requestValue);
                }
                Transform onRequest = (Transform) requestValue;
                StringDecoder.decodeString(-3334638302951342830L);
                // SettingsAction captures nineteen objects and is keyed on eight of them.
                // layoutOptionsState, historyState, enabledState and the others are captured
                // without being checked.
                boolean settingsChanged = composer.changedInstance(pageState) | composer.changed(modelSource)
                        | composer.changedInstance(viewState) | composer.changed(sequence)
                        | composer.changed(requestParams) | composer.changed(scope)
                        | composer.changedInstance(title) | composer.changed(copyView);
                Object settingsValue = composer.rememberedValue();
                if (settingsChanged || settingsValue == empty) {
                    settingsValue = new SettingsAction(layoutOptionsState, historyState, pageState, messageState,
                            enabledState, requestParams, sequence, scope, busyState, progressState, modelSource,
                            viewState, secondaryItemsState, optionsState, title, pathState, primaryAction,
                            secondaryAction, copyView);
                    composer.updateRememberedValue(settingsValue);
                }
                Transform onSettingsApply = (Transform) settingsValue;
                StringDecoder.decodeString(-3334638453275198190L);
                // The font pick handler is rebuilt on a new fontNameState. historyState is
                // captured as well but is not part of the key.
                boolean fontPairChanged = composer.changedInstance(fontNameState);
                Object fontPairValue = composer.rememberedValue();
                if (fontPairChanged || fontPairValue == empty) {
                    fontPairValue = new PairHandler(2, fontNameState, historyState);
                    composer.updateRememberedValue(fontPairValue);
                }
                SuspendFunction2 onFontPick = (SuspendFunction2) fontPairValue;
                StringDecoder.decodeString(-3334638603599053550L);
                // FieldHandler has the widest key in the class, thirteen checks that include every
                // font style state, because it captures those states together with the full
                // loading set.
                boolean fieldChanged = composer.changedInstance(fontNameState) | composer.changedInstance(pageState)
                        | composer.changed(modelSource) | composer.changedInstance(viewState)
                        | composer.changed(sequence) | composer.changed(requestParams)
                        | composer.changed(scope) | composer.changedInstance(title)
                        | composer.changed(copyView) | composer.changedInstance(letterSpacingState)
                        | composer.changedInstance(wordSpacingState) | composer.changedInstance(indentState)
                        | composer.changedInstance(styleState);
                Object fieldValue = composer.rememberedValue();
                if (fieldChanged || fieldValue == empty) {
                    fieldValue = new FieldHandler(fontNameState, historyState, pageState, messageState, enabledState,
                            fontListState, letterSpacingState, wordSpacingState, indentState, styleState,
                            requestParams, sequence, scope, busyState, progressState, modelSource, viewState,
                            secondaryItemsState, optionsState, title, pathState, primaryAction, secondaryAction,
                            copyView);
                    composer.updateRememberedValue(fieldValue);
                }
                Action5 onFieldChange = (Action5) fieldValue;
                StringDecoder.decodeString(-3334638753922908910L);
                // The font import callback is rebuilt when host or fontNameState changes. It
                // captures fontListState, so an imported font can be added to the list read above.
                boolean fontHostChanged = composer.changed(host) | composer.changedInstance(fontNameState);
                Object fontHostValue = composer.rememberedValue();
                if (fontHostChanged || fontHostValue == empty) {
                    fontHostValue = new HostHandler(host, fontListState, fontNameState, historyState, messageState);
                    composer.updateRememberedValue(fontHostValue);
                }
                SuspendFunction2 onFontImport = (SuspendFunction2) fontHostValue;
                StringDecoder.decodeString(-3334638904246764270L);
                // Removing a font captures both the font list and the current font name, so a
                // removal can update both states.
                boolean fontItemChanged = composer.changedInstance(fontNameState);
                Object fontItemValue = composer.rememberedValue();
                if (fontItemChanged || fontItemValue == empty) {
                    fontItemValue = new ItemRemoveAction(fontListState, fontNameState, messageState, 1);
                    composer.updateRememberedValue(fontItemValue);
                }
                Transform onFontRemove = (Transform) fontItemValue;
                StringDecoder.decodeString(-3334639054570619630L);
                // Two name callbacks share nameState: the NumVal one also captures historyState,
                // while the StateUpdater2 one sets the name directly. Both are rebuilt on a new
                // nameState.
                boolean nameHistoryChanged = composer.changedInstance(nameState);
                Object nameHistoryValue = composer.rememberedValue();
                if (nameHistoryChanged || nameHistoryValue == empty) {
                    nameHistoryValue = new NumVal(nameState, historyState, 3);
                    composer.updateRememberedValue(nameHistoryValue);
                }
                Transform onNamePick = (Transform) nameHistoryValue;
                StringDecoder.decodeString(-3334639204894474990L);
                boolean nameChanged = composer.changedInstance(nameState);
                Object nameValue = composer.rememberedValue();
                if (nameChanged || nameValue == empty) {
                    nameValue = new StateUpdater2(nameState, 26);
                    composer.updateRememberedValue(nameValue);
                }
                Transform onNameChange = (Transform) nameValue;
                StringDecoder.decodeString(-3334639355218330350L);
                // TextAction mirrors SettingsAction but also captures nameState and ratioState.
                // Ten change checks, all run because of |, guard its rebuild.
                boolean textChanged = composer.changedInstance(nameState) | composer.changedInstance(pageState)
                        | composer.changed(modelSource) | composer.changedInstance(viewState)
                        | composer.changed(sequence) | composer.changed(requestParams)
                        | composer.changed(scope) | composer.changedInstance(title)
                        | composer.changed(copyView) | composer.changedInstance(ratioState);
                Object textValue = composer.rememberedValue();
                if (textChanged || textValue == empty) {
                    textValue = new TextAction(nameState, historyState, pageState, messageState, enabledState,
                            ratioState, requestParams, sequence, scope, busyState, progressState, modelSource,
                            viewState, secondaryItemsState, optionsState, title, pathState, primaryAction,
                            secondaryAction, copyView);
                    composer.updateRememberedValue(textValue);
                }
                Transform onNameApply = (Transform) textValue;
                StringDecoder.decodeString(-3334639505542185710L);
                // The item import and remove callbacks pair itemsState with nameState and rebuild
                // on a new nameState (and, for import, a new host).
                boolean itemHostChanged = composer.changed(host) | composer.changedInstance(nameState);
                Object itemHostValue = composer.rememberedValue();
                if (itemHostChanged || itemHostValue == empty) {
                    itemHostValue = new HostHandler(host, itemsState, nameState, messageState);
                    composer.updateRememberedValue(itemHostValue);
                }
                SuspendFunction2 onItemImport = (SuspendFunction2) itemHostValue;
                StringDecoder.decodeString(-3334639655866041070L);
                boolean itemChanged = composer.changedInstance(nameState);
                Object itemValue = composer.rememberedValue();
                if (itemChanged || itemValue == empty) {
                    itemValue = new ItemRemoveAction(itemsState, nameState, messageState, 2);
                    composer.updateRememberedValue(itemValue);
                }
                Transform onItemRemove = (Transform) itemValue;
                StringDecoder.decodeString(-3334639806189896430L);
                // The ratio updater is keyed on ratioState's identity. The ratio value passed down
                // was read above as a float.
                boolean ratioChanged = composer.changedInstance(ratioState);
                Object ratioValue = composer.rememberedValue();
                if (ratioChanged || ratioValue == empty) {
                    ratioValue = new StateUpdater2(ratioState, 27);
                    composer.updateRememberedValue(ratioValue);
                }
                Transform onRatioChange = (Transform) ratioValue;
                StringDecoder.decodeString(-3334639956513751790L);
                // OpenAction is rebuilt when host or context changes, and it reports through
                // messageState.
                boolean openChanged = composer.changed(host) | composer.changed(context);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new OpenAction(host, context, messageState);
                    composer.updateRememberedValue(openValue);
                }
                Action onOpen = (Action) openValue;
                // The inverted busy flag is passed down, so the save control receives true only
                // while busyState reads false.
                boolean notBusy = !ArticleScreenKt.readFlag(busyState);
                StringDecoder.decodeString(-3334640106837607150L);
                // SaveAction writes to thirteen states including savedState and downloadState.
                // Only scope, loadState and nameState can cause it to be rebuilt.
                boolean saveChanged = composer.changed(scope) | composer.changedInstance(loadState)
                        | composer.changedInstance(nameState);
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == empty) {
                    saveValue = new SaveAction(scope, busyState, loadState, messageState, tagsState, downloadState,
                            displayOptionsState, categoriesState, layoutOptionsState, itemsState, nameState,
                            pathState, savedState);
                    composer.updateRememberedValue(saveValue);
                }
                // The stored save object is cast first to Callback and then to Action, so
                // SaveAction must be usable as both. The argument order must match mainContent
                // exactly, since dozens of neighbouring parameters share a type.
                ArticleScreenKt.mainContent(sourceState, page, onPageChange, primaryItems, secondaryItems, onPrimarySelect, onPrimaryEdit, onPrimaryRemove, onPrimaryMove, onPrimaryToggle, onSecondarySelect, onSecondaryEdit, onSecondaryRemove, onSecondaryMove, onDismiss, load, onLoad, tags, categories, displayOptions, layoutOptions, path, textSize, lineHeight, margin, padding, fontName, letterSpacing, wordSpacing, indent, style, fonts, items, name, ratio, label, selectedIds, history, status, onLabelChange, onDisplayOptionsChange, onLayoutOptionsChange, onTextSizeChange, onLineHeightChange, onMarginChange, onPaddingChange, onFontNameChange, onLetterSpacingChange, onWordSpacingChange, onIndentChange, onStyleChange, onSelectId, onDeselectId, onToggleId, onRequest, onSettingsApply, onFontPick, onFieldChange, onFontImport, onFontRemove, onNamePick, onNameChange, onNameApply, onItemImport, onItemRemove, onRatioChange, onOpen, notBusy, (Action) (Callback) saveValue, composer, 0);
                // Closes the main layout group with endGroup, whereas the other branches end with
                // setSkipping(false).
                composer.endGroup();
            }
        } else {
            // Reached when shouldExecute returns false. The composer is moved to the end of this
            // group, so no state is read and no callback is built on this pass.
            composer.skipToGroupEnd();
        }
        // Every path except the unmatched mode ordinal in the article branch returns
        // Unit.INSTANCE, the SuspendFunction2 result for a composable that produces no value.
        return Unit.INSTANCE;
    }
}
