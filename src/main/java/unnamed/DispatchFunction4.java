/*
 * Implements a three-argument callback whose behaviour is fixed by an integer case index and one
 * captured object, which each case casts to its own type. invoke switches on that index. Cases 0,
 * 5 and 9 react to a completion by notifying the captured object. Case 1 applies a text selection
 * range and reports whether it did. Cases 10 and 11 measure and place a child. Most remaining
 * cases emit UI through the Composer argument, remembering values across calls or skipping when
 * inputs did not change. The caller must pair the index with a state object and arguments of the
 * types that case casts to, or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collections;
import java.util.Map;

/**
 * A three-argument function whose behaviour is selected by {@link #caseIndex}.
 * {@link #state} holds the captured object that the selected branch operates on.
 */
public final class DispatchFunction4 implements TriFunction {

    /**
     * Selects which branch of {@link #invoke} runs.
     */
    public final int caseIndex;
    /**
     * Captured object used by the selected branch.
     */
    public final Object state;

    // The third argument is ignored
    public DispatchFunction4(int caseIndex, Object state, Object state2) {
        // Both constructors store only the index and the first captured object. The index is not
        // range-checked, so any value other than 0 to 18 runs the default branch.
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public DispatchFunction4(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Invokes the function with the given parameters and returns a result object.
     *
     * @param arg1 The first argument.
     * @param arg2 The second argument.
     * @param arg3 The third argument.
     * @return The result of the function, as an Object.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are shared by the branches. changedBits is the value ORed into flags when
        // an argument changed. handled starts true and is cleared only in case 1. zero makes every
        // `zero != 0` condition below false.
        int caseIndex = this.caseIndex;
        Unit unitResult = null;
        int changedBits = 4;
        boolean handled = true;
        int zero = 0;
        switch (caseIndex) {
            case 0: {
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.state;
                Throwable throwable = (Throwable) arg1;
                CallContext callContext = (CallContext) arg3;
                // The throwable is forwarded as is, whether or not it is null. The third argument
                // is cast but not otherwise used.
                lambdaDispatcher.handle(throwable);
                return Unit.INSTANCE;
            }
            case 1: {
                HandleMode noneMode = HandleMode.None;
                SliderState sliderState = (SliderState) this.state;
                // arg1 and arg2 are the requested start and end. arg3 says whether they are
                // already in original coordinates; when it is false, both are translated through
                // the mapper first.
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean isOriginal = (Boolean) arg3;
                if (!isOriginal) {
                    start = sliderState.mapper.map(start);
                }
                if (!isOriginal) {
                    end = sliderState.mapper.map(end);
                }
                // The result is false whenever nothing is applied: selection is disabled, the
                // range equals the current one, or it is out of bounds.
                if (sliderState.selectable) {
                    long packed = sliderState.selection.packed;
                    // Example: packed equal to (3L << 32) | 7 decodes to start 3 and end 7, so a
                    // request for 3 to 7 leaves the selection alone and returns false.
                    int zeroIndex = RangeDefaults.ZERO_INDEX;
                    // The packed range holds the start in the high 32 bits and the end in the low 32 bits
                    if (start != (int) (packed >> 32) || end != (int) (packed & 0xffffffffL)) {
                        // Both ends must lie between 0 and the text length inclusive. For a
                        // 10-character text, 4 to 10 is accepted, but 4 to 11 or -1 to 2 hides the
                        // handle, clears the selection mode and returns false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end)
                                <= sliderState.selection.annotated.text.length()) {
                            // A mapped, non-empty range starts a drag. An empty range, or one
                            // given in original coordinates, hides the handle and sets the
                            // selection mode to None instead.
                            if (!isOriginal && start != end) {
                                sliderState.stateHolder.onDrag(true);
                            } else {
                                ComposeSupport stateHolder = sliderState.stateHolder;
                                stateHolder.setHandle(false);
                                stateHolder.setSelectionMode(noneMode);
                            }
                            // After the state holder is updated, the range built by Clamp.create
                            // is sent through the handle's channel together with the annotated
                            // text.
                            sliderState.handle.channel.handle(new ClickHandler(sliderState.selection.annotated,
                                    Clamp.create(start, end), null));
                        } else {
                            ComposeSupport stateHolder = sliderState.stateHolder;
                            stateHolder.setHandle(false);
                            stateHolder.setSelectionMode(noneMode);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                // arg1 must be a non-null string; its getClass call throws NullPointerException on
                // null before the LabeledRange is built from it and the two ints.
                ScheduledJob scheduledJob = (ScheduledJobImpl) this.state;
                String str = (String) arg1;
                int intValue2 = (Integer) arg2;
                int intValue3 = (Integer) arg3;
                StringDecoder.decodeString(-3336326998192784110L);
                str.getClass();
                scheduledJob.defaultKey(new LabeledRange(str, intValue2, intValue3));
                return Unit.INSTANCE;
            }
            case 3: {
                ChildJob childJob = (ChildJob) this.state;
                ChildNode previousNode = (ChildNode) arg1;
                ChildNode currentNode = (ChildNode) arg2;
                NodeEvent nodeEvent = (NodeEvent) arg3;
                // Only the current node's timestamp is used. The previous node and the event are
                // cast but ignored, and the value is written with the SyncPolicy.duration policy.
                long timestamp = currentNode.timestamp;
                childJob.state.setValue(timestamp, SyncPolicy.duration);
                return Unit.INSTANCE;
            }
            case 4: {
                ChatUiHelper chatUiHelper = (ChatUiHelper) this.state;
                ElementModifier modifier = (ElementModifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // startGroup and endGroup are called in balanced pairs here. Both groups opened in
                // this case are closed before the holder is returned.
                composer.startGroup(-353972293);
                chatUiHelper.getClass();
                composer.startGroup(1257603829);
                ChatUiKeys centerStart = ChatUiKeys.CENTER_START;
                composer.endGroup(false);
                boolean changed = composer.changed(centerStart);
                Object obj = composer.rememberedValue();
                // The holder is recreated when CENTER_START reports a change or when the slot
                // still holds the EMPTY marker. Otherwise the stored instance is reused and
                // returned as the result.
                if (changed || obj == SlotDefaults.EMPTY) {
                    obj = new RememberedHolder();
                    composer.updateRememberedValue(obj);
                }
                RememberedHolder rememberedHolder = (RememberedHolder) obj;
                composer.endGroup(false);
                return rememberedHolder;
            }
            case 5: {
                FileCacheHelperImpl fileCacheHelperImpl = (FileCacheHelperImpl) this.state;
                Throwable throwable = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CallContext callContext = (CallContext) arg3;
                // The pool entry for this helper is set to null before its cache is cleared. This
                // runs for every completion, because the throwable is never inspected.
                FileCacheHelperImpl.pool.set(fileCacheHelperImpl, null);
                fileCacheHelperImpl.clearCache(null);
                return Unit.INSTANCE;
            }
            case 6: {
                FunctionScope functionScope = (FunctionScope) this.state;
                ContentScope contentScope = (ContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // shouldExecute receives bit 0 of flags and whether flags masked by 0x11 differ
                // from 16. For example, flags 16 gives false and flags 0 gives true. When
                // shouldExecute returns false, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    functionScope.renderAt(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutResult layoutResult = (LayoutResult) this.state;
                LayoutItem item = (LayoutItem) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                StringDecoder.decodeString(-3336129313733051118L);
                // When neither bit 1 nor bit 2 is set, the item's change state is computed here.
                // Bit 3 chooses instance comparison over equality, and the result ORs in 4 if the
                // item changed and 2 if it did not.
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(item)
                            : composer.changedInstance(item)) ? 2 : changedBits;
                }
                // Example: flags 0 with an unchanged item becomes 2, and 2 & 0x13 is 2, not 18, so
                // the second argument is true. Flags 18 already has bit 1 set, so it is left as is
                // and gives false.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                    StringDecoder.decodeString(-3336130048172458734L);
                    StringDecoder.decodeString(-3336130348820169454L);
                    // The scope handle is created only on the first run, while the slot is EMPTY,
                    // and is reused on later calls.
                    Object obj = composer.rememberedValue();
                    if (obj == SlotDefaults.EMPTY) {
                        obj = ScopeHolder.create(composer);
                        composer.updateRememberedValue(obj);
                    }
                    ScopeHandle scopeHandle = (ScopeHandle) obj;
                    CrashReportKt.ShareReport(item.name, item.width, layoutResult.width,
                            layoutResult.name, layoutResult.height, scopeHandle, item.depth,
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LabelState labelState = (LabelState) this.state;
                ElementModifier modifier = (ElementModifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                composer.startGroup(-1914520728);
                // Three remembered slots are read in sequence. The first is a state holder created
                // once at position 0. The second is an action rebuilt whenever labelState is a
                // different instance. The third is a tag callback rebuilt whenever the option set
                // read from LocalOptions changes.
                OptionSet optionSet = (OptionSet) composer.readLocal(BoxIntrinsics.LocalOptions);
                Object obj = composer.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                if (obj == empty) {
                    obj = Digest.create(new Position(0L));
                    composer.updateRememberedValue(obj);
                }
                StateHolder stateHolder = (StateHolder) obj;
                boolean changedInstance = composer.changedInstance(labelState);
                Object obj2 = composer.rememberedValue();
                if (changedInstance || obj2 == empty) {
                    obj2 = new DeferredAction(2, labelState, stateHolder);
                    composer.updateRememberedValue(obj2);
                }
                Action action = (Action) obj2;
                boolean changed = composer.changed(optionSet);
                Object obj3 = composer.rememberedValue();
                if (changed || obj3 == empty) {
                    obj3 = new ScopedTagHolder(optionSet, stateHolder, 0);
                    composer.updateRememberedValue(obj3);
                }
                TagCallback tagCallback = (TagCallback) obj3;
                PairAlignment defaultPair = PairDefaults.defaultPair;
                // The action and tag callback are wrapped in a ComposableBlock3 and attached to
                // the incoming modifier as a layout. The resulting modifier is returned after the
                // group is closed.
                ElementModifier layoutModifier = ModifierFactory.createLayout(modifier,
                        new ComposableBlock3(5, action, tagCallback));
                composer.endGroup(false);
                return layoutModifier;
            }
            case 9: {
                LabelTracker labelTracker = (LabelTracker) this.state;
                Throwable throwable = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CallContext callContext = (CallContext) arg3;
                // Any completion, with or without a throwable, calls helper on the tracker.
                labelTracker.helper();
                return Unit.INSTANCE;
            }
            case 10: {
                ContentHolder contentHolder = (ContentHolder) this.state;
                MeasureScope2 measureScope = (MeasureScope2) arg1;
                // The child from arg2 is measured against the raw constraint value carried by
                // arg3.
                SizedRegion region = ((MeasurableItem) arg2).calculate(((SizeConstraints) arg3).value);
                // When DpValue.equalsValue reports NaN equal to NaN, the offset is half the
                // region's maxX for a Vertical kind and half its maxY otherwise; a 200 by 80
                // region gives 100 or 40. If not, the measure scope rounds NaN to pixels.
                int offset = DpValue.equalsValue(Float.NaN, Float.NaN)
                        ? contentHolder.kind == Axis.Vertical ? region.maxX / 2 : region.maxY / 2
                        : measureScope.roundToPx(Float.NaN);
                int maxX = region.maxX;
                int maxY = region.maxY;
                // The offset is the only entry in the alignment map, under ContentKey.KEY. The
                // layout takes the measured size, and a PlacementBlock places the region.
                Map map = Collections.singletonMap(ContentKey.KEY, offset);
                map.getClass();
                return measureScope.layout(maxX, maxY, map, new PlacementBlock(region, 5));
            }
            case 11: {
                Action action = (Action) this.state;
                MeasureScope2 measureScope = (MeasureScope2) arg1;
                MeasurableItem measurable = (MeasurableItem) arg2;
                SizeConstraints constraints = (SizeConstraints) arg3;
                // The action is invoked on every measurement, so the width always reflects its
                // current value.
                float minWidth = ((DpValue) action.invoke()).value;
                long constraintsValue = constraints.value;
                // A width that DpValue.equalsValue treats as NaN becomes 0. Otherwise it is
                // rounded to pixels and folded into the incoming constraints before the child is
                // measured. The layout uses the measured size with no alignment lines.
                SizedRegion region = measurable.calculate(SizeConstraints.copy(0, 0,
                        Constraints2.create(!DpValue.equalsValue(minWidth, Float.NaN)
                        ? measureScope.roundToPx(minWidth) : zero, constraintsValue), 0, 11,
                        constraints.value));
                int maxX = region.maxX;
                int maxY = region.maxY;
                PlacementBlock placementBlock = new PlacementBlock(region, 7);
                return measureScope.layout(maxX, maxY, LayoutLines.NO_LINES, placementBlock);
            }
            case 12: {
                ComposeSupport composeSupport = (ComposeSupport) this.state;
                ElementModifier modifier = (ElementModifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // This follows the same remembered-slot sequence as case 8. It captures
                // composeSupport instead, and passes different indices to DeferredAction and
                // ScopedTagHolder.
                composer.startGroup(1980580247);
                OptionSet optionSet = (OptionSet) composer.readLocal(BoxIntrinsics.LocalOptions);
                Object obj = composer.rememberedValue();
                EmptyMarker empty = SlotDefaults.EMPTY;
                if (obj == empty) {
                    obj = Digest.create(new Position(0L));
                    composer.updateRememberedValue(obj);
                }
                StateHolder stateHolder = (StateHolder) obj;
                boolean changedInstance = composer.changedInstance(composeSupport);
                Object obj2 = composer.rememberedValue();
                if (changedInstance || obj2 == empty) {
                    obj2 = new DeferredAction(6, composeSupport, stateHolder);
                    composer.updateRememberedValue(obj2);
                }
                Action action = (Action) obj2;
                boolean changed = composer.changed(optionSet);
                Object obj3 = composer.rememberedValue();
                if (changed || obj3 == empty) {
                    obj3 = new ScopedTagHolder(optionSet, stateHolder, 2);
                    composer.updateRememberedValue(obj3);
                }
                TagCallback tagCallback = (TagCallback) obj3;
                PairAlignment defaultPair = PairDefaults.defaultPair;
                ElementModifier layoutModifier = ModifierFactory.createLayout(modifier,
                        new ComposableBlock3(5, action, tagCallback));
                composer.endGroup(false);
                return layoutModifier;
            }
            case 13: {
                Decorator decorator = (Decorator) this.state;
                ItemScope itemScope = (ItemScope) arg1;
                Composer composer = (Composer) arg2;
                // The flags int is unboxed through a check that also receives itemScope, before
                // any rendering decision.
                int flags = ChangedFlags.unboxIntChecked((Integer) arg3, -3334995468136710894L, itemScope);
                StringDecoder.decodeString(-3334995523971285742L);
                // When shouldExecute passes, this emits a list style, a sized element and a text
                // entry. The only input that varies the output is whether the decorator is a
                // MeEntry, which picks one of two decoded strings.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                    ListStyle listStyle = Digest.createStyle();
                    Colors colors = Colors.color;
                    ContentGroup.render(listStyle, Dimens.compute(colors, 21.0F), 0L,
                            composer, 432, 8);
                    ProgressBarHelper.setSize(composer, Dimens.computeHeight(colors, 8.0F));
                    FileBuffers.create(StringDecoder.decodeString(decorator instanceof MeEntry
                            ? -3334996357194941166L : -3334996378669777646L), null, 0L, 0L,
                            ShapeKind.DEFAULT, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SessionInfo sessionInfo = (SessionInfo) this.state;
                ItemScope itemScope = (ItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ChangedFlags.unboxIntChecked((Integer) arg3, -3334985254704481006L, itemScope);
                StringDecoder.decodeString(-3334985310539055854L);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                    // sessionInfo.enabled chooses between two decoded strings. Every other
                    // argument is a default or zero.
                    FileBuffers.create(StringDecoder.decodeString(sessionInfo.enabled
                            ? -3334986075043234542L : -3334986096518071022L), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Token token = (Token) this.state;
                ItemScope itemScope = (ItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ChangedFlags.unboxIntChecked((Integer) arg3, -3334986148057678574L, itemScope);
                StringDecoder.decodeString(-3334986203892253422L);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                    // Only whether the token is a TokenImpl changes the text passed; the rest
                    // matches case 14.
                    FileBuffers.create(StringDecoder.decodeString(token instanceof TokenImpl
                            ? -3334986916856824558L : -3334986955511530222L), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ListItemState listItemState = (ListItemState) this.state;
                boolean selected = (Boolean) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                StringDecoder.decodeString(-3334970797844562670L);
                // A boolean argument is compared by value with changedBoolean. A change ORs in 4,
                // otherwise 2, just as the object cases do.
                if ((flags & 6) == 0) {
                    flags |= !composer.changedBoolean(selected) ? 2 : changedBits;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : zero != 0)) {
                    // The selected flag picks the selected or the normal icon. The label and the
                    // size computed from 24.0F are the same either way.
                    IconRenderer.draw(selected ? listItemState.selected
                            : listItemState.normal, listItemState.label,
                            Dimens.compute(Colors.color, 24.0F), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ScopedTag scopedTag = (ScopedTag) this.state;
                SectionScope sectionScope = (SectionScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = ChangedFlags.unboxIntWithOwner((Integer) arg3, -3334994772352008942L, sectionScope);
                StringDecoder.decodeString(-3334994819596649198L);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : zero != 0)) {
                    // Ordinal 0 maps to durationStart, 1 to durationEnter, and 2 or 3 to
                    // durationExit. Any other ordinal calls Unreachable.fail and returns
                    // unitResult, which is still null at that point.
                    int ordinal = scopedTag.scope.ordinal();
                    long duration;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                Unreachable.fail();
                                return unitResult;
                            }
                            TimingSet defaults = Timings.defaults;
                            duration = Timings.defaults.durationExit;
                        } else {
                            TimingSet defaults = Timings.defaults;
                            duration = Timings.defaults.durationEnter;
                        }
                    } else {
                        TimingSet defaults = Timings.defaults;
                        duration = Timings.defaults.durationStart;
                    }
                    // The Global scope picks the global style, and every other scope the local
                    // one. The style, duration and tag are captured in a ScheduledAction that
                    // supplies the section content.
                    ListStyle listStyle = scopedTag.scope == Scope.Global
                            ? GlobalStyles.create() : LocalStyles.create();
                    ComposeLayouts.drawSection(StringDecoder.decodeString(-3334995442366907118L),
                            ComposableLambdas.createContent(1056295050,
                            new ScheduledAction(listStyle, duration, scopedTag), composer), composer,
                            54);
                } else {
                    composer.skipToGroupEnd();
                }
                // unitResult is set only here, so this branch returns Unit on both the render and
                // the skip paths.
                unitResult = Unit.INSTANCE;
                return unitResult;
            }
            case 18: {
                RowStyle rowStyle = (RowStyle) this.state;
                LayoutItem item = (LayoutItem) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                StringDecoder.decodeString(-3335177463080911598L);
                // getClass rejects a null item with NullPointerException before any change check
                // runs.
                item.getClass();
                StringDecoder.decodeString(-3335177570455093998L);
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(item)
                            : composer.changedInstance(item)) ? 2 : changedBits;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // Renders the item's content at its depth using the captured row style.
                    ItemRows.render(rowStyle, item.content, item.depth, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FooterState footerState = (FooterState) this.state;
                ContentHolder contentHolder = (ContentHolder) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                StringDecoder.decodeString(-3334811686486115054L);
                // contentHolder is null-checked the same way before its change state is computed.
                contentHolder.getClass();
                StringDecoder.decodeString(-3334811712255918830L);
                if ((flags & 6) == 0) {
                    flags |= !((flags & 8) == 0 ? composer.changed(contentHolder)
                            : composer.changedInstance(contentHolder)) ? 2 : changedBits;
                }
                // handled is still true in this branch, so the second argument is true unless
                // flags masked by 0x13 equal 18.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : handled)) {
                    // Because & binds tighter than |, only bits 1 to 3 of flags are merged into
                    // the fixed constant passed to render.
                    Toolbar.INSTANCE.render(contentHolder, Dimens.computePadding(Colors.color, 6.0F), false,
                            footerState, null, null, 0.0F, 0.0F, composer, 0x6d86038 | flags & 0xe, 36);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
