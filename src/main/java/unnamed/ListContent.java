/*
 * Renders one of three Compose screen bodies through a single three-argument lambda, with the kind
 * field choosing the body. Kind 0 draws a search field over a list of ResourceRecord rows, filters
 * them by name or url, and gives each row a set of remembered callbacks. Kind 1 wraps a fresh
 * kind-0 instance, built from the same captured fields, in a padded card. Any other kind, which
 * the second constructor always produces, draws a column with query, title and summary fields, a
 * row of three buttons, status text and a final action button. The fields are declared loosely and
 * cast back in invoke, so what a field holds must match the kind it was built for.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListContent implements TriFunction {
    /**
     * 0 and 1 come from the first constructor's last argument; the second constructor fixes 2,
     * which falls to the default branch of invoke.
     */
    public final int kind;
    public final MutableState queryState;
    /**
     * Holds a List of ResourceRecord for kinds 0 and 1 and a SessionInfo for the default branch,
     * which reads its enabled, readOnly and message fields.
     */
    public final Object items;
    /**
     * A ListState for kinds 0 and 1, handed to the per-row toggle and selection handlers; an
     * Action in the default branch, used by the last button when source is a DraftToken.
     */
    public final Object listener;
    public final Object subtitle;
    /**
     * A ClickHandler for kinds 0 and 1; an Action in the default branch, used by the last button
     * when source is not a DraftToken.
     */
    public final Object options;
    /**
     * Typed the same in every kind; the row handlers capture it in kind 0, and the default branch
     * wraps it in the session callback.
     */
    public final Transform onChange;
    /**
     * A Transform for kinds 0 and 1; a NamedFlag2 in the default branch, whose enabled flag helps
     * decide whether the last button is enabled.
     */
    public final Object onDismiss;
    /**
     * A Transform for kinds 0 and 1; a Route in the default branch, where only an ErrorState value
     * lets the last button be enabled.
     */
    public final Object details;
    /**
     * A Transform in kind 0, wrapped in the per-row click action; a TriFunction in the default
     * branch, captured by the submit action.
     */
    public final kotlin.Function onClick;
    public final MutableState titleState;
    public final MutableState summaryState;
    /**
     * A MutableState in kind 0; a Token in the default branch, where its runtime type picks the
     * icon tone and which callback the last button runs.
     */
    public final Object source;
    public final Object selectedId;
    public final kotlin.Function onSelect;
    /**
     * A SuspendFunction2 in kind 0, behind both per-row ActionHandler variants; an Action in the
     * default branch, behind the clear button.
     */
    public final kotlin.Function onNext;
    public final Object label;

    /**
     * Stores each argument in a field by position, not by name: the list1 argument goes to
     * subtitle, clickHandler to options, transform3 to onClick, and the four mutable states after
     * summaryState go to source, selectedId and label. The kind-1 body calls this constructor with
     * the same field values and kind 0 to build its inner content.
     */
    public ListContent(MutableState queryState1, List list, ListState listState,
                List list1, ClickHandler clickHandler, Transform transform,
                Transform transform1, Transform transform2, Transform transform3,
                MutableState mutableState2, MutableState mutableState3, MutableState mutableState4,
                MutableState mutableState5, Transform transform4, SuspendFunction2 function22,
                MutableState mutableState6, int i) {
        kind = i;
        queryState = queryState1;
        items = list;
        listener = listState;
        subtitle = list1;
        options= clickHandler;
        onChange = transform;
        onDismiss = transform1;
        details = transform2;
        onClick = transform3;
        titleState = mutableState2;
        summaryState = mutableState3;
        source = mutableState4;
        selectedId = mutableState5;
        onSelect = transform4;
        onNext = function22;
        label = mutableState6;
    }

    /**
     * Builds the default-branch variant; each argument lands in the field of the same name, and
     * kind is fixed at 2.
     */
    public ListContent(Token source, String selectedId, String label, SessionInfo items,
                Transform onChange, String subtitle, Action listener, Action options,
                NamedFlag2 onDismiss, Route details, MutableState queryState,
                MutableState titleState, MutableState summaryState, TriFunction onClick,
                Action onSelect, Action onNext) {
        int i = 2;
        this.kind = i;
        this.source = source;
        this.label = label;
        this.selectedId = selectedId;
        this.items = items;
        this.onChange = onChange;
        this.subtitle = subtitle;
        this.listener = listener;
        this.options = options;
        this.onDismiss = onDismiss;
        this.details = details;
        this.queryState = queryState;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onNext = onNext;
    }

    // kind selects which composable body this lambda renders
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each branch returns Unit.INSTANCE, so the lambda's result carries nothing; its effect is
        // what it emits into the composer.
        switch (kind) {
            case 0:
                {
                    // Casts the fields back to the kind-0 types; an instance built by the second
                    // constructor would fail these casts, so kind 0 must only come from the first
                    // constructor.
                    MutableState queryState = this.queryState;
                    Iterable items = (List) this.items;
                    ListState listener = (ListState) this.listener;
                    List subtitle = (List) this.subtitle;
                    ClickHandler options = (ClickHandler) this.options;
                    Transform onChange = this.onChange;
                    Transform onDismiss = (Transform) this.onDismiss;
                    Transform details = (Transform) this.details;
                    Transform onClick = (Transform) this.onClick;
                    MutableState titleState = this.titleState;
                    MutableState summaryState = this.summaryState;
                    MutableState source = (MutableState) this.source;
                    MutableState selectedId = (MutableState) this.selectedId;
                    Transform onSelect = (Transform) this.onSelect;
                    SuspendFunction2 onNext = (SuspendFunction2) this.onNext;
                    MutableState label = (MutableState) this.label;
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    EmptySlot empty = Composer.EMPTY;
                    // Checks the receiver scope against the given keys before anything is emitted.
                    ComposeHelpers.checkReceiver(-3334846909512909550L, scope, -3334847012592124654L);
                    // The body runs only when shouldExecute allows it, given the low changed bit
                    // and whether the 0x11 bits equal 16; for example, flags 16 pass false as the
                    // second argument and flags 17 pass true. Otherwise skipToGroupEnd keeps the
                    // previous output.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String filterLabel = StringDecoder.decodeString(-3334848258132640494L);
                        StringDecoder.decodeString(-3334777004625199854L);
                        Client sizesKey = Constants3.LOCAL_SIZES;
                        StringDecoder.decodeString(-3334777524316242670L);
                        // Header text is coloured with onSurface from the sizes local and drawn
                        // with the strong font weight.
                        Logger.log(filterLabel, null, ((Sizes) composer.consume(sizesKey)).onSurface,
                                0L, FontWeights.strong, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                1572870, 0, 262074);
                        // The field shows the query state's current value; typing writes back
                        // through the remembered setter, which triggers recomposition and
                        // refilters the list below.
                        String query = (String) queryState.getValue();
                        Modifier fieldModifier = Paddings.padding(SizeModifiers.fillWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        FieldColors colors = SyncPolicy.createRenderSpec(0, composer);
                        StringDecoder.decodeString(-3334848279607476974L);
                        // The setter is rebuilt only when a different queryState instance arrives
                        // or the slot is still empty, so recompositions pass the text field the
                        // same callback object.
                        boolean queryChanged = composer.changed(queryState);
                        Object queryUpdater = composer.rememberedValue();
                        if (queryChanged || queryUpdater == empty) {
                            queryUpdater = new TextFieldSetter(queryState, 10);
                            composer.updateRememberedValue(queryUpdater);
                        }
                        TextInputs.field(query, (Transform) queryUpdater, fieldModifier, false, null,
                                ComposableRenderer.SEARCH_FIELD, null, null, null, null, null, null, true, 0, 0, null, colors,
                                composer, 1573248, 12582912, 4063160);
                        // An empty query keeps every record; otherwise a record is kept when its
                        // name or url contains the query, ignoring case. For example, query "ab"
                        // keeps a record named "Tab" and drops one named "Xy" whose url is "zz".
                        // The query state is read again for each element and each test.
                        ArrayList filtered = new ArrayList<>();
                        for (Object element : items) {
                            ResourceRecord record = (ResourceRecord) element;
                            if (StringUtils.isEmpty((String) queryState.getValue())
                                    || (StringUtils.containsIgnoreCase(record.name, (String) queryState.getValue(), true)
                                    || StringUtils.containsIgnoreCase(record.url, (String) queryState.getValue(), true))) {
                                filtered.add(element);
                            }
                        }
                        // No match leaves the list empty, so a padded message in the secondary
                        // text colour replaces the rows.
                        if (filtered.isEmpty()) {
                            composer.startReplaceableGroup(-812336064);
                            StringDecoder.decodeString(-3334848459996103406L);
                            String emptyText = StringDecoder.decodeString(-3334848575960220398L);
                            Modifier emptyModifier = Paddings.padded(Modifier.EMPTY, 0.0F, 12.0F);
                            StringDecoder.decodeString(-3334777717589770990L);
                            Client emptySizesKey = Constants3.LOCAL_SIZES;
                            StringDecoder.decodeString(-3334778314590225134L);
                            Logger.log(emptyText, emptyModifier,
                                    ((Sizes) composer.consume(emptySizesKey)).secondaryText, 0L, null, null,
                                    0L, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                            composer.endReplaceableGroup(false);
                        } else {
                            // The non-empty path opens and closes an empty group with its own key,
                            // so both outcomes leave a group at this position.
                            composer.startReplaceableGroup(-812121761);
                            composer.endReplaceableGroup(false);
                        }
                        // Tracks the position in the filtered list; a negative index, reachable
                        // only after int overflow, throws before any row is drawn.
                        int index = 0;
                        for (Object element : filtered) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ComposeSupport.throwIndexOverflow();
                                throw null;
                            }
                            ResourceRecord record = (ResourceRecord) element;
                            String name = record.name;
                            String url = record.url;
                            boolean enabled = record.enabled;
                            // For three rows, index 0 gives isFirst false and isLast true, index 1
                            // gives true and true, and index 2 gives true and false.
                            boolean isFirst = index > 0;
                            boolean isLast = index < filtered.size() - 1;
                            StringDecoder.decodeString(-3334848614614926062L);
                            // The bitwise | runs every changed call, so each key comparison
                            // executes on every pass in the same order; short-circuiting would
                            // skip some of them. The toggle is rebuilt when any captured input or
                            // the record changes.
                            boolean toggleInvalid = composer.changed(listener)
                                    | composer.changedInstance(subtitle)
                                    | composer.changed(options)
                                    | composer.changed(onChange)
                                    | composer.changed(onDismiss) | composer.changedInstance(record)
                                    | composer.changed(details);
                            Object rememberedToggle = composer.rememberedValue();
                            Object toggle;
                            if (!toggleInvalid && rememberedToggle != empty) {
                                toggle = rememberedToggle;
                            } else {
                                toggle = new RecordInsertAction(record, details, options, onChange,
                                        onDismiss, listener, subtitle);
                                composer.updateRememberedValue(toggle);
                            }
                            Action toggleAction = (Action) toggle;
                            StringDecoder.decodeString(-3334848795003552494L);
                            // The click action depends only on onClick and the record, so it
                            // survives changes to the other captured values.
                            boolean clickInvalid = composer.changed(onClick) | composer.changedInstance(record);
                            Object click = composer.rememberedValue();
                            if (clickInvalid || click == empty) {
                                click = new ItemAction(onClick, record, 0);
                                composer.updateRememberedValue(click);
                            }
                            Action clickAction = (Action) click;
                            StringDecoder.decodeString(-3334848975392178926L);
                            // Rebuilt when the record or any of the four states it captures is
                            // replaced.
                            boolean rowInvalid = composer.changed(titleState) | composer.changedInstance(record)
                                    | composer.changed(summaryState)
                                    | composer.changed(source)
                                    | composer.changed(selectedId);
                            Object row = composer.rememberedValue();
                            if (rowInvalid || row == empty) {
                                row = new RowHandler(record, titleState, summaryState, source,
                                        selectedId, 5);
                                composer.updateRememberedValue(row);
                            }
                            Action rowAction = (Action) row;
                            StringDecoder.decodeString(-3334849155780805358L);
                            // Same keys as the click action, but it wraps onSelect with variant 1
                            // of ItemAction.
                            boolean selectInvalid = composer.changed(onSelect) | composer.changedInstance(record);
                            Object select = composer.rememberedValue();
                            if (selectInvalid || select == empty) {
                                select = new ItemAction(onSelect, record, 1);
                                composer.updateRememberedValue(select);
                            }
                            Action selectAction = (Action) select;
                            StringDecoder.decodeString(-3334849336169431790L);
                            // This and the next block both wrap onNext for the record, using
                            // ActionHandler variants 0 and 1; each keeps its own remembered slot,
                            // so the two are rebuilt together on the same key changes.
                            boolean nextInvalid = composer.changed(onNext) | composer.changedInstance(record);
                            Object next = composer.rememberedValue();
                            if (nextInvalid || next == empty) {
                                next = new ActionHandler(onNext, record, 0);
                                composer.updateRememberedValue(next);
                            }
                            Action nextAction = (Action) next;
                            StringDecoder.decodeString(-3334849516558058222L);
                            boolean nextAltInvalid = composer.changed(onNext) | composer.changedInstance(record);
                            Object nextAlt = composer.rememberedValue();
                            if (nextAltInvalid || nextAlt == empty) {
                                nextAlt = new ActionHandler(onNext, record, 1);
                                composer.updateRememberedValue(nextAlt);
                            }
                            Action nextAltAction = (Action) nextAlt;
                            // The decoded tag is passed to renderSection along with the row's
                            // callbacks.
                            String tag = StringDecoder.decodeString(-3334849696946684654L);
                            StringDecoder.decodeString(-3334849709831586542L);
                            // Uses the same keys as the toggle plus label, which only the
                            // selection handler captures.
                            boolean selectionInvalid = composer.changed(options) | composer.changedInstance(record)
                                    | composer.changed(listener)
                                    | composer.changedInstance(subtitle)
                                    | composer.changed(onChange)
                                    | composer.changed(details)
                                    | composer.changed(onDismiss)
                                    | composer.changed(label);
                            Object rememberedSelection = composer.rememberedValue();
                            Object selection;
                            if (!selectionInvalid && rememberedSelection != empty) {
                                selection = rememberedSelection;
                            } else {
                                selection = new SelectionHandler(options, record, onChange, details,
                                        onDismiss, listener, subtitle, label);
                                composer.updateRememberedValue(selection);
                            }
                            // Every row receives its own seven callbacks, so a tap acts on that
                            // row's record.
                            EditorComposables.renderSection(name, url, enabled, isFirst, isLast, toggleAction,
                                    clickAction, rowAction, selectAction, nextAction, nextAltAction, tag,
                                    (Action) selection, composer, 0, 48, 0);
                            index = nextIndex;
                        }
                    } else {
                        // Skipping reuses the output of the last run, which already has the
                        // header, field and rows.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unpacks the same types as kind 0 but does not cast the receiver, since only
                    // the composer and flags are used here.
                    MutableState queryState = this.queryState;
                    List items = (List) this.items;
                    ListState listener = (ListState) this.listener;
                    List subtitle = (List) this.subtitle;
                    ClickHandler options = (ClickHandler) this.options;
                    Transform onChange = this.onChange;
                    Transform onDismiss = (Transform) this.onDismiss;
                    Transform details = (Transform) this.details;
                    Transform onClick = (Transform) this.onClick;
                    MutableState titleState = this.titleState;
                    MutableState summaryState = this.summaryState;
                    MutableState source = (MutableState) this.source;
                    MutableState selectedId = (MutableState) this.selectedId;
                    Transform onSelect = (Transform) this.onSelect;
                    SuspendFunction2 onNext = (SuspendFunction2) this.onNext;
                    MutableState label = (MutableState) this.label;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    StringDecoder.decodeString(-3334849890220212974L);
                    StringDecoder.decodeString(-3334849997594395374L);
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The card's content is a new kind-0 ListContent holding the same fields,
                        // passed through rememberLambda with a fixed key; a padding value of 8.0F
                        // is applied to the card.
                        Constants3.card(Paddings.padding(Modifier.EMPTY, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                null, false,
                                ComposableLambdas.rememberLambda(-1922677885,
                                new ListContent(queryState, items, listener, subtitle, options,
                                onChange, onDismiss, details, onClick, titleState,
                                summaryState, source, selectedId, onSelect, onNext,
                                label, 0), composer), composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Casts the fields to the types the second constructor stores; an instance
                    // from the first constructor would fail these casts.
                    Token source = (Token) this.source;
                    String selectedId = (String) this.selectedId;
                    String label = (String) this.label;
                    SessionInfo items = (SessionInfo) this.items;
                    Transform onChange = this.onChange;
                    String subtitle = (String) this.subtitle;
                    Action listener = (Action) this.listener;
                    Action options = (Action) this.options;
                    NamedFlag2 onDismiss = (NamedFlag2) this.onDismiss;
                    Route details = (Route) this.details;
                    MutableState queryState = this.queryState;
                    MutableState titleState = this.titleState;
                    MutableState summaryState = this.summaryState;
                    TriFunction onClick = (TriFunction) this.onClick;
                    Action onSelect = (Action) this.onSelect;
                    Action onNext = (Action) this.onNext;
                    ColumnContentScope scope = (ColumnContentScope) receiver;
                    Composer composer = (Composer) composerArg;
                    // Folds the changed argument together with a scope check before the skip test
                    // below.
                    int changedFlags = ComposeHelpers.checkedFlags((Integer) changedArg, -3334987002756170478L, scope);
                    StringDecoder.decodeString(-3334987062885712622L);
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The icon tone follows the token type: StringValue uses accent,
                        // NamedValue3 uses secondaryText, and any other token uses muted.
                        ListStyle icon = Icons.more();
                        Sizes scheme = (Sizes) composer.consume(Constants3.LOCAL_SIZES);
                        long tone;
                        if (source instanceof StringValue) {
                            tone = scheme.accent;
                        } else if (source instanceof NamedValue3) {
                            tone = scheme.secondaryText;
                        } else {
                            tone = scheme.muted;
                        }
                        // long descriptions are cut to 240 characters and end in an ellipsis
                        CardComposables.drawLabeledField(icon, tone, selectedId,
                                label.length() > 240 ? StringUtils.take(240, label).concat("\u2026")
                                : label, composer, 0);
                        CardComposables.drawSpacer(16.0F, composer, 6, 0);
                        // Emits a column layout node by hand: its measure policy spaces children
                        // by 10, and its modifier pads all sides by 16. The node stays open until
                        // the endReplaceableGroup(true) at the end of the branch.
                        Modifier columnModifier = Paddings.paddingAll(Modifier.EMPTY, 16.0F);
                        ArrangementSpec columnSpacing = new ArrangementSpec(10.0F, true, new SpacingAlignment(4));
                        StringDecoder.decodeString(-3334987797325120238L);
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnSpacing, Alignments.columnAlignment,
                                composer, 6);
                        StringDecoder.decodeString(-3334988265476555502L);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory nodeConstructor = Keys.constructor;
                        StringDecoder.decodeString(-3334988621958841070L);
                        // On first composition the node is created from the constructor;
                        // afterwards the existing node is reused. Then policy, locals, key hash
                        // and modifier are written to it, in that order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = Keys.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = Keys.setLocalMap;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = Keys.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeSetter reuseKeyHash = Keys.applyKeyHash;
                        NodeUpdater.update(composer, reuseKeyHash);
                        NodeSetter setModifier = Keys.setModifier;
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        StringDecoder.decodeString(-3334988974146159342L);
                        StringDecoder.decodeString(-3334989094405243630L);
                        String query = (String) queryState.getValue();
                        Modifier defaultSpec = SizeModifiers.fillWidth;
                        StringDecoder.decodeString(-3334989914743997166L);
                        // Unlike kind 0, the query setter is remembered with no key, so it is
                        // built once for this slot and kept even if queryState is later replaced.
                        Object queryUpdater = composer.rememberedValue();
                        EmptySlot empty = Composer.EMPTY;
                        if (queryUpdater == empty) {
                            queryUpdater = new TextFieldSetter(queryState, 23);
                            composer.updateRememberedValue(queryUpdater);
                        }
                        TextInputs.field(query, (Transform) queryUpdater, defaultSpec, false, null,
                                FieldLambdas.queryLabel, FieldLambdas.queryPlaceholder, null, null, null, null, null, true, 0, 0, null,
                                null, composer, 14156208, 12582912, 8257336);
                        // The title field's trailing content is a SessionContent lambda over the
                        // session info; like the query field, it uses an unkeyed remembered
                        // setter.
                        String title = (String) titleState.getValue();
                        InputOptions inputOptions = new InputOptions();
                        StringDecoder.decodeString(-3334990082247721710L);
                        Object titleUpdater = composer.rememberedValue();
                        if (titleUpdater == empty) {
                            titleUpdater = new TextFieldSetter(titleState, 24);
                            composer.updateRememberedValue(titleUpdater);
                        }
                        TextInputs.field(title, (Transform) titleUpdater, defaultSpec, false, null,
                                FieldLambdas.titleLabel,
                                ComposableLambdas.rememberLambda(-1188598511, new SessionContent(2, items), composer),
                                null, null, inputOptions, null, null, true, 0, 0, null, null, composer, 14156208, 12582912,
                                8240952);
                        // The summary field follows the same pattern, with its own label and
                        // placeholder lambdas.
                        String summary = (String) summaryState.getValue();
                        StringDecoder.decodeString(-3334990249751446254L);
                        Object summaryUpdater = composer.rememberedValue();
                        if (summaryUpdater == empty) {
                            summaryUpdater = new TextFieldSetter(summaryState, 25);
                            composer.updateRememberedValue(summaryUpdater);
                        }
                        TextInputs.field(summary, (Transform) summaryUpdater, defaultSpec, false, null,
                                FieldLambdas.summaryLabel, FieldLambdas.summaryPlaceholder, null, null, null, null, null, true, 0, 0, null,
                                null, composer, 14156208, 12582912, 8257336);
                        // Opens a full-width row node, spacing its children by 8, built the same
                        // way as the column; endReplaceableGroup(true) closes it after the clear
                        // button.
                        ArrangementSpec rowSpacing = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
                        StringDecoder.decodeString(-3334990417255170798L);
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowSpacing, Alignments.rowAlignment, composer, 6);
                        StringDecoder.decodeString(-3334990863931769582L);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, defaultSpec);
                        StringDecoder.decodeString(-3334991220414055150L);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer,
                                reuseKeyHash);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        StringDecoder.decodeString(-3334991572601373422L);
                        StringDecoder.decodeString(-3334991684270523118L);
                        StringDecoder.decodeString(-3334992156716925678L);
                        // The submit action captures onClick and the query, title and summary
                        // states, so it reads their values when the user taps, not when it is
                        // built; it is rebuilt only when onClick changes.
                        boolean submitChanged = composer.changed(onClick);
                        Object submit = composer.rememberedValue();
                        if (submitChanged || submit == empty) {
                            submit = new SubmitAction(onClick, queryState, titleState, summaryState, 4);
                            composer.updateRememberedValue(submit);
                        }
                        TypeSystemHelper.layoutItem((Action) submit, new LayoutWeight(1.0F, true), false, 8.0F,
                                0.0F, 0.0F, null, null, null, FieldLambdas.confirmContent, composer, 3072, 1012);
                        // The second button's third argument is true only for a session that is
                        // enabled and not read-only; for example, enabled true with readOnly true
                        // gives false.
                        boolean sessionReady = items.enabled && !items.readOnly;
                        TypeSystemHelper.layoutItem(onSelect, new LayoutWeight(1.0F, true), sessionReady, 8.0F, 0.0F, 0.0F,
                                null, null, null,
                                ComposableLambdas.rememberLambda(-1612070422, new ButtonContent(14, items),
                                composer), composer, 3072, 1008);
                        // The clear action wraps onNext together with the title state and is
                        // rebuilt only when onNext changes.
                        String clearText = StringDecoder.decodeString(-3334992324220650222L);
                        StringDecoder.decodeString(-3334992337105552110L);
                        boolean clearChanged = composer.changed(onNext);
                        Object clear = composer.rememberedValue();
                        if (clearChanged || clear == empty) {
                            clear = new ClearAction(8, onNext, titleState);
                            composer.updateRememberedValue(clear);
                        }
                        TypeSystemHelper.layoutTextItem(clearText, (Action) clear, new LayoutWeight(1.0F, true), false, 0.0F,
                                0.0F, 0.0F, null, null, null, composer, 6, 4088);
                        // Closes the button row so the following content lands back in the column.
                        composer.endReplaceableGroup(true);
                        StringDecoder.decodeString(-3334992504609276654L);
                        // The session callback pairs onChange with the summary state; bindSession
                        // receives the session info with it.
                        boolean sessionChanged = composer.changed(onChange);
                        Object sessionCallback = composer.rememberedValue();
                        if (sessionChanged || sessionCallback == empty) {
                            sessionCallback = new SessionCallback(onChange, summaryState, 0);
                            composer.updateRememberedValue(sessionCallback);
                        }
                        LambdaFactory.bindSession(items, (Transform) sessionCallback, composer, 0);
                        String message = items.message;
                        // The status message is shown in 12-size secondary text only when it is
                        // non-null and non-empty; each branch opens a differently keyed group.
                        if (message != null && !StringUtils.isEmpty(message)) {
                            composer.startReplaceableGroup(320942183);
                            StringDecoder.decodeString(-3334992672113001198L);
                            String currentMessage = items.message;
                            // The null fallback matches the test above; the message is read again
                            // here.
                            Logger.log(currentMessage == null
                                    ? StringDecoder.decodeString(-3334992732242543342L) : currentMessage, null,
                                    scheme.secondaryText, ComposeViews.packIntAsFloat(12), null, null, 0L,
                                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(321213185);
                            composer.endReplaceableGroup(false);
                        }
                        // The subtitle line follows the same shown-or-empty-group pattern as the
                        // message above.
                        if (subtitle != null && !StringUtils.isEmpty(subtitle)) {
                            composer.startReplaceableGroup(321278750);
                            StringDecoder.decodeString(-3334992736537510638L);
                            Logger.log(subtitle, null, scheme.secondaryText,
                                    ComposeViews.packIntAsFloat(12), null, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262122);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(321527649);
                            composer.endReplaceableGroup(false);
                        }
                        // A DraftToken source sends the click to listener, any other to options.
                        // The button is enabled only when details is an ErrorState and either the
                        // flag or the session is enabled; for example, a disabled flag, an enabled
                        // session and an ErrorState give true.
                        TypeSystemHelper.layoutItem(source instanceof DraftToken ? listener
                                : options, defaultSpec,
                                (onDismiss.enabled || items.enabled)
                                && details instanceof ErrorState, 8.0F, 0.0F, 0.0F, null, null, null,
                                ComposableLambdas.rememberLambda(-1526795441, new ButtonContent(15, source),
                                composer), composer, 3120, 1008);
                        // Closes the column node opened before the labelled field area.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
