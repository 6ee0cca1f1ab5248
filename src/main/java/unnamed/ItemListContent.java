/*
 * Draws a list editor inside a column: a heading, a search field, a row with two text fields, a
 * submit button, and then one section for each entry that matches the search. Four MutableState
 * fields carry the text. titleState is the query that filters items. subtitleState and footerState
 * back the row fields and decide whether submit is enabled. detailState is shared by the submit
 * action, the button label and each entry's fill action. Every callback is kept in the composer's
 * remembered slots and rebuilt only when its inputs change, so the order of those remember blocks
 * is fixed.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemListContent implements TriFunction {
    /**
     * Holds the search query. Its current value filters items, and a remembered setter writes the
     * field's edits back into it.
     */
    public final MutableState titleState;
    public final Action5 navigator;
    /**
     * Passed to the submit action, the per-entry fill action and the submit label, so all three
     * work on the same state instance.
     */
    public final MutableState detailState;
    /**
     * Backs the first row field. Submit stays disabled until both this and footerState hold
     * non-blank text.
     */
    public final MutableState subtitleState;
    public final MutableState footerState;
    /**
     * Full, unfiltered list. Each element is cast to ScrollSettings, and the whole list, not the
     * filtered copy, goes to every entry's select action.
     */
    public final List items;
    public final ListState listState;
    public final ClickHandler clickHandler;
    public final Transform onItemClick;
    public final Transform onItemLongClick;
    public final Transform onItemEdit;
    public final Transform onItemDelete;
    public final SuspendFunction2 onReorder;


    public ItemListContent(MutableState titleState, Action5 navigator, MutableState detailState,
                           MutableState subtitleState, MutableState footerState, List items,
                           ListState listState, ClickHandler clickHandler, Transform onItemClick,
                           Transform onItemLongClick, Transform onItemEdit, Transform onItemDelete,
                           SuspendFunction2 onReorder) {
        super();
        this.titleState = titleState;
        this.navigator = navigator;
        this.detailState = detailState;
        this.subtitleState = subtitleState;
        this.footerState = footerState;
        this.items = items;
        this.listState = listState;
        this.clickHandler = clickHandler;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemEdit = onItemEdit;
        this.onItemDelete = onItemDelete;
        this.onReorder = onReorder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ColumnContentScope scope = (ColumnContentScope) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = (Integer) arg3;
        Utils.checkPair(-3334841759847121646L, scope, -3334841862926336750L);
        // The body runs only when shouldExecute allows it. For example, changedFlags 16 passes 0
        // and false, while 17 passes 1 and true. When it refuses, the else branch skips the
        // current group.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String heading = ComposeHelpers.decodeString(-3334843224430969582L);
            ComposeHelpers.decodeString(-3334777004625199854L);
            Client sizesKey = Constants3.LOCAL_SIZES;
            ComposeHelpers.decodeString(-3334777524316242670L);
            // The heading uses the onSurface value from the Sizes read through LOCAL_SIZES,
            // together with the strong font weight.
            Logger.log(heading, null, ((Sizes) composer.consume(sizesKey)).onSurface, 0L,
                    FontWeights.strong, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);

            // Search field
            MutableState query = this.titleState;
            String queryText = (String) query.getValue();
            Modifier spacing = SizeModifiers.FILL_MAX_WIDTH;
            Modifier searchModifier = Paddings.padding(spacing, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            FieldColors searchHostState = SyncPolicy.createRenderSpec(0, composer);
            ComposeHelpers.decodeString(-3334843245905806062L);
            boolean queryChanged = composer.changedInstance(query);
            Object queryUpdater = composer.rememberedValue();
            EmptySlot empty = Composer.EMPTY;
            // A new setter is built only when the slot still holds the EMPTY sentinel or a
            // different titleState instance arrives. Otherwise the stored one is reused, so the
            // field keeps the same callback object across compositions.
            if (queryChanged || queryUpdater == empty) {
                queryUpdater = new TextFieldSetter(query, 7);
                composer.updateRemembered(queryUpdater);
            }
            Transform onQueryChange = (Transform) queryUpdater;
            Action4 searchOptions = ComposableRenderer.SEARCH_FIELD;
            MutableState queryHolder = query;
            // Edits flow through the setter into titleState, and the filter loop below reads that
            // state again when it builds the entry list.
            TextInputs.field(queryText, onQueryChange, searchModifier, false, null, searchOptions, null, null, null,
                    null, null, null, true, 0, 0, null, searchHostState, composer, 1573248, 12582912, 4063160);

            // Row holding the two input fields
            Modifier rowModifier = Paddings.padding(spacing, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            ArrangementSpec arrangement = new ArrangementSpec(6.0F, true, new SpacingAlignment(4));
            ComposeHelpers.decodeString(-3334843426294432494L);
            // The arrangement and TOP alignment become a remembered measure policy for the row
            // node built next.
            RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(arrangement, Alignments.TOP, composer, 6);
            ComposeHelpers.decodeString(-3334843872971031278L);
            int keyHash = Long.hashCode(composer.groupKey);
            LocalMap density = composer.getDensity();
            Modifier nodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            ComposeHelpers.decodeString(-3334844229453316846L);
            // Opening the node here must pair with endGroup(true) after the second field. The node
            // is created from Keys.CONSTRUCTOR only while inserting; otherwise the existing node
            // is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash from composer.groupKey, and modifier are
            // written to the node before its children are emitted.
            Fields.set(Keys.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            Fields.set(Keys.SET_LOCALS, composer, density);
            Integer boxedKeyHash = keyHash;
            Fields.set(Keys.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.initDefault(composer, Keys.APPLY_KEY_HASH);
            Fields.set(Keys.SET_MODIFIER, composer, nodeModifier);
            ComposeHelpers.decodeString(-3334844581640635118L);
            ComposeHelpers.decodeString(-3334844693309784814L);

            MutableState subtitle = this.subtitleState;
            String subtitleText = (String) subtitle.getValue();
            // Both row fields get the same LayoutWeight(1.0F, true), so the row treats them alike
            // instead of sizing them by content.
            LayoutWeight subtitleWeight = new LayoutWeight(1.0F, true);
            FieldColors subtitleHostState = SyncPolicy.createRenderSpec(0, composer);
            ComposeHelpers.decodeString(-3334845165756187374L);
            boolean subtitleChanged = composer.changedInstance(subtitle);
            Object subtitleUpdater = composer.rememberedValue();
            if (subtitleChanged || subtitleUpdater == empty) {
                // The three setters differ only in the state they wrap and their trailing number
                // (7, 8, 9).
                subtitleUpdater = new TextFieldSetter(subtitle, 8);
                composer.updateRemembered(subtitleUpdater);
            }
            Transform onSubtitleChange = (Transform) subtitleUpdater;
            Action4 subtitleOptions = ComposableRenderer.ROW_START_FIELD;
            MutableState subtitleHolder = subtitle;
            TextInputs.field(subtitleText, onSubtitleChange, subtitleWeight, false, null, subtitleOptions, null, null,
                    null, null, null, null, true, 0, 0, null, subtitleHostState, composer, 1572864, 12582912, 4063160);

            MutableState footer = this.footerState;
            String footerText = (String) footer.getValue();
            LayoutWeight footerWeight = new LayoutWeight(1.0F, true);
            FieldColors footerHostState = SyncPolicy.createRenderSpec(0, composer);
            ComposeHelpers.decodeString(-3334845346144813806L);
            boolean footerChanged = composer.changedInstance(footer);
            Object footerUpdater = composer.rememberedValue();
            if (footerChanged || footerUpdater == empty) {
                footerUpdater = new TextFieldSetter(footer, 9);
                composer.updateRemembered(footerUpdater);
            }
            Transform onFooterChange = (Transform) footerUpdater;
            Action4 footerOptions = ComposableRenderer.ROW_END_FIELD;
            MutableState footerHolder = footer;
            TextInputs.field(footerText, onFooterChange, footerWeight, false, null, footerOptions, null, null,
                    null, null, null, null, true, 0, 0, null, footerHostState, composer, 1572864, 12582912, 4063160);
            // Closes the row node, so the submit button that follows is emitted after the row and
            // not inside it.
            composer.endGroup(true);

            // Submit button, enabled only when both fields are filled in
            boolean canSubmit = !StringUtils.isBlank((String) subtitleHolder.getValue())
                    && !StringUtils.isBlank((String) footerHolder.getValue());
            // The button has a minimum height of 42, the same padding as the fields, and corners
            // of size 12. canSubmit goes in as its third argument: subtitle "a" with footer "  "
            // gives false.
            Modifier buttonModifier = Paddings.padding(SizeModifiers.minHeight(spacing, 42.0F, 0.0F, 2), 0.0F,
                    6.0F, 0.0F, 0.0F, 13);
            CornerShapeSet roundedCorners = CornerShapes.ofSize(12.0F);
            ComposeHelpers.decodeString(-3334845526533440238L);
            Action5 navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            MutableState detail = this.detailState;
            // Using bitwise | makes every changedInstance call run instead of stopping at the
            // first true one. The action is rebuilt when the navigator, detail, subtitle or footer
            // instance changes.
            boolean submitChanged = navigatorChanged | composer.changedInstance(detail)
                    | composer.changedInstance(subtitleHolder) | composer.changedInstance(footerHolder);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == empty) {
                ServerFormAction submitTask = new ServerFormAction(navigator, detail, subtitleHolder, footerHolder, 9);
                composer.updateRemembered(submitTask);
                submitAction = submitTask;
            }
            // The label lambda is remembered under a fixed key and reads detailState.
            ComposableLambdas.create((Action) submitAction, buttonModifier, canSubmit, roundedCorners, null, null,
                    null,
                    ComposableLambdas.rememberLambda(740462544, new SubmitLabelContent(detail), composer),
                    composer, 805306416, 496);

            // Keep entries whose host or path contains the query (all entries when the query is blank)
            ArrayList arrayList = new ArrayList<>();
            // Filtering reads titleState for each entry. With query "Api", an entry whose host is
            // "api.local" is kept because matching ignores case; a blank query keeps every entry.
            List list = this.items;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                ScrollSettings entry = (ScrollSettings) next;
                if (!StringUtils.isBlank((String) queryHolder.getValue())
                        && !StringUtils.containsIgnoreCase(entry.host, (String) queryHolder.getValue(), true)
                        && !StringUtils.containsIgnoreCase(entry.path, (String) queryHolder.getValue(), true)) {
                    continue;
                }
                arrayList.add(next);
            }

            int itemIndex = 0;
            for (Object element : arrayList) {
                int i = itemIndex + 1;
                // The counter goes negative only if it wraps past Integer.MAX_VALUE, and then the
                // helper throws before a section is drawn.
                if (itemIndex < 0) {
                    ComposeSupport.throwIndexOverflow();
                    throw null;
                }
                ScrollSettings settings = (ScrollSettings) element;
                String str3 = settings.host;
                String str4 = settings.path;
                boolean sec = settings.secure;
                // The neighbour flags come from the position in the filtered list. With three
                // matches, index 0 gives false and true, and index 2 gives true and false. A
                // single match gives false for both.
                boolean hasPrevious = itemIndex > 0;
                boolean hasNext = itemIndex < arrayList.size() - 1;

                ComposeHelpers.decodeString(-3334845706922066670L);
                ListState listState = this.listState;
                // The select action compares the items list with changed rather than
                // changedInstance, and also checks the list state, the click handlers and the
                // entry, so a change to any of them rebuilds it.
                boolean itemChanged = composer.changedInstance(listState) | composer.changed(list);
                ClickHandler clickHandler = this.clickHandler;
                itemChanged = itemChanged | composer.changedInstance(clickHandler);
                Transform onItemClick = this.onItemClick;
                itemChanged = itemChanged | composer.changedInstance(onItemClick);
                Transform onItemLongClick = this.onItemLongClick;
                itemChanged = itemChanged | composer.changedInstance(onItemLongClick) | composer.changed(settings);
                Object itemAction = composer.rememberedValue();
                if (itemChanged || itemAction == empty) {
                    DeferredCall2 call = new DeferredCall2(settings, clickHandler, onItemClick, onItemLongClick,
                            listState, list, 0);
                    composer.updateRemembered(call);
                    itemAction = call;
                }
                Action selectHandler = (Action) itemAction;

                ComposeHelpers.decodeString(-3334845887310693102L);
                // Edit and delete each wrap their callback and the entry in an
                // ItemTransformAction, differing only in the callback and in the trailing 0 or 1.
                Transform onItemEdit = this.onItemEdit;
                boolean editChanged = composer.changedInstance(onItemEdit) | composer.changed(settings);
                Object editAction = composer.rememberedValue();
                if (editChanged || editAction == empty) {
                    editAction = new ItemTransformAction(onItemEdit, settings, 0);
                    composer.updateRemembered(editAction);
                }
                Action editHandler = (Action) editAction;

                ComposeHelpers.decodeString(-3334846067699319534L);
                // Fill reuses ServerFormAction, with the entry where the submit action has
                // navigator, and the same detail, subtitle and footer states, under trailing
                // number 10.
                boolean fillChanged = composer.changedInstance(detail) | composer.changed(settings)
                        | composer.changedInstance(subtitleHolder) | composer.changedInstance(footerHolder);
                Object fillAction = composer.rememberedValue();
                if (fillChanged || fillAction == empty) {
                    fillAction = new ServerFormAction(settings, detail, subtitleHolder, footerHolder, 10);
                    composer.updateRemembered(fillAction);
                }
                Action fillHandler = (Action) fillAction;

                ComposeHelpers.decodeString(-3334846248087945966L);
                Transform onItemDelete = this.onItemDelete;
                boolean deleteChanged = composer.changedInstance(onItemDelete) | composer.changed(settings);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = new ItemTransformAction(onItemDelete, settings, 1);
                    composer.updateRemembered(deleteAction);
                }
                Action deleteHandler = (Action) deleteAction;

                ComposeHelpers.decodeString(-3334846428476572398L);
                SuspendFunction2 onReorder = this.onReorder;
                // Both reorder actions wrap the same onReorder and entry and are keyed the same
                // way. The one built with 1 is passed before the one built with 0 in
                // renderSection.
                boolean primaryReorderChanged = composer.changedInstance(onReorder) | composer.changed(settings);
                Object primaryReorderAction = composer.rememberedValue();
                if (primaryReorderChanged || primaryReorderAction == empty) {
                    primaryReorderAction = new ItemReorderAction(onReorder, settings, 1);
                    composer.updateRemembered(primaryReorderAction);
                }
                Action primaryReorderHandler = (Action) primaryReorderAction;

                ComposeHelpers.decodeString(-3334846608865198830L);
                boolean secondaryReorderChanged = composer.changedInstance(onReorder) | composer.changed(settings);
                Object secondaryReorderAction = composer.rememberedValue();
                if (secondaryReorderChanged || secondaryReorderAction == empty) {
                    secondaryReorderAction = new ItemReorderAction(onReorder, settings, 0);
                    composer.updateRemembered(secondaryReorderAction);
                }
                // rememberedValue takes no key, so the six remember blocks for each entry rely on
                // running in this same order on every composition. Inserting or moving one shifts
                // which stored value each block reads.
                EditorComposables.renderSection(str3, str4, sec, hasPrevious, hasNext, selectHandler, editHandler,
                        fillHandler, deleteHandler, primaryReorderHandler, (Action) secondaryReorderAction, null,
                        null, composer, 0, 0, 0x1800);
                itemIndex = i;
            }
        } else {
            // A skipped composition still returns Unit, the same as the full path.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
