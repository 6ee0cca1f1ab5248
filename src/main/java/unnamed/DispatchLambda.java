/*
 * Holds four captured values and an int kind, and its invoke runs one of six composable bodies
 * chosen by that kind. Kinds 0 to 4 have their own bodies, and kind 5 or any other value runs the
 * default body. Each body casts the stored fields and the three call arguments (a scope or
 * modifier, the Composer, and an Integer of flags) to the types it expects, so the kind and the
 * stored values must agree or a ClassCastException follows. Bodies cache objects in Composer slots
 * with one pattern: read rememberedValue, then rebuild and store with updateRememberedValue when
 * the slot is EMPTY or a key changed. Kind 2 returns a Modifier, kind 3 can return null, and the
 * rest return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import dev.pelrivio.R;

import java.util.Arrays;
import java.util.List;

/**
 * The first constructor fixes kind 5, the general constructor takes kind from its last argument,
 * and the third fixes kind 1.
 */
public final class DispatchLambda implements TriFunction {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * The meaning and type of firstArg through fourthArg depend entirely on kind, and each body
     * casts them back to its own types.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores obj in fourthArg and shifts the other three into firstArg to thirdArg, which is the
     * layout the default body reads back.
     */
    public DispatchLambda(MutableState obj, List obj2, StateMap obj3, MutableState obj4) {
        this.kind = 5;
        this.fourthArg = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.thirdArg = obj4;
    }

    /**
     * Stores the four values in order, so the caller must pass kind 0, 2, 3 or 4 with values
     * matching that body's casts.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    public DispatchLambda(SuspendFunction2 dispatchLambda, ContentGroup registerLambda, TriFunction contentWithFallbackLambda, Action placeholderForLambda) {
        this.kind = 1;
        this.firstArg = dispatchLambda;
        this.secondArg = registerLambda;
        this.thirdArg = contentWithFallbackLambda;
        this.fourthArg = placeholderForLambda;
    }

    /**
     * p1 is the body's scope or modifier, p2 must be a Composer and p3 a non-null Integer of
     * change flags.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                ItemCollection box = (ItemCollection) this.firstArg;
                Modifier colorSpec2 = (Modifier) this.secondArg;
                Callback OnErrorCallback = (Callback) this.thirdArg;
                MutableState contentState = (MutableState) this.fourthArg;
                ItemCallbacks activeHandles = (ItemCallbacks) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Slots are read in call order, so these two rememberedValue calls must stay first
                // and in this order for the same slot to return the same holder. Each holder is
                // built only when its slot is EMPTY.
                Object itemHolder = composer.rememberedValue();
                if (itemHolder == Composer.EMPTY) {
                    itemHolder = new ItemHolder(activeHandles, new ValueSetterAction(contentState, 13));
                    composer.updateRememberedValue(itemHolder);
                }
                ItemHolder itemHolder2 = (ItemHolder) itemHolder;
                Object subcomposeHolder = composer.rememberedValue();
                if (subcomposeHolder == Composer.EMPTY) {
                    // The reuse policy points at the ItemHolder from the first slot, so the
                    // subcompose holder and the item holder share one item source.
                    ItemReusePolicy snapshotHolder = new ItemReusePolicy();
                    snapshotHolder.itemHolder = itemHolder2;
                    HolderState defaultState = HolderState.DEFAULT;
                    snapshotHolder.state = new HolderState();
                    subcomposeHolder = new SubcomposeHolder(snapshotHolder);
                    composer.updateRememberedValue(subcomposeHolder);
                }
                SubcomposeHolder subcomposeHolder1 = (SubcomposeHolder) subcomposeHolder;
                // A non-null box opens a group with one key and sets up prefetching, and a null
                // box opens an empty group with another key. The slots inside the first group are
                // then never mixed with the second.
                if (box != null) {
                    composer.startReplaceableGroup(1743490539);
                    composer.startReplaceableGroup(887527095);
                    // A scheduler from SchedulerRegistry.current wins. Otherwise one is kept in
                    // the View's tag, so compositions under the same View share it.
                    Scheduler scheduler = SchedulerRegistry.current;
                    if (scheduler != null) {
                        composer.startReplaceableGroup(1345554384);
                    }
                    else {
                        composer.startReplaceableGroup(1345603457);
                        View view = (View) composer.consume(ViewKeys.VIEW_LOCAL);
                        boolean viewChanged = composer.changed(view);
                        Object prefetchScheduler = composer.rememberedValue();
                        // Re-resolved only when the View changes or the slot is empty. A Scheduler
                        // already in the tag is reused, and only a missing or non-Scheduler tag
                        // creates and stores a new PrefetchScheduler.
                        if (viewChanged || prefetchScheduler == Composer.EMPTY) {
                            Scheduler taggedScheduler = null;
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof Scheduler) {
                                taggedScheduler = (Scheduler) tag;
                            }
                            if (taggedScheduler == null) {
                                taggedScheduler = new PrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, taggedScheduler);
                            }
                            prefetchScheduler = taggedScheduler;
                            composer.updateRememberedValue(prefetchScheduler);
                        }
                        scheduler = (Scheduler) prefetchScheduler;
                    }
                    // These two calls close the scheduler group and the 887527095 group. The outer
                    // 1743490539 group closes after the effect below.
                    composer.endGroup(false);
                    composer.endGroup(false);
                    Object[] args = new Object[]{box, itemHolder2, subcomposeHolder1, scheduler};
                    // Non-short-circuit | makes every changed call run, so each key is recorded on
                    // every pass and the slot positions stay fixed.
                    boolean keysChanged = composer.changed(box) | composer.changedInstance(itemHolder2)
                            | composer.changedInstance(subcomposeHolder1) | composer.changedInstance(scheduler);
                    Object effectHolder = composer.rememberedValue();
                    if (keysChanged || effectHolder == Composer.EMPTY) {
                        effectHolder = new PrefetchEffect(box, itemHolder2, subcomposeHolder1, scheduler);
                        composer.updateRememberedValue(effectHolder);
                    }
                    ResultCallback effectCallback = (ResultCallback) effectHolder;
                    // The four keys are checked again one by one. A fresh EffectHolder wrapping
                    // the current effectCallback is stored when any key changed or the slot was
                    // empty.
                    Object[] keys = Arrays.copyOf(args, 4);
                    boolean anyChanged = false;
                    for (Object key : keys) {
                        anyChanged |= composer.changed(key);
                    }
                    Object disposable = composer.rememberedValue();
                    if (anyChanged || disposable == Composer.EMPTY) {
                        composer.updateRememberedValue(new EffectHolder(effectCallback));
                    }
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(1744076749);
                    composer.endGroup(false);
                }
                int layoutDefault = LayoutDefaults.DEFAULT;
                // With a box, the modifier becomes colorSpec2.lookup's result unless that result
                // is null, in which case the incoming modifier stays.
                if (box != null) {
                    Modifier lookup = colorSpec2.lookup(new ItemWrapper(box));
                    if (lookup != null) {
                        colorSpec2 = lookup;
                    }
                }
                // The content lambda is rebuilt when the item holder or the error callback
                // changes, and otherwise the cached one is passed on.
                boolean contentChanged = composer.changed(itemHolder2) | composer.changed(OnErrorCallback);
                Object contentLambda = composer.rememberedValue();
                if (contentChanged || contentLambda == Composer.EMPTY) {
                    contentLambda = new PairLambda(18, itemHolder2, OnErrorCallback);
                    composer.updateRememberedValue(contentLambda);
                }
                ComposableLambda.render(subcomposeHolder1, colorSpec2, (SuspendFunction2) contentLambda, composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendFunction2 labelProvider = (SuspendFunction2) this.firstArg;
                ContentGroup contentGroup = (ContentGroup) this.secondArg;
                TriFunction content = (TriFunction) this.thirdArg;
                Action action = (Action) this.fourthArg;
                ColumnContentScope column = (ColumnContentScope) p1;
                Composer composer = (Composer) p2;
                // Bits 2 and 4 say whether the column changed. When the caller set neither, the
                // composer decides. For example, incoming flags 16 with an unchanged column become
                // 18, and 18 & 0x13 is 18, so the second argument is false. A changed column gives
                // 20, and 20 & 0x13 is 16, so it is true.
                int flags = (Integer) p3;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(column) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The label comes from invoking labelProvider with this composer and 0, and a
                    // blank result is passed to Checks.requireMessage before rendering.
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (StringUtils.isBlank(label)) {
                        Checks.requireMessage("Label must not be blank");
                    }
                    contentGroup.getClass();
                    // flags << 9 & 0x1c00 moves flag bits 1 to 3 into bits 10 to 12. Flags 20 give
                    // 10240 & 7168 = 2048, the column-changed bit in its new place.
                    StringDecoder.emptyState.renderIfPresent(label, Boolean.TRUE, column, content, action,
                            composer, flags << 9 & 0x1c00);
                }
                else {
                    // Skipping leaves the previous output of this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Spec spec = (Spec) this.firstArg;
                Flags activeFlags = (Flags) this.secondArg;
                ClickHandler clickHandler = (ClickHandler) this.thirdArg;
                IntMapper mapper = (IntMapper) this.fourthArg;
                Modifier colorSpec2 = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // This body returns a Modifier instead of Unit. Its outer group opens here and
                // closes just before the return.
                composer.startReplaceableGroup(-84507373);
                // The BooleanHolder is keyed on the consumed flag and replaced whenever that
                // boolean changes value.
                boolean flagValue = (Boolean) composer.consume(Keys.flagKey);
                boolean flagChanged = composer.changed(flagValue);
                Object holder = composer.rememberedValue();
                if (flagChanged || holder == Composer.EMPTY) {
                    holder = new BooleanHolder(flagValue);
                    composer.updateRememberedValue(holder);
                }
                BooleanHolder localSetOfSymbolicValuesBool2 = (BooleanHolder) holder;
                boolean notSixteen = spec.flags != 16L;
                Modifier result;
                // The callback-wrapped spec is built only when config is enabled, the flags are
                // active, the range is collapsed and spec.flags is not 16. Every other case
                // returns Modifier.EMPTY.
                if (((WindowFocus) composer.consume(Keys.configKey)).isEnabled() && activeFlags.isActive()
                        && TextRange.isCollapsed(clickHandler.range) && notSixteen) {
                    composer.startReplaceableGroup(-707487962);
                    Descriptor descriptor = clickHandler.descriptor;
                    long range = clickHandler.range;
                    TextRange textRange = new TextRange(range);
                    // The PagerJob is rebuilt only for a new holder instance. launchEffect
                    // receives the descriptor and the current range as its keys.
                    boolean holderChanged = composer.changedInstance(localSetOfSymbolicValuesBool2);
                    Object pagerJob = composer.rememberedValue();
                    if (holderChanged || pagerJob == Composer.EMPTY) {
                        pagerJob = new PagerJob(localSetOfSymbolicValuesBool2, null, 16);
                        composer.updateRememberedValue(pagerJob);
                    }
                    Effects.launchEffect(descriptor, textRange, (SuspendFunction2) pagerJob, composer);
                    // The draw callbacks depend on all five inputs, so a change in any one of them
                    // replaces the cached CursorDrawCallbacks.
                    boolean callbacksChanged = composer.changedInstance(localSetOfSymbolicValuesBool2)
                            | composer.changedInstance(mapper) | composer.changed(clickHandler)
                            | composer.changedInstance(activeFlags) | composer.changed(spec);
                    Object callbacks = composer.rememberedValue();
                    if (callbacksChanged || callbacks == Composer.EMPTY) {
                        CursorDrawCallbacks newCallbacks = new CursorDrawCallbacks(localSetOfSymbolicValuesBool2, mapper, clickHandler,
                                activeFlags, spec);
                        composer.updateRememberedValue(newCallbacks);
                        callbacks = newCallbacks;
                    }
                    // The callbacks are attached to the incoming modifier p1, and the result
                    // replaces it.
                    result = Modifiers.drawWith(colorSpec2, (ResultCallback) callbacks);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                    result = Modifier.EMPTY;
                }
                composer.endGroup(false);
                return result;
            }
            case 3: {
                Sentinel value = (Sentinel) this.firstArg;
                String str = (String) this.secondArg;
                Action contentState = (Action) this.thirdArg;
                Action secondAction = (Action) this.fourthArg;
                ColumnContentScope scope = (ColumnContentScope) p1;
                Composer composer = (Composer) p2;
                // Flags are unboxed through a helper that is also given the scope.
                int flags = Utils.unboxIntWithCheck((Integer) p3, -3335002705156604654L, scope);
                StringDecoder.decodeString(-3335002752401244910L);
                // 0x11 keeps bits 1 and 16. The second argument is false only when bit 16 is set
                // and bit 1 is clear, for example flags 16, and true for flags 17 or 0.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean isLong = value instanceof SentinelValue;
                    // isSimple is true only for SentinelValue, UuidValue and BinaryValue.
                    boolean isSimple = isLong || value instanceof UuidValue || value instanceof BinaryValue;
                    String label;
                    // NoneSentinel is matched by equality before any type checks.
                    if (ObjectUtils.areEqual(value, NoneSentinel.INSTANCE)) {
                        label = StringDecoder.decodeString(-3335003383761437422L);
                    }
                    else if (isLong) {
                        // For SentinelValue the label is str with a long appended through the two
                        // builder helpers.
                        StringBuilder builder = new StringBuilder();
                        BuilderUtils.appendDecoded(-3335003504020521710L, builder, str);
                        label = StringBuilderUtil.appendLong(-3335003521200390894L, builder);
                    }
                    else if (value instanceof UuidValue) {
                        label = StringDecoder.decodeString(-3335003559855096558L);
                    }
                    else if (value instanceof BinaryValue) {
                        label = StringDecoder.decodeString(-3335003641459475182L);
                    }
                    else if (value instanceof IntTextValue) {
                        // For IntTextValue the label joins a decoded prefix, the number, a decoded
                        // separator, the text and a decoded suffix, in that order.
                        StringBuilder builder = new StringBuilder();
                        builder.append(StringDecoder.decodeString(-3335003714473919214L));
                        IntTextValue intValue = (IntTextValue) value;
                        BuilderUtils.appendWithDecoded(builder, intValue.number, -3335003735948755694L);
                        label = builder.append(intValue.text)
                                .append(StringDecoder.decodeString(-3335003761718559470L)).toString();
                    }
                    else {
                        // value must be NoneSentinel or one of the listed value types. Anything else
                        // hits Unreachable.fail, and the method returns null.
                        if (!(value instanceof TextValue)) {
                            Unreachable.fail();
                            return null;
                        }
                        // TextValue is the last accepted type, and its text becomes the label
                        // unchanged.
                        label = ((TextValue) value).text;
                    }
                    // The card content is a composable lambda capturing the value, its label,
                    // isSimple and both actions, so the card can tell the simple kinds apart.
                    CardComposables.showCard(StringDecoder.decodeString(-3335003804668232430L),
                            ComposableLambda.composableLambda(974384328,
                                    new CardArgs(value, label, isSimple, contentState, secondAction), composer),
                            composer, 54);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ModelSource source = (ModelSource) this.firstArg;
                TargetResult comments = (TargetResult) this.secondArg;
                String pageLabel = (String) this.thirdArg;
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.fourthArg;
                ViewPair viewPair = (ViewPair) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                StringDecoder.decodeString(-3335176720051569390L);
                // getClass throws NullPointerException here when p1 is null.
                viewPair.getClass();
                StringDecoder.decodeString(-3335176827425751790L);
                if ((flags & 6) == 0) {
                    // When bits 2 and 4 are unset, bit 8 selects changedInstance instead of
                    // changed to decide whether bit 4 or bit 2 is added.
                    flags |= ((flags & 8) == 0 ? composer.changed(viewPair) : composer.changedInstance(viewPair)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    View first = viewPair.first;
                    View second = viewPair.second;
                    String title = null;
                    // A null comments result leaves the title null, which is passed on as is.
                    if (comments != null) {
                        title = comments.title;
                    }
                    StringDecoder.decodeString(-3335177312757056238L);
                    // The callback is rebuilt when bits 2, 4 and 8 are exactly 4, or when bit 8 is
                    // set and changedInstance reports a new pair. Flags 4 rebuild it, and flags 2
                    // reuse the cached one.
                    boolean pairChanged = (flags & 0xe) == 4 || ((flags & 8) != 0 && composer.changedInstance(viewPair));
                    Object composer3 = composer.rememberedValue();
                    if (pairChanged || composer3 == Composer.EMPTY) {
                        composer3 = new ViewPairLambda(8, viewPair);
                        composer.updateRememberedValue(composer3);
                    }
                    // Both views, the optional title, the page label, the snapshot holder, the
                    // cached callback and viewPair.extra go to one page call.
                    ArticleScreenKt.ComposePageContent(source, first, second, title, pageLabel, snapshotHolder,
                            (ResultCallback) composer3, viewPair.extra, composer, 262152);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The field order matches the first constructor: fourthArg holds the MutableState
                // and firstArg the list.
                MutableState state = (MutableState) this.fourthArg;
                List list = (List) this.firstArg;
                StateMap stateMap = (StateMap) this.secondArg;
                MutableState state8 = (MutableState) this.thirdArg;
                ColumnContentScope scope = (ColumnContentScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                ArgChecks.requireNotNull(-3334887161946407662L, scope, -3334887243550786286L);
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Action4 defaultContent = AbstractMember.defaultKey;
                    StringDecoder.decodeString(-3334888235688231662L);
                    boolean stateChanged = composer.changed(state);
                    Object task = composer.rememberedValue();
                    // The EnqueueTask is keyed only on state. A new stateMap or state8 alone does
                    // not rebuild it.
                    if (stateChanged || task == Composer.EMPTY) {
                        task = new EnqueueTask(state, stateMap, state8, 20);
                        composer.updateRememberedValue(task);
                    }
                    // The default card is drawn before the list, so an empty list still shows this
                    // one card.
                    MenuComposables.drawCard(defaultContent, (Action) task, null, false, null, null, composer, 6);
                    // One card follows per name in list order. Each iteration uses its own
                    // remembered slot, so the slot count grows with the list.
                    for (String name : (List<String>) list) {
                        Action4 content = ComposableLambda.composableLambda(-1291479800,
                                new ActionHandler2(name, 6, (byte) 0), composer);
                        StringDecoder.decodeString(-3334888416076858094L);
                        // Each item's action is rebuilt when the shared state or that item's name
                        // changes, and all items share stateMap and state8.
                        boolean itemChanged = composer.changed(state) | composer.changed(name);
                        Object rememberedValue = composer.rememberedValue();
                        if (itemChanged || rememberedValue == Composer.EMPTY) {
                            rememberedValue = new MenuNameAction(name, state, stateMap, state8);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        MenuComposables.drawCard(content, (Action) rememberedValue, null, false, null, null,
                                composer, 6);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
