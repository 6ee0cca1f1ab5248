/*
 * Runs one of several bodies on each call to invoke, choosing by switchId and reading the three
 * captured objects with types that depend on that choice. Every case except 6 composes UI through
 * the Composer passed as the second argument, and skips to its group end when the change flags
 * allow it. Case 6 treats the arguments as a handler, a query string and a result list, and
 * launches a coroutine instead of composing. The layout cases open reusable nodes, set their
 * measure policy, locals, key hash and modifier in a fixed order, and close each node with
 * end(true). No field is ever written after construction, so the selection and captures are fixed
 * for the object's life.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

// Several composable lambda bodies merged into one class; switchId selects which body runs.
public final class ComposeLambda2 implements TriFunction {
    /**
     * Picks the body run by invoke: 0 to 6 each have their own case, and any other value, such as
     * 7 or -1, runs the default case.
     */
    public final int switchId;
    /**
     * The three captures have no fixed type; each case casts them itself. For example, case 0
     * reads capture1 as an Action, capture2 as a DisplayValue and capture3 as a DetailSource,
     * while case 2 reads all three as ArrayLists.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;

    /**
     * Nothing is validated here. A capture of the wrong type for the chosen switchId only fails
     * later, as a ClassCastException when invoke casts it.
     */
    public ComposeLambda2(Object capture1, Object capture2, Object capture3, int switchId) {
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
    }

    @Override
    public final Object invoke(Object _this, Object obj, Object i) {
        Object contentBlock = this.capture3;
        Object iconName = this.capture2;
        Object availableList = this.capture1;
        switch (switchId) {
            case 0: {
                Action onClick = (Action)availableList;
                DisplayValue displayValue = (DisplayValue)iconName;
                DetailSource detailSource = (DetailSource)contentBlock;
                ColumnContentScope scope = (ColumnContentScope)_this;
                Composer composer = (Composer)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3335178042901496558L);
                scope.getClass();
                ComposeHelpers.decodeString(-3335178141685744366L);
                // Runs the body unless the flags say it can be skipped. With changed = 16, changed
                // & 0x11 is 16, so the second argument is false and the bit passed is 0. With
                // changed = 1, both checks favour running.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifierCompanion = Modifier.EMPTY;
                    // Only the outer column gets the 20 padding. The children below start again
                    // from modifierCompanion, so they do not inherit it.
                    Modifier paddedModifier = Paddings.paddingAll(modifierCompanion, 20.0F);
                    ComposeHelpers.decodeString(-3335178704326460142L);
                    MeasurePolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                            composer, 0);
                    ComposeHelpers.decodeString(-3335179172477895406L);
                    // The hash and the local map are read before the node starts. They are then
                    // written to the node through SET_KEY_HASH and applied with APPLY_KEY_HASH.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = Keys.CONSTRUCTOR;
                    ComposeHelpers.decodeString(-3335179528960180974L);
                    // On first insertion a new node is built from nodeFactory; otherwise the
                    // existing node is reused. The setters that follow apply to whichever node is
                    // current, and the final end(true) of this case closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters keep the order measure policy, locals, key hash and its update,
                    // then modifier. Case 5 repeats the same sequence.
                    NodeSetter setPolicy = Keys.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, outerPolicy);
                    NodeSetter setLocalMap = Keys.SET_LOCALS;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = Keys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
                    NodeSetter applyKeyHash = Keys.APPLY_KEY_HASH;
                    NodeUpdater.update(composer, applyKeyHash);
                    NodeSetter setModifier = Keys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, outerModifier);
                    ComposeHelpers.decodeString(-3335179881147499246L);
                    ComposeHelpers.decodeString(-3335180001406583534L);
                    Modifier fillModifier = SizeModifiers.FILL_MAX_WIDTH;
                    Alignment innerArrangement = Alignments.CENTER_VERTICALLY;
                    ComposeHelpers.decodeString(-3335180448083182318L);
                    // The inner row reuses the same nodeFactory and setter keys as the column.
                    // Only its policy, which centres children vertically, and its full-width
                    // modifier differ.
                    MeasurePolicy innerPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, innerArrangement, composer, 48);
                    ComposeHelpers.decodeString(-3335180894759781102L);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    ComposeHelpers.decodeString(-3335181251242066670L);
                    // Starts the row node nested inside the still-open column. The end(true) after
                    // the close icon closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, innerPolicy);
                    NodeUpdater.set(setLocalMap, composer, innerLocalMap);
                    // Passes the inner hash through the helper with the same two setters that the
                    // outer node used directly.
                    ComposeHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, innerModifier);
                    ComposeHelpers.decodeString(-3335181603429384942L);
                    ComposeHelpers.decodeString(-3335181715098534638L);
                    // The title is a decoded prefix, then the formatted displayValue, then a
                    // decoded suffix that appendDecoded adds at the end.
                    String title = TextHelpers.appendDecoded(-3335182075875787502L,
                            new StringBuilder().append(ComposeHelpers.decodeString(-3335182041516049134L))
                            .append(ValueFormatter.format(displayValue)));
                    // The title gets a layout weight of 1 with fill on, while the icon next to it
                    // has a fixed size of 28.
                    LayoutWeight weight = new LayoutWeight(1.0F, true);
                    long titleColor = AppTheme.colors.textPrimary;
                    FontWeight fontWeight = FontWeight.BOLD;
                    Logger.text(title, weight, titleColor, ComposeViews.packIntAsFloat(20),
                            fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                    ListStyle icon = Icons.close();
                    long iconTint = AppTheme.colors.textSecondary;
                    // The close icon is clickable and fires the same onClick as the full-width
                    // button further down. Both controls therefore trigger one action.
                    Modifier iconModifier = Modifiers.clickable(Modifiers.size(modifierCompanion,
                            28.0F), true, onClick);
                    Drawing.drawIcon(icon, ComposeHelpers.decodeString(-3335182097350623982L),
                            iconModifier, iconTint, composer, 48, 0);
                    // Closing the row here makes the detail text, hint and button that follow
                    // siblings of the row inside the column, rather than children of the row.
                    composer.end(true);
                    // getDetail is called again on every execution of this body. Its result sits
                    // between two decoded fragments.
                    String detailText = ComposeHelpers.decodeString(-3335182110235525870L) + detailSource.getDetail()
                            + ComposeHelpers.decodeString(-3335182140300296942L);
                    long detailColor = AppTheme.colors.textPrimary;
                    Logger.text(detailText, Paddings.padding(modifierCompanion, 0.0F, 18.0F, 0.0F, 0.0F, 13),
                            detailColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0,
                            262136);
                    long hintColor = AppTheme.colors.textSecondary;
                    Modifier hintModifier = Paddings.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    Logger.text(ComposeHelpers.decodeString(-3335182153185198830L), hintModifier,
                            hintColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 54, 0,
                            262136);
                    // The button takes the full-width modifier with padding, a 12-radius rounded
                    // shape, the reportButton label and the same onClick as the icon.
                    ComposableLambdas.button(onClick,
                            Paddings.padding(fillModifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), false,
                            RoundedShapes.rounded(12.0F), null, null, null, null, HiddenLabels.reportButton, composer,
                            805306416, 500);
                    // Matches the first startReusableNode, closing the outer column after all of
                    // its children.
                    composer.end(true);
                } else {
                    // When skipping, nothing in this body is recomposed and the earlier output
                    // stays as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BugAppDetails appDetails = (BugAppDetails)availableList;
                Context context = (Context)iconName;
                MutableState state = (MutableState)contentBlock;
                ColumnContentScope scope = (ColumnContentScope)_this;
                Composer composer = (Composer)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3336876367459615470L);
                scope.getClass();
                ComposeHelpers.decodeString(-3336876474833797870L);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A null appDetails and a null versions list both lead to the same empty
                    // branch.
                    List versions = appDetails != null ? appDetails.versions : null;
                    if (versions == null) {
                        // The null and non-null branches use group keys that differ by one, so
                        // each branch gets its own group. Each branch closes its group with
                        // end(false).
                        composer.startReplaceGroup(-2054252850);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2054252849);
                        ComposeHelpers.decodeString(-3336876990229873390L);
                        ComposeHelpers.decodeString(-3336877123373859566L);
                        // The bitwise | evaluates both changedInstance calls even when the first
                        // already reports a change, so neither comparison is skipped.
                        boolean changed2 = composer.changedInstance(versions) | composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        // The copy action is rebuilt only when versions or context changed, or
                        // when the slot is still empty. state is not compared, so a different
                        // state alone keeps the stored action.
                        if (changed2 || rememberedValue == Composer.EMPTY) {
                            // The action captures the list, context and state together with the
                            // selector value 6.
                            CopyReportAction copyAction = new CopyReportAction(versions, context, state, 6);
                            rememberedValue = copyAction;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Action thunk = (Action)rememberedValue;
                        CrashReportKt.CopyReport(versions, thunk, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList panelKeys = (ArrayList)availableList;
                ArrayList currentVersionPieces = (ArrayList)iconName;
                ArrayList versionUrlInfos = (ArrayList)contentBlock;
                ViewWrapper cachedOwner = (ViewWrapper)_this;
                Composer composer = (Composer)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3336726808108434158L);
                // The owner's bits are computed only when bits 1 and 2 are both clear. Bit 3
                // chooses changedInstance over changed. The result sets 4 if the owner changed and
                // 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(cachedOwner) : composer.changedInstance(cachedOwner)) ? 4 : 2;
                }
                // Example: incoming changed = 16 with an unchanged owner becomes 18. 18 & 0x13 is
                // 18, so the body may skip. If the owner changed, the flags become 20, 20 & 0x13
                // is 0, and the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ComposeHelpers.decodeString(-3336727559727710958L);
                    ComposeHelpers.decodeString(-3336727860375421678L);
                    Object rememberedValue = composer.rememberedValue();
                    // The scope has no input key. It is created once, when the slot is empty, and
                    // the same scope is then reused on every later execution.
                    if (rememberedValue == Composer.EMPTY) {
                        rememberedValue = AbstractMember.rememberScope(composer);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    TaskScope coroutineScope = (TaskScope)rememberedValue;
                    // Both the context and the view come from the owner's single view.
                    Context mainKey = cachedOwner.view.getContext();
                    View view = cachedOwner.view;
                    // The set drops equal entries and keeps the order of first appearance. For
                    // example, requests whose entries are A, B, A give the set A, B.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Iterable iterable = (Iterable)versionUrlInfos;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        NamedQuery request = (NamedQuery)item;
                        linkedHashSet.add(request.getEntries());
                    }
                    // The trailing lambda lets ShareReport dismiss cachedOwner and returns Unit.
                    CrashReportKt.ShareReport(mainKey, view, panelKeys, currentVersionPieces, linkedHashSet, coroutineScope, () -> { cachedOwner.dismiss(); return Unit.INSTANCE; }, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StyledText contentItem = (StyledText)availableList;
                byte[] bytes = (byte[])iconName;
                Map dimensionData = (Map)contentBlock;
                Composer2 scope = (Composer2)_this;
                Composer composer = (Composer)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3335409249580974830L);
                scope.getClass();
                ComposeHelpers.decodeString(-3335409296825615086L);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Forwards the three captures straight to bytesContent. No local state or
                    // remembered values are involved.
                    TaskRunner.bytesContent(contentItem, bytes, dimensionData, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PageLoader3 pageLoader3 = (PageLoader3)availableList;
                SelectorOption errorOrigin = (SelectorOption)iconName;
                Transform onSelect = (Transform)contentBlock;
                Composer2 aPager = (Composer2)_this;
                Composer composer = (Composer)obj;
                int _changed = Utils.unboxIntWithOwner((Integer)i, -3334670107184169710L, aPager);
                ComposeHelpers.decodeString(-3334670154428809966L);
                if (composer.shouldExecute(_changed & 1, (_changed & 0x11) != 16)) {
                    List entries = SelectorOption.entries;
                    // indexOf gives the position of errorOrigin within SelectorOption.entries, and
                    // the label list is built in that same order, so the index and the labels line
                    // up.
                    int initialPage = entries.indexOf(errorOrigin);
                    // The labels are added in iteration order of entries, so label k belongs to
                    // entries.get(k).
                    ArrayList map = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        SelectorOption it = (SelectorOption)iterator.next();
                        map.add(it.label);
                    }
                    ComposeHelpers.decodeString(-3334670738544362222L);
                    // The callback is keyed only on onSelect and is rebuilt when onSelect changes
                    // or the slot is empty.
                    boolean changed2 = composer.changed(onSelect);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.EMPTY) {
                        CallbackLambda function = new CallbackLambda(onSelect, 6);
                        rememberedValue = function;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The selector receives the pager, the start index, the labels and the
                    // remembered callback.
                    ComposeHost.LabelSelector(pageLoader3, initialPage, map, (Transform)rememberedValue, null, false, composer, 196608, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SelectorOption origin = (SelectorOption)availableList;
                Transform onSelect = (Transform)iconName;
                ArrayList items = (ArrayList)contentBlock;
                Composer2 scope = (Composer2)_this;
                Composer composer = (Composer)obj;
                int changed = ((Integer)i).intValue();
                ComposeHelpers.decodeString(-3334720023294083822L);
                scope.getClass();
                ComposeHelpers.decodeString(-3334720070538724078L);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ArrangementSpec arrangement = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
                    ComposeHelpers.decodeString(-3334720590229766894L);
                    // The row policy centres children vertically and uses the arrangement built
                    // just above. The row's modifier is the empty modifier, materialized.
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignments.CENTER_VERTICALLY, composer, 6);
                    ComposeHelpers.decodeString(-3334721036906365678L);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer,
                            Modifier.EMPTY);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = Keys.CONSTRUCTOR;
                    ComposeHelpers.decodeString(-3334721393388651246L);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(Keys.SET_LOCALS, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(Keys.SET_KEY_HASH, composer, keyHashBoxed);
                    NodeUpdater.update(composer, Keys.APPLY_KEY_HASH);
                    NodeUpdater.set(Keys.SET_MODIFIER, composer, rowModifier);
                    ComposeHelpers.decodeString(-3334721745575969518L);
                    ComposeHelpers.decodeString(-3334721857245119214L);
                    // Each chip is selected only when origin equals its own option. Any other
                    // origin leaves both chips unselected.
                    boolean primarySelected = origin == SelectorOption.PRIMARY;
                    ComposeHelpers.decodeString(-3334722286741848814L);
                    boolean changed2 = composer.changed(onSelect);
                    Object rememberedValue = composer.rememberedValue();
                    // The primary chip's callback is a CallbackLambda with selector 7, keyed on
                    // onSelect.
                    if (changed2 || rememberedValue == Composer.EMPTY) {
                        CallbackLambda selectPrimary = new CallbackLambda(onSelect, 7);
                        rememberedValue = selectPrimary;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action function = (Action)rememberedValue;
                    FilterChips.filterChip(primarySelected, function, HiddenLabels.primaryChip, null, false, null, null, null, null, null, null, composer, 384, 16376);

                    boolean secondarySelected = origin == SelectorOption.SECONDARY;
                    ComposeHelpers.decodeString(-3334722437065704174L);
                    // A second remember read follows the first on the same composer. It stores its
                    // own callback, with selector 8, separately from the primary chip's.
                    boolean changed3 = composer.changed(onSelect);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed3 || rememberedValue2 == Composer.EMPTY) {
                        CallbackLambda selectSecondary = new CallbackLambda(onSelect, 8);
                        rememberedValue2 = selectSecondary;
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Action function2 = (Action)rememberedValue2;
                    // The secondary chip's label is composable content built from items and
                    // wrapped by rememberLambda. The primary chip instead uses the fixed
                    // primaryChip label.
                    ListContentLambda trailingLambdaContent = new ListContentLambda(3, items);
                    FilterChips.filterChip(secondarySelected, function2, ComposableLambdas.rememberLambda(996419352, trailingLambdaContent, composer), null, false, null, null, null, null, null, null, composer, 384, 16376);

                    // Closes the row opened by startReusableNode after both chips.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TaskScope coroutineScope = (TaskScope)availableList;
                MutableState firstState = (MutableState)iconName;
                MutableState secondState = (MutableState)contentBlock;
                BookRecord handler = (BookRecord)_this;
                String query = (String)obj;
                List onResult = (List)i;
                ComposeHelpers.decodeString(-3335192817588994798L);
                // getClass dereferences handler and, two lines below, onResult. A null in either
                // throws NullPointerException before any coroutine starts.
                handler.getClass();
                ComposeHelpers.decodeString(-3335192839063831278L);
                onResult.getClass();
                // Launches on the captured scope. The coroutine receives the handler, query,
                // result list and both states, with selector 7.
                BuildersKt.launch(coroutineScope, null, null, new BookQueryCoroutine(handler, query, onResult, firstState, secondState, null, 7), 3);
                return Unit.INSTANCE;
            }
            default: {
                PageLoader3 pageLoader3 = (PageLoader3)availableList;
                MutableState pageErrors = (MutableState)iconName;
                MutableState errorKey = (MutableState)contentBlock;
                Composer2 aPager = (Composer2)_this;
                Composer composer = (Composer)obj;
                int _changed = Utils.unboxIntWithOwner((Integer)i, -3334882471842120430L, aPager);
                ComposeHelpers.decodeString(-3334882519086760686L);
                if (composer.shouldExecute(_changed & 1, (_changed & 0x11) != 16)) {
                    // The current page option is read from the pageErrors state. The getClass call
                    // below throws if that value is null.
                    PageOption selected = (PageOption)pageErrors.getValue();
                    ComposeHelpers.decodeString(-3335791299806855918L);
                    selected.getClass();
                    List options = PageOption.ALL;
                    int initialPage = options.indexOf(selected);
                    // A selected value that is not in PageOption.ALL makes indexOf return -1. It
                    // is moved to 0, so the selector starts on the first page.
                    if (initialPage < 0) initialPage = 0;
                    // Page labels follow the order of PageOption.ALL, so initialPage indexes this
                    // list directly.
                    ArrayList pages = new ArrayList(CollectionUtils.sizeOrDefault(options, 10));
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        PageOption it = (PageOption)iterator.next();
                        pages.add(it.label);
                    }
                    ComposeHelpers.decodeString(-3334883176216756974L);
                    // Only pageErrors is compared. A change to errorKey alone keeps the stored
                    // callback.
                    boolean changed2 = composer.changed(pageErrors);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.EMPTY) {
                        // The page callback captures both states with selector 5, and is stored
                        // for later executions.
                        StateLambda selectPage = new StateLambda(pageErrors, errorKey, 5);
                        rememberedValue = selectPage;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeHost.LabelSelector(pageLoader3, initialPage, pages, (Transform)rememberedValue, null, false, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
