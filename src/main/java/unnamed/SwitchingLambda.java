/*
 * Implements a two-argument callback whose body is chosen by switchId, with the captured values
 * spread over four Object fields that each case casts back to its own types. Each constructor
 * fixes which field holds which value, and the matching case must read them from the same fields.
 * Cases 0, 1, 5 and 6 are UI bodies that take a Composer and an Integer change mask and skip their
 * group when told to. Cases 2, 3 and 7 forward to a content function, case 4 reports progress with
 * a throttled rate, and cases 8, 9 and default update state from string or boolean inputs.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * Holds up to four captured values and runs one of several bodies, chosen by {@code switchId}.
 */
public final class SwitchingLambda implements Callback2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls through to the default branch.
     */
    public final int switchId;
    /**
     * Field roles depend on switchId, for example second holds the resource key in case 0, a
     * LongBox in case 4 and the details state in case 8.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    /**
     * Stores the state in fourth and the other three values in first, second and third as given,
     * so the chosen case must expect a ValueState in fourth.
     */
    public SwitchingLambda(ValueState state, Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.fourth = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Produces the same field layout as the previous constructor, differing only in which
     * parameter position takes the ValueState.
     */
    public SwitchingLambda(Object first, ValueState state, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.fourth = state;
        this.second = second;
        this.third = third;
    }

    /**
     * General form that stores all four values in their own fields; the fifth int argument is not
     * stored, and only switchId decides the case.
     */
    public SwitchingLambda(Object first, Object second, Object third, Object fourth, int unused, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the case 0 layout: raw text in first, resource key in second, resolver in third and
     * the flag state in fourth, exactly as case 0 reads them back.
     */
    public SwitchingLambda(String rawText, Lambda1 resolver, String resourceKey, ValueState useRawText) {
        this.switchId = 0;
        this.first = rawText;
        this.third = resolver;
        this.second = resourceKey;
        this.fourth = useRawText;
    }

    /**
     * Builds the case 8 layout with switchId fixed at 8; the parent argument is not stored.
     */
    public SwitchingLambda(ParentScope parent, ValueState entriesState, ValueState selectedState, ValueState detailsState, ValueState statusState) {
        this.switchId = 8;
        this.fourth = entriesState;
        this.first = selectedState;
        this.second = detailsState;
        this.third = statusState;
    }

    /**
     * Builds the case 4 layout; the two LongBox objects keep the last sample between calls, so one
     * instance must serve the whole transfer for the rate to be meaningful.
     */
    public SwitchingLambda(LongBox lastTime, LongBox lastAmount, CacheManager cacheManager, String key) {
        this.switchId = 4;
        this.second = lastTime;
        this.third = lastAmount;
        this.fourth = cacheManager;
        this.first = key;
    }

    /**
     * The meaning of p1 and p2 depends on the case: a Composer and an Integer change mask for the
     * UI cases, a long amount and a Long total for case 4, two strings for cases 8 and 9, and a
     * Boolean and a String for default; wrong types end in a ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only case 4 assigns this; null means no fresh rate was measured on this call.
        Long rate;
        switch (this.switchId) {
            case 0: {
                String rawText = (String) this.first;
                Lambda1 resolver = (Lambda1) this.third;
                String resourceKey = (String) this.second;
                ValueState useRawText = (ValueState) this.fourth;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                StringDecoder.decodeString(-3336800660071088878L);
                // The mask's low bit and its low two bits feed shouldExecute, for example a mask
                // of 2 passes 0 and false, while a mask of 3 passes 1 and true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // When the flag state holds true the raw text is shown, otherwise the resolver
                    // maps resourceKey to the text; size 12 and line height 18 come from
                    // DimensUtils.dimen.
                    LoggerKt.showText(((Boolean) useRawText.getValue()).booleanValue() ? rawText : (String) resolver.invoke(resourceKey), BaseModifier.INSTANCE, ThemeHolder.current.bodyStyle, DimensUtils.dimen(12), null, TextAlignHolder.DEFAULT, 0L, DimensUtils.dimen(18), 0, false, 0, 0, null, composer, 24624, 48, 259944);
                } else {
                    // Skipping keeps the composer's group position consistent when the body does
                    // not run.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                ValueState state = (ValueState) this.fourth;
                Action4 content = (Action4) this.second;
                Slot slot = (Slot) this.third;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    NullValue empty = EmptyHolder.EMPTY;
                    // The ObserverHolder is created only when the slot still holds the EMPTY
                    // sentinel, then stored so later invocations reuse the same object.
                    if (rememberedValue == empty) {
                        rememberedValue = new ObserverHolder(state, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Attaches the remembered observer to the caller's modifier before the node is
                    // built.
                    Modifier withCache = ComposeSupport.withCache(modifier, (Lambda1) rememberedValue);
                    MeasurePolicy policy = MeasurePolicies.createPolicy(ChatUiHelper.TOP_START, true);
                    int hashKey = Long.hashCode(composer.key);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier wrapped = JsonFactory.wrap(composer, withCache);
                    ConstantsHolder2.DEFAULT.getClass();
                    CompositionKey nodeKey = Keys.nodeKey;
                    // Opens the node group that is closed by endReplaceableGroup(true) below; the
                    // two calls must stay paired.
                    composer.startReplaceableGroup();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and its fields are overwritten below.
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    // Writes measure policy, local map, hash key, block and modifier onto the node
                    // before the children run, so the content sees a configured parent.
                    Fields.set(Keys.measurePolicyKey, composer, policy);
                    Fields.set(Keys.densityKey, composer, localMap);
                    Fields.set(Keys.hashKey, composer, hashKey);
                    Fields.setRaw(composer, Keys.blockKey);
                    Fields.set(Keys.valueKey, composer, wrapped);
                    // Runs the caller's content inside the open node, so whatever it emits becomes
                    // this node's children.
                    content.invoke(composer, 0);
                    Object setter = composer.rememberedValue();
                    // A second remembered slot holds a ValueSetterAction bound to the same state,
                    // built once and handed to slot with flag 6.
                    if (setter == empty) {
                        setter = new ValueSetterAction(state, 6);
                        composer.updateRememberedValue(setter);
                    }
                    slot.invoke((Action) setter, composer, 6);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Action action = (Action) this.first;
                Modifier modifier = (Modifier) this.second;
                ScrollAnimation scrollAnimation = (ScrollAnimation) this.third;
                PagerModel pagerModel = (PagerModel) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Delegates the whole body to PagerContent.show with the four captured values.
                PagerContent.show(action, modifier, scrollAnimation, pagerModel, composer, Sentinel.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ListModel listModel = (ListModel) this.first;
                ItemListState listState = (ItemListState) this.second;
                ItemStyle itemStyle = (ItemStyle) this.third;
                Action4 content = (Action4) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same pattern as case 2, forwarding to ListContent.show.
                ListContent.show(listModel, listState, itemStyle, content, composer, Sentinel.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                LongBox lastTime = (LongBox) this.second;
                LongBox lastAmount = (LongBox) this.third;
                CacheManager cacheManager = (CacheManager) this.fourth;
                String key = (String) this.first;
                // The current amount arrives boxed in p1; total may be any Long and is passed to
                // ProgressInfo unchanged.
                long current = ((Long) p1).longValue();
                Long total = (Long) p2;
                long nanoTime = System.nanoTime();
                // Nanoseconds since the last rate sample stored in lastTime.
                long elapsed = nanoTime - lastTime.value;
                // Rate per second, recomputed at most every 200 ms.
                if (elapsed >= 200000000) {
                    // A negative difference, such as a current amount below the last recorded one,
                    // is clamped to zero so the rate is never negative.
                    long delta = current - lastAmount.value;
                    if (delta < 0) {
                        delta = 0;
                    }
                    // Multiplying before dividing keeps integer precision, for example delta
                    // 500000 over elapsed 250000000 ns gives 2000000 per second; a delta above
                    // about 9.2 billion overflows the product.
                    rate = Long.valueOf((delta * 1000000000) / elapsed);
                    // The baseline moves only when a rate is computed, so calls inside the 200 ms
                    // window accumulate into the next sample.
                    lastTime.value = nanoTime;
                    lastAmount.value = current;
                } else {
                    rate = null;
                }
                // Progress is reported on every call, with or without a rate.
                cacheManager.source(key, new ProgressInfo(current, total, rate, 1));
                return Unit.INSTANCE;
            }
            case 5: {
                ValueState state = (ValueState) this.fourth;
                AttachedPosition attachedPosition = (AttachedPosition) this.first;
                ArrangementKind arrangementKind = (ArrangementKind) this.second;
                Action4 content = (Action4) this.third;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The container modifier is tagged with the name "Container" before rendering
                    // is attached.
                    Modifier container = ComposeSupport.withValue(Colors.DEFAULT, "Container");
                    // Wraps the state's value getter as a property reference, so ContainerAction
                    // can read the state itself.
                    PropertyGetterRef propertyGetterRef = new PropertyGetterRef(state, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0);
                    PayloadEntry entry = PayloadFormatter.entryFor(attachedPosition);
                    Modifier rendered = ComposableRenderer.render(container, new ContainerAction(propertyGetterRef, arrangementKind, entry, 12));
                    MeasurePolicy policy = MeasurePolicies.createPolicy(ChatUiHelper.TOP_START, true);
                    int hashKey = Long.hashCode(composer.key);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier wrapped = JsonFactory.wrap(composer, rendered);
                    ConstantsHolder2.DEFAULT.getClass();
                    CompositionKey nodeKey = Keys.nodeKey;
                    // Same node building as case 1, but with no remembered values and the rendered
                    // container as the modifier.
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(Keys.measurePolicyKey, composer, policy);
                    Fields.set(Keys.densityKey, composer, localMap);
                    Fields.set(Keys.hashKey, composer, hashKey);
                    Fields.setRaw(composer, Keys.blockKey);
                    Fields.set(Keys.valueKey, composer, wrapped);
                    content.invoke(composer, 0);
                    // Closes the node group opened above.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ValueState primaryScale = (ValueState) this.fourth;
                ValueState secondaryScale = (ValueState) this.first;
                Action buttonAction = (Action) this.second;
                Callback2 onConfirm = (Callback2) this.third;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                NullValue empty = EmptyHolder.EMPTY;
                StringDecoder.decodeString(-3335042858805854958L);
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Row spacing of 6, while the nested column further down uses 8.
                    BoxSpec rowSpacing = new BoxSpec(6.0f, true, new Logger3(4));
                    StringDecoder.decodeString(-3335043369906963182L);
                    Colors modifier = Colors.DEFAULT;
                    ScopeResult rowPolicy = ScopeHolder.resolve(rowSpacing, ChatUiHelper.START_HORIZONTAL, composer, 6);
                    StringDecoder.decodeString(-3335043838058398446L);
                    int hashKey = Long.hashCode(composer.key);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = JsonFactory.wrap(composer, modifier);
                    ConstantsHolder2.DEFAULT.getClass();
                    CompositionKey nodeKey = Keys.nodeKey;
                    StringDecoder.decodeString(-3335044194540684014L);
                    // Opens the row node; it is closed by the final endReplaceableGroup, after the
                    // nested column closes.
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    // The key specs are kept in locals so the nested column node can reuse them.
                    KeySpec measurePolicyKey = Keys.measurePolicyKey;
                    Fields.set(measurePolicyKey, composer, rowPolicy);
                    KeySpec densityKey = Keys.densityKey;
                    Fields.set(densityKey, composer, localMap);
                    KeySpec hashKeySpec = Keys.hashKey;
                    Fields.set(hashKeySpec, composer, hashKey);
                    BlockKeySpec blockKey = Keys.blockKey;
                    Fields.setRaw(composer, blockKey);
                    KeySpec valueKey = Keys.valueKey;
                    Fields.set(valueKey, composer, rowModifier);
                    StringDecoder.decodeString(-3335044546728002286L);
                    StringDecoder.decodeString(-3335044666987086574L);
                    StringBuilder primaryLabel = new StringBuilder().append(StringDecoder.decodeString(-3335045354181853934L));
                    String primaryFormat = StringDecoder.decodeString(-3335045371361723118L);
                    // Builds the label from a prefix, the formatted primary scale value and a
                    // trailing × sign.
                    RenderState.showText(StringBuilderUtil.appendStringChar(primaryLabel, SerialUtils.requireNonNullArgs(new Object[]{((Number) primaryScale.getValue()).floatValue()}, 1, primaryFormat, -3335045392836559598L), '\u00d7'), null, ThemeHolder.current.bodyStyle, DimensUtils.dimen(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    float primaryValue = ((Number) primaryScale.getValue()).floatValue();
                    StringDecoder.decodeString(-3335045444376167150L);
                    boolean primaryChanged = composer.changed(primaryScale);
                    Object primaryUpdater = composer.rememberedValue();
                    // The updater is rebuilt when the primary state changed or the slot is still
                    // empty, so the slider always writes to the current state object.
                    if (primaryChanged || primaryUpdater == empty) {
                        primaryUpdater = new StateUpdater2(primaryScale, 1);
                        composer.updateRememberedValue(primaryUpdater);
                    }
                    Lambda1 onPrimaryChange = (Lambda1) primaryUpdater;
                    // The slider accepts values from 0.5 to 2.0.
                    SizeSpec primaryRange = new SizeSpec(0.5f, 2.0f);
                    SliderView.show(primaryValue, onPrimaryChange, null, false, primaryRange, 0, ColorFilterHolder.colors(ThemeHolder.current.accent, ThemeHolder.current.accent, 0L, 0L, 0L, composer, 1020), null, composer, 0, 364);
                    StringBuilder secondaryLabel = new StringBuilder().append(StringDecoder.decodeString(-3335045611879891694L));
                    String secondaryFormat = StringDecoder.decodeString(-3335045629059760878L);
                    // Same label building for the secondary scale.
                    RenderState.showText(StringBuilderUtil.appendStringChar(secondaryLabel, SerialUtils.requireNonNullArgs(new Object[]{((Number) secondaryScale.getValue()).floatValue()}, 1, secondaryFormat, -3335045650534597358L), '\u00d7'), null, ThemeHolder.current.bodyStyle, DimensUtils.dimen(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    float secondaryValue = ((Number) secondaryScale.getValue()).floatValue();
                    StringDecoder.decodeString(-3335045702074204910L);
                    boolean secondaryChanged = composer.changed(secondaryScale);
                    Object secondaryUpdater = composer.rememberedValue();
                    // Mirrors the primary updater check for the secondary state.
                    if (secondaryChanged || secondaryUpdater == empty) {
                        secondaryUpdater = new StateUpdater2(secondaryScale, 2);
                        composer.updateRememberedValue(secondaryUpdater);
                    }
                    SliderView.show(secondaryValue, (Lambda1) secondaryUpdater, null, false, new SizeSpec(0.5f, 2.0f), 0, ColorFilterHolder.colors(ThemeHolder.current.accent, ThemeHolder.current.accent, 0L, 0L, 0L, composer, 1020), null, composer, 0, 364);
                    BoxSpec columnSpacing = new BoxSpec(8.0f, true, new Logger3(4));
                    StringDecoder.decodeString(-3335045869577929454L);
                    // Column measure policy built from the 8-unit spacing.
                    PaddingSpec columnPolicy = Memoizer.resolve(columnSpacing, ChatUiHelper.START_VERTICAL, composer, 6);
                    StringDecoder.decodeString(-3335046316254528238L);
                    int columnHashKey = Long.hashCode(composer.key);
                    LocalMap columnLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = JsonFactory.wrap(composer, modifier);
                    StringDecoder.decodeString(-3335046672736813806L);
                    // Opens the column node nested inside the row, so the buttons below become its
                    // children.
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(measurePolicyKey, composer, columnPolicy);
                    Fields.set(densityKey, composer, columnLocalMap);
                    // Sets hash key and block in one call, using the same key specs the row set
                    // one at a time.
                    ErrorReporter3.setHash(columnHashKey, composer, hashKeySpec, composer, blockKey);
                    Fields.set(valueKey, composer, columnModifier);
                    StringDecoder.decodeString(-3335047024924132078L);
                    StringDecoder.decodeString(-3335047136593281774L);
                    // Labeled button that runs the captured buttonAction.
                    TypeSystemHelper.labeledButton(StringDecoder.decodeString(-3335047437240992494L), buttonAction, new SizeSpec2(1.0f, true), false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 4088);
                    StringDecoder.decodeString(-3335047450125894382L);
                    // Uses | rather than ||, so all three changed calls run on each pass.
                    boolean confirmChanged = composer.changed(onConfirm) | composer.changed(primaryScale) | composer.changed(secondaryScale);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        // The confirm action binds onConfirm to both scale states; it is rebuilt
                        // when any of the three changed.
                        confirmAction = new ResultHolder(0, onConfirm, primaryScale, secondaryScale);
                        composer.updateRememberedValue(confirmAction);
                    }
                    TypeSystemHelper.button((Action) confirmAction, new SizeSpec2(1.0f, true), false, 8.0f, 0.0f, 0.0f, null, null, null, ComposableSingletons$ArticleScreenKt.buttonContent, composer, 3072, 1012);
                    // Closes the column first and then the row, the reverse of their opening
                    // order.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RequestSettings requestSettings = (RequestSettings) this.first;
                DisplayOptions displayOptions = (DisplayOptions) this.second;
                Lambda1 primaryHandler = (Lambda1) this.third;
                Lambda1 secondaryHandler = (Lambda1) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Forwards to RequestScreen.show with the mask replaced by changedFlags(1), as in
                // cases 2 and 3.
                RequestScreen.show(requestSettings, displayOptions, primaryHandler, secondaryHandler, composer, Sentinel.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ValueState entriesState = (ValueState) this.fourth;
                ValueState selectedState = (ValueState) this.first;
                ValueState detailsState = (ValueState) this.second;
                ValueState statusState = (ValueState) this.third;
                // In this case p1 and p2 are both strings passed on to the entry fetch.
                String name = (String) p1;
                String fact = (String) p2;
                // The name is checked by requireNonNullString, and fact.getClass() throws a
                // NullPointerException when fact is null, before any fetch.
                SerialUtils.requireNonNullString(-3335189424564830958L, name, -3335189446039667438L);
                fact.getClass();
                Object result;
                // Any Throwable from the fetch is wrapped in a Failure, so errors do not leave
                // invoke; they only pick the status message below.
                try {
                    result = EntryStore.fetchEntries(EntryStore.INSTANCE, name, fact);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                // On success the list goes to entriesState, the item picked from it sets
                // selectedState, and the details and status follow.
                if (!(result instanceof Failure)) {
                    List list = (List) result;
                    entriesState.setValue(list);
                    // The item chosen by normalizeOrder supplies both the selected value and the
                    // content passed to launchAction.
                    TextUtilHolder selected = (TextUtilHolder) CollectionUtils2.normalizeOrder(list);
                    selectedState.setValue(selected.first);
                    FeatureToggles featureToggles = Prefs.INSTANCE;
                    String prefKey = StringDecoder.decodeString(-3335189480399405806L);
                    String value = (String) selectedState.getValue();
                    featureToggles.getClass();
                    // Records the new selection under the decoded preference key.
                    FeatureToggles.info(prefKey, value);
                    ArticleScreenKt.launchAction(detailsState, selected.content());
                    statusState.setValue(StringDecoder.decodeString(-3335189596363522798L));
                }
                // When the fetch failed, statusState gets a different decoded message instead of
                // the success message.
                if (Results.exceptionOrNull(result) != null) {
                    statusState.setValue(StringDecoder.decodeString(-3335189669377966830L));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Same string inputs as case 8, but the work is launched in the captured scope
                // instead of running inline; first holds that scope here, not a selected state.
                TaskScope cachedConfig = (TaskScope) this.first;
                ValueState entriesState = (ValueState) this.fourth;
                ValueState detailsState = (ValueState) this.second;
                ValueState statusState = (ValueState) this.third;
                String name = (String) p1;
                String fact = (String) p2;
                SerialUtils.requireNonNullString(-3335192602840629998L, name, -3335192624315466478L);
                fact.getClass();
                // Name, fact and the three states go to LaunchCoroutine, which receives no
                // selected state.
                BuildersKt.launch(cachedConfig, null, null, new LaunchCoroutine(name, fact, entriesState, detailsState, statusState, null), 3);
                return Unit.INSTANCE;
            }
            // Every switchId other than 0 to 9 lands here, including negative values.
            default: {
                ValueState enabledState = (ValueState) this.fourth;
                ValueState transitionState = (ValueState) this.first;
                Action action = (Action) this.second;
                ValueState colorState = (ValueState) this.third;
                Boolean enabled = (Boolean) p1;
                // Unboxing throws a NullPointerException when p1 is null, before any state
                // changes.
                enabled.booleanValue();
                String transition = (String) p2;
                StringDecoder.decodeString(-3335193423179383534L);
                transition.getClass();
                // The two states are set first, then the action runs with the status title, and
                // the color is applied last.
                enabledState.setValue(enabled);
                transitionState.setValue(transition);
                PayloadState status = DeviceTokenManager.instance.getStatus();
                action.sequence(status.title);
                colorState.setValue(status.color);
                return Unit.INSTANCE;
            }
        }
    }
}
