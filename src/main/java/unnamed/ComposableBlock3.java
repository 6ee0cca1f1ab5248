/*
 * Implements many small three-argument callbacks behind one TriFunction, and the integer label
 * fixed at construction picks which branch of invoke runs. Each branch casts the two captured
 * objects and the three call arguments to the types it needs, so a label paired with the wrong
 * argument types fails with a ClassCastException. Most branches emit UI through the Composer: they
 * skip their group unless shouldExecute allows work, and they cache objects with rememberedValue
 * and updateRememberedValue, rebuilding them only when a changed or changedInstance check reports
 * a new input. Other branches return a Modifier, compute a settle offset for a paged fling, or put
 * a typeface span on text.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Typeface;
import android.text.Spannable;


import dev.pelrivio.security.ProjectScanActivity;

// Generic lambda implementation for three-argument operations
public final class ComposableBlock3 implements TriFunction {
    /**
     * Selects the branch of invoke: 0 through 10 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int label;
    /**
     * First captured value; its runtime type must match whatever the selected branch casts it to.
     */
    public final Object firstArg;
    /**
     * Second captured value, cast per branch in the same way as firstArg.
     */
    public final Object secondArg;

    /**
     * General constructor; the caller must pair label with arguments of the types that branch
     * casts to.
     */
    public ComposableBlock3(int label, Object firstArg, Object secondArg) {
        this.label = label;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes label to 0, so instances built here always render the bordered card branch with
     * scanState and the content action.
     */
    public ComposableBlock3(ScanState firstArg, Action4 secondArg) {
        this.label = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (label) {
            case 0: {
                Colors paletteToken = Colors.INSTANCE;
                ScanState scanState = (ScanState) firstArg;
                Action4 contentAction = (Action4) secondArg;
                BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl) p1;
                Composer composer = (Composer) p2;
                // The flags carry change and skipping information from the caller and decide below
                // whether this group does any work.
                int flags = ((Integer) p3).intValue();
                ComposeHelpers.decodeString(-3335057543299039982L);
                constraintsScope.getClass();
                ComposeHelpers.decodeString(-3335057650673222382L);

                // When the bits under mask 6 are clear, the caller gave no change information for
                // the scope, so it is computed here: 4 if the composer sees a new instance, 2 if
                // not.
                if ((flags & 6) == 0) {
                    flags = flags | (composer.changedInstance(constraintsScope) ? 4 : 2);
                }
                // The second argument is false only when the flags masked with 0x13 equal exactly
                // 18. For flags 0 with a changed scope, the value becomes 4, 4 & 0x13 is 0, and
                // the condition is true.
                boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x13) != 18);
                if (shouldExecute) {
                    ComposeHelpers.decodeString(-3335058380817662702L);
                    // The corner shape set has no inputs, so it is built on first composition and
                    // read back from the slot afterwards.
                    Object cachedValue = composer.rememberedValue();
                    if (cachedValue == NullValue.EMPTY) {
                        cachedValue = CornerShapes.ofSize(8.0f);
                        composer.updateRememberedValue(cachedValue);
                    }
                    CornerShapeSet cornerShapes = (CornerShapeSet) cachedValue;
                    // The width is the available width less 32 dp, clamped to at least 280. A 300
                    // dp maximum gives 268, which is raised to 280, while 400 gives 368.
                    float maxWidth = constraintsScope.getMaxWidth() - 32.0f;
                    DpValue maxWidthWrapper = new DpValue(maxWidth);
                    DpValue minWidthWrapper = new DpValue(280.0f);
                    if (maxWidthWrapper.compareTo(minWidthWrapper) < 0) {
                        maxWidthWrapper = minWidthWrapper;
                    }
                    float finalWidth = maxWidthWrapper.value;
                    // Three stops for the vertical gradient: the base color at 58% alpha, then the
                    // accent color at 96% and 94%.
                    ColorValue[] colorArray = {
                        new ColorValue(ColorConstants.withAlpha(0.58f, ColorConstants.baseColor)),
                        new ColorValue(ColorConstants.withAlpha(0.96f, AppTheme.colors.accent)),
                        new ColorValue(ColorConstants.withAlpha(0.94f, AppTheme.colors.accent))
                    };
                    // Gradient background and a 1 dp border in the base color at 62% alpha, both
                    // using the same remembered corner shapes.
                    Modifier cardModifier = Modifiers.border(Modifiers.background(paletteToken, GradientBrush.verticalGradient(java.util.Arrays.asList(colorArray)), cornerShapes), 1.0f, ColorConstants.withAlpha(0.62f, ColorConstants.baseColor), cornerShapes);
                    // Centers the card, pads it 16 dp horizontally, caps it at 620 dp and applies
                    // the clamped width.
                    Modifier mainModifier = Sizing.widthOf(Sizing.dpRange(Insets2.pad(Modifiers.align(paletteToken, ChatUiHelper.CENTER), 16.0f, 0.0f, 2), Float.NaN, 620.0f).then(Sizing.DEFAULT), finalWidth);
                    ComposeHelpers.decodeString(-3335058574091191022L);
                    // The graphics-layer transform captures scanState, so it is rebuilt whenever a
                    // different scanState instance arrives and reused otherwise.
                    boolean shouldInvalidate = composer.changedInstance(scanState);
                    Object cachedAction = composer.rememberedValue();
                    if (shouldInvalidate || cachedAction == NullValue.EMPTY) {
                        cachedAction = new ActionFunction(scanState, 7);
                        composer.updateRememberedValue(cachedAction);
                    }
                    // Chain order: the graphics layer, the resolve call with 18, the gradient
                    // card, a second 1 dp border in the theme divider color, then clipping to the
                    // same shape.
                    Modifier finalModifier = Modifiers.clip(Modifiers.border(Sizing.resolve(Modifiers.graphicsLayer(mainModifier, (Transform) cachedAction), 18.0f).then(cardModifier), 1.0f, AppTheme.colors.divider, cornerShapes), cornerShapes);
                    ComposeHelpers.decodeString(-3335058767364719342L);
                    MeasurePolicy positionRef = new BoxMeasurePolicy(ChatUiHelper.START_HORIZONTAL, false);
                    ComposeHelpers.decodeString(-3335059235516154606L);
                    // The composite key hash and the current locals are read before the node
                    // starts and are written into it below.
                    Integer compositeParam = Long.hashCode(composer.compositeKey);
                    Object densityParam = composer.currentDensity();
                    Modifier boxModifier = JsonFactory.wrapInComposition(composer, finalModifier);
                    ConstantsHolder2.DEFAULT.getClass();
                    NodeFactory initLambda = Keys.CONSTRUCTOR;
                    ComposeHelpers.decodeString(-3335059591998440174L);
                    // On first insertion the node is created from the factory; on recomposition
                    // the existing node is reused. In both cases the measure policy, locals, key
                    // hash and modifier are then written into it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(initLambda);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(Keys.SET_MEASURE_POLICY, composer, positionRef);
                    Fields.set(Keys.SET_LOCALS, composer, densityParam);
                    Fields.set(Keys.SET_KEY_HASH, composer, compositeParam);
                    Fields.setDefault(composer, Keys.APPLY_KEY_HASH);
                    Fields.set(Keys.SET_MODIFIER, composer, boxModifier);
                    ComposeHelpers.decodeString(-3335059944185758446L);
                    // The caller's content runs inside the box only after the node properties are
                    // set, and it receives the fixed flags 6.
                    contentAction.invoke(Colors.INSTANCE, composer, 6);
                    composer.setSkipping(true);
                } else {
                    // Nothing relevant changed, so the whole group is skipped and its earlier
                    // output is kept.
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutDirection scrollState = (LayoutDirection) firstArg;
                Action4 scrollAction = (Action4) secondArg;
                Scope columnScope = (Scope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // Same skip test as the card branch, but with mask 0x11 and skip value 16, because
                // no change bits are computed for the scope here.
                boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
                if (shouldExecute) {
                    // Provides the captured LayoutDirection as the local layout direction to the
                    // captured content.
                    ComposeSupport.provide(LocalKeys.LAYOUT_DIRECTION.provides(scrollState), scrollAction, composer, 8);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Transform modifierChain = (Transform) firstArg;
                ColumnContentScope node = (ColumnContentScope) secondArg;
                Token content = (Token) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                boolean shouldExecute = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);
                if (shouldExecute) {
                    // One ContentGroup is kept across recompositions. Its children are cleared
                    // before modifierChain refills it, so entries from the previous pass never
                    // pile up, and the fresh children are then rendered into node.
                    Object cachedOperation = composer.rememberedValue();
                    if (cachedOperation == NullValue.EMPTY) {
                        cachedOperation = new ContentGroup();
                        composer.updateRememberedValue(cachedOperation);
                    }
                    ContentGroup contentGroup = (ContentGroup) cachedOperation;
                    contentGroup.children.clear();
                    modifierChain.transform(contentGroup);
                    contentGroup.renderChildren(node, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Picks the settle target from the fling velocity and the current page fraction
                ProgressRunner progressController = (DefaultProgressRunner) firstArg;
                LayoutDirection layoutDirection = (LayoutDirection) secondArg;
                float velocity = ((Float) p1).floatValue();
                float currentOffset = ((Float) p2).floatValue();
                float targetOffset = ((Float) p3).floatValue();
                // Starts from the controller's direction for this velocity and flips it for
                // horizontal layouts that are not left-to-right, since right-to-left reverses the
                // horizontal axis.
                boolean isReversed2 = StatusBase.isReversed(progressController, velocity);
                if (progressController.getLayoutInfo().orientation != Orientation.Vertical
                        && layoutDirection != LayoutDirection.Ltr) {
                    isReversed2 = !isReversed2;
                }
                int pageCount = progressController.getLayoutInfo().pageCount;
                float pageOffset;
                // With no pages the division is skipped and the offset stays 0, which keeps it
                // finite.
                if (pageCount == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = StatusBase.currentOffset(progressController) / pageCount;
                }
                // The cast truncates toward zero, so the fraction keeps its sign: 2.7 gives 0.7,
                // and -1.3 gives -0.3.
                float fraction = pageOffset - ((int) pageOffset);
                int decision = 0;
                // A speed of at least 400 dp in pixels decides by sign alone. Positive velocity
                // gives decision 1 and returns targetOffset; any other fast fling gives decision 2
                // and returns currentOffset. Slower flings keep decision 0.
                if (!(Math.abs(velocity) < progressController.cursor.toPx(400.0f))) {
                    if (velocity > 0.0f) {
                        decision = 1;
                    } else {
                        decision = 2;
                    }
                }
                float predictedOffset = 0.0f;
                if (decision == 0) {
                    // For a slow fling past half a page, a reversed direction settles on
                    // targetOffset and otherwise on currentOffset.
                    if (Math.abs(fraction) > 0.5f) {
                        predictedOffset = isReversed2 ? targetOffset : currentOffset;
                    } else {
                        float absOffset = Math.abs(pageOffset);
                        Object shapeFactory = ShapeFactoryDummy.INSTANCE;
                        // The threshold is a share of the size: the smaller of 56 dp in pixels and
                        // half the size, divided by the size. With a size of 1000 px and 56 dp
                        // equal to 112 px, it is 0.112.
                        float pageSize = Math.abs(Math.min(progressController.cursor.toPx(56.0f),
                                progressController.getSize() / 2.0f) / progressController.getSize());
                        // At or beyond the threshold, a reversed direction picks currentOffset and
                        // otherwise targetOffset. Below it, whichever offset is nearer zero wins,
                        // so -40 and 120 pick -40.
                        boolean distance = absOffset >= pageSize
                                ? isReversed2 : Math.abs(currentOffset) < Math.abs(targetOffset);
                        predictedOffset = distance ? currentOffset : targetOffset;
                    }
                } else if (decision != 1) {
                    if (decision == 2) {
                        predictedOffset = currentOffset;
                    }
                } else {
                    predictedOffset = targetOffset;
                }
                // Returned boxed as a Float; every path assigns one of the two offsets.
                return predictedOffset;
            }
            case 4: {
                MutableState mutableState = (MutableState) firstArg;
                MutableState mutableState2 = (MutableState) secondArg;
                Composer2 composer2 = (Composer2) p1;
                Composer resultComposer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                int initialState = ProjectScanActivity.initialState;

                ComposeHelpers.decodeString(-3335665057833124590L);
                composer2.getClass();

                ComposeHelpers.decodeString(-3335665105077764846L);
                boolean shouldExecute = resultComposer.shouldExecute(flags & 1, (flags & 0x11) != 16);
                if (shouldExecute) {
                    ComposeHelpers.decodeString(-3335666024200766190L);
                    // The click action wraps mutableState and is rebuilt only when a different
                    // state instance is passed.
                    boolean isInitial = resultComposer.changedInstance(mutableState);
                    Object cachedState = resultComposer.rememberedValue();
                    if (isInitial || cachedState == NullValue.EMPTY) {
                        cachedState = new ValueSetterAction(mutableState, 17);
                        resultComposer.updateRememberedValue(cachedState);
                    }
                    // The remembered action and a remembered content lambda over mutableState2 are
                    // passed to Surface.
                    ComposableLambdas.Surface((Action) cachedState, null, false, null, null, null, null, ComposableLambdas.rememberComposableLambda(920525173, new SwitchedComposable(mutableState2, 7), resultComposer), resultComposer, 805306368, 510);
                } else {
                    resultComposer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Action actionBuilder = (Action) firstArg;
                Transform logicBuilder = (Transform) secondArg;
                Modifier flow = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Opens a replaceable group under a fixed key before any slot is read. The
                // remember calls below are read back in this same order on every recomposition, so
                // reordering them would hand cached objects to the wrong step.
                composer.startReplaceableGroup(759876635);
                Object cachedActor = composer.rememberedValue();
                if (cachedActor == NullValue.EMPTY) {
                    // The state built from actionBuilder has no key, so it is created once and
                    // kept even if a different actionBuilder is captured later.
                    cachedActor = BaseDispatcher.createState(actionBuilder);
                    composer.updateRememberedValue(cachedActor);
                }
                ScanState actor = (ScanState) cachedActor;
                Object cachedEffect = composer.rememberedValue();
                if (cachedEffect == NullValue.EMPTY) {
                    // Seeds the holder with the state's current long value plus the default pool
                    // and bits; it too is built only once.
                    long currentState = ((ResultValue) actor.getValue()).value;
                    ResultValue currentWrapper = new ResultValue(currentState);
                    PoolSpec reducerListener = Defaults.pool;
                    long activeSource = Defaults.defaultBits;
                    ResultValue changeDetector = new ResultValue(activeSource);
                    cachedEffect = new BoundsHolder(currentWrapper, reducerListener, changeDetector, 8);
                    composer.updateRememberedValue(cachedEffect);
                }
                BoundsHolder holder = (BoundsHolder) cachedEffect;
                Unit unitCoroutine = Unit.INSTANCE;
                // The effect block is recreated when the holder differs from the last composition,
                // then passed to AbstractMember.effect with Unit as its key argument.
                boolean hasChanged = composer.changed(holder);
                Object appliedEffect = composer.rememberedValue();
                if (hasChanged || appliedEffect == NullValue.EMPTY) {
                    appliedEffect = new EffectBlock(actor, holder, null, 24);
                    composer.updateRememberedValue(appliedEffect);
                }
                AbstractMember.effect((SuspendFunction2) appliedEffect, composer, unitCoroutine);
                Registrant listenerSet = holder.registrant;
                // The callback wraps the holder's registrant and is rebuilt when that registrant
                // instance changes.
                boolean needsUpdate = composer.changedInstance(listenerSet);
                Object cachedExecutor = composer.rememberedValue();
                if (needsUpdate || cachedExecutor == NullValue.EMPTY) {
                    cachedExecutor = new RegistrantCallback(listenerSet, 0);
                    composer.updateRememberedValue(cachedExecutor);
                }
                // The Modifier that logicBuilder builds from the callback is this branch's result.
                Modifier result = (Modifier) logicBuilder.transform((Action) cachedExecutor);
                composer.setSkipping(false);
                return result;
            }
            case 6: {
                Spannable spannable = (Spannable) firstArg;
                TextMeasurementJob config = (TextMeasurementJob) secondArg;
                TextParams textStyle = (TextParams) p1;
                int start = ((Integer) p2).intValue();
                int end = ((Integer) p3).intValue();
                // Style parts that are not set get defaults before resolving: normal weight, style
                // 0 and synthesis 65535.
                TextFontFamily fontFamily = textStyle.fontFamily;
                // Null check for fontWeight
                FontWeight fontWeight = textStyle.fontWeight;
                FontWeight weight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
                int fontStyle = textStyle.fontStyle != null ? textStyle.fontStyle.value : 0;
                int fontSynthesis = textStyle.fontSynthesis != null ? textStyle.fontSynthesis.value : 65535;

                TypefaceLoader loader = (TypefaceLoader) config.secondArg;
                // Asks the loader's resolver for a typeface matching the family, weight, style and
                // synthesis.
                Resolved state = ((TypefaceResolver) loader.resolver).resolve(fontFamily, weight, fontStyle, fontSynthesis);
                Typeface typefaceResult;
                if (!(state instanceof Resolved)) {
                    // A new PathState is put in front of the loader's existing chain and stored
                    // back, so the loader holds the newest entry at the head.
                    PathState resultState = new PathState(state, loader.pathState);
                    loader.pathState = resultState;
                    Object value = resultState.value;
                    // Calling getClass throws a NullPointerException before the cast if no value
                    // was produced.
                    value.getClass();
                    typefaceResult = (Typeface) value;
                } else {
                    Object value = state.value;
                    value.getClass();
                    typefaceResult = (Typeface) value;
                }
                CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(1, typefaceResult);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // start to end does not take the typeface.
                spannable.setSpan(typefaceSpan, start, end, 33);
                return Unit.INSTANCE;
            }
            case 7: {
                Transform updater = (Transform) firstArg;
                KeyType keyType = (KeyType) secondArg;
                Modifier flowContent = (Modifier) p1;
                Composer composerImpl = (Composer) p2;
                ((Integer) p3).getClass();
                composerImpl.startReplaceableGroup(-102778667);
                // The task scope and the empty press state have no inputs, so each is created on
                // first composition only.
                Object cachedScope = composerImpl.rememberedValue();
                if (cachedScope == NullValue.EMPTY) {
                    cachedScope = AbstractMember.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(cachedScope);
                }
                TaskScope storeScope = (TaskScope) cachedScope;
                Object stateProvider = composerImpl.rememberedValue();
                if (stateProvider == NullValue.EMPTY) {
                    stateProvider = BaseDispatcher.createEmptyState(null);
                    composerImpl.updateRememberedValue(stateProvider);
                }
                MutableState pressState = (MutableState) stateProvider;
                // Holds the latest updater in a state, so the handler can read the current updater
                // without being rebuilt when it changes.
                MutableState gestureState = StateFactory.rememberUpdated(updater, composerImpl);
                boolean hasChanged = composerImpl.changedInstance(keyType);
                Object effectAction = composerImpl.rememberedValue();
                if (hasChanged || effectAction == NullValue.EMPTY) {
                    // The effect action is rebuilt for a new keyType and registered against it.
                    effectAction = new DispatchContinuation2(24, pressState, keyType);
                    composerImpl.updateRememberedValue(effectAction);
                }
                ViewTransformerFactory.register(keyType, (Transform) effectAction, composerImpl);
                Colors trigger = Colors.INSTANCE;
                // The non-short-circuit | makes every check run and record its value on each pass.
                // With ||, a true first check would skip the later ones and leave their slots out
                // of step.
                boolean shouldCreateHandler = composerImpl.changed(storeScope) |
                        composerImpl.changedInstance(keyType) |
                        composerImpl.changedInstance(gestureState);
                Object pointerState = composerImpl.rememberedValue();
                if (shouldCreateHandler || pointerState == NullValue.EMPTY) {
                    pointerState = new PointerState(storeScope, pressState, keyType, gestureState);
                    composerImpl.updateRememberedValue(pointerState);
                }
                // The returned Modifier is keyed on keyType and uses the handler remembered above.
                Modifier result = PointerInputModifiers.pointerInput(trigger, keyType, (PointerInputEventHandler) pointerState);
                composerImpl.setSkipping(false);
                return result;
            }
            case 8: {
                RequestSummary requestOptions = (RequestSummary) firstArg;
                Info user = (Info) secondArg;
                Token token = (Token) p1;
                Composer composer = (Composer) p2;
                // Unboxes the flags, passing token to the check.
                int bits = Utils.unboxIntWithCheck((Integer) p3, -3335038550953657070L, token);
                ComposeHelpers.decodeString(-3335038611083199214L);
                boolean shouldExecute = composer.shouldExecute(bits & 1, (bits & 0x11) != 16);
                if (shouldExecute) {
                    // Renders the title as labeled text, then a 16 dp spacer, then the user's text
                    // with the third argument true.
                    CardComposables.buildLabeledText(ComposeHelpers.decodeString(-3335039336932672238L), requestOptions.title, false, composer, 6, 4);
                    CardComposables.drawSpacer(16.0f, composer, 6, 0);
                    CardComposables.buildLabeledText(ComposeHelpers.decodeString(-3335039349817574126L), user.text, true, composer, 390, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ProgressRunner secondary = (DefaultProgressRunner) firstArg;
                TaskScope content = (TaskScope) secondArg;
                Decorator decorator = (Decorator) p1;
                Composer composer = (Composer) p2;
                int compositionFlags = Utils.unboxIntWithCheck((Integer) p3, -3334972502946579182L, decorator);
                ComposeHelpers.decodeString(-3334972606025794286L);
                // Same change computation as the card branch: 4 or 2 for the decorator when the
                // caller supplied no bits under mask 6.
                if ((compositionFlags & 6) == 0) {
                    compositionFlags = compositionFlags | (composer.changedInstance(decorator) ? 4 : 2);
                }
                boolean shouldExecute = composer.shouldExecute(compositionFlags & 1, (compositionFlags & 0x13) != 18);
                if (shouldExecute) {
                    // The count is read once and passed, together with each entry's own index, to
                    // that entry's content.
                    int itemCount = secondary.getCount();
                    int itemIndex = 0;
                    for (Object item : CardComposables.entries) {
                        int nextIndex = itemIndex + 1;
                        // The index only turns negative after wrapping past Integer.MAX_VALUE, and
                        // that case is reported as an overflow instead of being used.
                        if (itemIndex < 0) {
                            ComposeSupport.throwIndexOverflow();
                            throw null;
                        }
                        EntryItem itemData = (EntryItem) item;
                        ComposeHelpers.decodeString(-3334973241680954094L);
                        // Uses | so all three checks run for every entry. The click action is
                        // rebuilt when the controller, the scope or the entry's index changes.
                        boolean changeFlag = composer.changedInstance(secondary) |
                                composer.changed(content) |
                                composer.changedInt(itemIndex);
                        Object cachedAction = composer.rememberedValue();
                        if (changeFlag || cachedAction == NullValue.EMPTY) {
                            cachedAction = new ItemLambda(itemIndex, 2, secondary, content);
                            composer.updateRememberedValue(cachedAction);
                        }
                        // Each entry is 72 dp tall, and the bits of the incoming flags under mask
                        // 0xE are carried into the render flags.
                        ItemRenderer.render(decorator, (Action) cachedAction, Sizing.sizedHeight(Colors.INSTANCE, 72.0f, 0.0f, 2), ComposableLambdas.rememberComposableLambda(-1603646959, new EntryItemContent(itemIndex, itemCount, itemData), composer), composer, compositionFlags & 0xE | 0xD80);
                        itemIndex = nextIndex;
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FetchMode fetchMode = (FetchMode) firstArg;
                MutableState state = (MutableState) secondArg;
                Decorator decorator = (Decorator) p1;
                Composer composer = (Composer) p2;
                int compositionFlags = Utils.unboxIntWithCheck((Integer) p3, -3334743417980945134L, decorator);
                ComposeHelpers.decodeString(-3334743473815519982L);
                boolean shouldExecute = composer.shouldExecute(compositionFlags & 1, (compositionFlags & 0x11) != 16);
                if (shouldExecute) {
                    // Picks one of four messages: whether the state value is null or present, each
                    // split by whether fetchMode is LOCAL or any other mode.
                    ParamsHolder currentValue = (ParamsHolder) state.getValue();
                    String message;
                    if (currentValue == null) {
                        if (fetchMode == FetchMode.LOCAL) {
                            message = ComposeHelpers.decodeString(-3334744105175712494L);
                        } else {
                            message = ComposeHelpers.decodeString(-3334744135240483566L);
                        }
                    } else {
                        if (fetchMode == FetchMode.LOCAL) {
                            message = ComposeHelpers.decodeString(-3334744169600221934L);
                        } else {
                            message = ComposeHelpers.decodeString(-3334744203959960302L);
                        }
                    }
                    // The chosen message goes to Logger.log with the composer, and the remaining
                    // arguments are fixed values.
                    Logger.log(message, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every label not matched above, negative ones included.
                ListStyle item = (ListStyle) firstArg;
                String text = (String) secondArg;
                Decorator info = (Decorator) p1;
                Composer composer = (Composer) p2;
                int compositionFlags = Utils.unboxIntWithCheck((Integer) p3, -3334812700098396910L, info);
                ComposeHelpers.decodeString(-3334812755932971758L);
                boolean shouldExecute = composer.shouldExecute(compositionFlags & 1, (compositionFlags & 0x11) != 16);
                if (shouldExecute) {
                    Colors paletteToken = Colors.INSTANCE;
                    // Draws item at 18 dp before the text.
                    Drawing.draw(item, null, Sizing.sizeOf(paletteToken, 18.0f), 0L, composer, 432, 8);
                    // Derives a style from the bodyLarge typography of the theme read from the
                    // current composition.
                    Builder2 style = Builder2.build(((ThemeValues) composer.consume(ThemeLocals.CURRENT)).typography.bodyLarge, 0L, 0L, null, null, ComposeViews.packIntAsFloat(0), 0L, null, 16777087);
                    // The text follows the icon with a 6 dp start inset and uses the derived
                    // style.
                    Logger.log(text, Insets2.sideInsetsOf(paletteToken, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, 0L, 2, false, 1, 0, style, composer, 48, 24960, 110588);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
