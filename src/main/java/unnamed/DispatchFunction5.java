/*
 * Runs one of nineteen bodies, chosen by caseIndex, with two call arguments and up to three
 * captured objects. Most bodies take the first argument as a Composer and the second as an Integer
 * flags word, then either emit a layout node, call a composable helper with fixed flags, or skip
 * the group. Case 9 merges a log level into a new Payload2, case 10 forwards a scroll delta, and
 * case 15 runs a search and writes the results into three MutableState holders. Constructors only
 * store fields, so the objects they get must match the casts of the case they select.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance is built for one case and can be invoked many times, because invoke reads its
 * final fields and never writes them.
 */
public final class DispatchFunction5 implements SuspendFunction2 {
    // Selects which captured body invoke runs.
    public final int caseIndex;
    /**
     * Holds a different type in each case, so the meaning of this field and the two below comes
     * only from the casts in the matching switch branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The last two arguments are stored crosswise: action4 goes to tertiary and obj2 to secondary,
     * which is the slot order the Action4-using cases read.
     */
    public DispatchFunction5(int i, Action4 action4, Object obj, Object obj2) {
        this.caseIndex = i;
        this.primary = obj;
        this.tertiary = action4;
        this.secondary = obj2;
    }

    /**
     * Fixes the case at 16 and puts the activity in secondary and the modifier in primary,
     * matching the casts in case 16.
     */
    public DispatchFunction5(PreviewHiltActivity previewHiltActivity, Modifier modifierChain, Action4 action4, int i) {
        this.caseIndex = 16;
        this.secondary = previewHiltActivity;
        this.primary = modifierChain;
        this.tertiary = action4;
    }

    /**
     * Stores the three objects in positional order and selects the case with the trailing int.
     */
    public DispatchFunction5(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The case comes from the second int, i2, not from i.
     */
    public DispatchFunction5(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Fixes the case at 15: secondary receives the search result list, primary the matched name
     * and tertiary the status text.
     */
    public DispatchFunction5(Continuation3 suspendComponent13, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.caseIndex = 15;
        this.secondary = mutableState;
        this.primary = mutableState2;
        this.tertiary = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this sentinel when nothing has been stored for the slot yet, so
        // comparing against it detects the first composition.
        EmptySlot empty = NullValue.EMPTY;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.primary;
                MutableState mutableState = (MutableState) this.secondary;
                Action4 action4 = (Action4) this.tertiary;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Passes the low flag bit and whether the two low bits differ from binary 10:
                // flags 3 give (1, true), flags 2 give (0, false). When shouldExecute declines,
                // the group is skipped and nothing is emitted.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The callback is created once and stored, so later recompositions reuse the
                    // same instance and the transform applied below keeps its identity.
                    if (remembered == empty) {
                        remembered = new StateCallback(mutableState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier transformed = LayoutHelpers.applyTransform(modifier, (Transform) remembered);
                    IntrinsicMeasurePolicy measurePolicy = MeasurePolicies.boxPolicy(Alignments.TOP_START, true);
                    // The compound key hash and current locals are taken before the node is
                    // opened, because they are written into it by the setters below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap density2 = composer.currentDensity();
                    Modifier modifier2 = LayoutComposables.materialize(composer, transformed);
                    ConstantsHolder2.DEFAULT.getClass();
                    NodeFactory key = Keys.CONSTRUCTOR;
                    // The node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and only its properties are set again.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set, the node is attached, and then
                    // the modifier is set, all before the children render inside it.
                    NodeApplier.set(Keys.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeApplier.set(Keys.SET_LOCALS, composer, density2);
                    NodeApplier.set(Keys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    NodeApplier.apply(composer, Keys.ATTACH);
                    NodeApplier.set(Keys.SET_MODIFIER, composer, modifier2);
                    // Content renders inside the open node and must finish before endNode closes
                    // it.
                    action4.render(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Modifier modifier3 = (Modifier) this.primary;
                LongCombiner longCombiner = (LongCombiner) this.secondary;
                Action4 action42 = (Action4) this.tertiary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LayoutComposables.combinedContent(modifier3, longCombiner, action42, composer2, BitMaskUtil.updateFlags(3073));
                return unit;
            case 2:
                StringDecoder.decode(-3336449383285883630L);
                ContextValue contextValue = (ContextValue) this.primary;
                Action4 action43 = (Action4) this.tertiary;
                Object obj4 = this.secondary;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The content lambda is wrapped in remember under a constant key, so it is
                    // kept across recompositions while the context value is provided to it.
                    LayoutHelpers.provide(LocalValues.CURRENT.provides(contextValue), LambdaMemo.remember(-2004152051, new ComposeLambda3(8, action43, (ContentHandle) obj4), composer3), composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                // Delegates with fixed flags from updateFlags(385), ignoring the caller's flag
                // value.
                LayoutHelpers.contentBox((Modifier) this.primary, (ContentLambda4) this.secondary, (Action4) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(385));
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                ((ReportHelper) this.primary).textContent((String) this.secondary, (String) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(385));
                return unit;
            case 5:
                ((Integer) obj2).getClass();
                ((ReportHelper) this.primary).screenContent((ScreenConfig) this.secondary, (String) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(385));
                return unit;
            case 6:
                ((Integer) obj2).getClass();
                // Unlike the helpers around it, this one gets flags built from updateFlags(1).
                TaskRunner.bytesContent((StyledText) this.primary, (byte[]) this.secondary, (Map) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(1));
                return unit;
            case 7:
                Modifier modifier4 = (Modifier) this.primary;
                Scroller handle2 = (Scroller) this.secondary;
                Action4 action44 = (Action4) this.tertiary;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The modifier is padded, sized to the maximum intrinsic size and then bound
                    // to the scroller handle, in that order, before being materialized.
                    Modifier handled = ConfigFactory.withHandle(SizeModifiers.intrinsicSize(Insets2.pad(modifier4, 0.0f, InsetDefaults.DEFAULT, 1), ExtremeValue.Max), handle2, true);
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(LayoutHelpers.DEFAULT_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer4, 0);
                    int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap density22 = composer4.currentDensity();
                    Modifier modifier5 = LayoutComposables.materialize(composer4, handled);
                    ConstantsHolder2.DEFAULT.getClass();
                    NodeFactory key2 = Keys.CONSTRUCTOR;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(key2);
                    } else {
                        composer4.useNode();
                    }
                    NodeApplier.set(Keys.SET_MEASURE_POLICY, composer4, columnPolicy);
                    NodeApplier.set(Keys.SET_LOCALS, composer4, density22);
                    NodeApplier.set(Keys.SET_KEY_HASH, composer4, Integer.valueOf(hashCode2));
                    NodeApplier.apply(composer4, Keys.ATTACH);
                    NodeApplier.set(Keys.SET_MODIFIER, composer4, modifier5);
                    // Children render in the column scope with flags 6, inside the node opened
                    // above.
                    action44.renderIn(ColumnContentScope.INSTANCE, composer4, 6);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 8:
                ((Integer) obj2).getClass();
                ComposeUiHelpers.scopedContent((UiScope) this.primary, (TypeSet) this.secondary, (Action4) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(385));
                return unit;
            case 9:
                StringDecoder.decode(-3336137577250128622L);
                LogTag logLevel = (LogTag) this.primary;
                String str = (String) this.secondary;
                String str2 = (String) this.tertiary;
                // Here the arguments are a string and the stored Payload2, which may be null,
                // instead of a Composer and flags.
                String str3 = (String) obj;
                Payload2 payload2 = (Payload2) obj2;
                str3.getClass();
                // Keeps the higher of the incoming and the stored level.
                LogTag logLevel2 = logLevel;
                // Compares levels by ordinal: stored ordinal 3 against captured ordinal 1 keeps
                // the stored level, and with no stored payload the captured level is kept.
                if (payload2 != null) {
                    LogTag logLevel3 = payload2.level;
                    if (logLevel.ordinal() < logLevel3.ordinal()) {
                        logLevel2 = logLevel3;
                    }
                }
                // Only when a stored payload exists and its level is strictly higher than the
                // captured one is the message prefixed with the captured level and cut to 1700
                // characters; in every other case it is cut to 2000.
                String str4 = (payload2 == null || logLevel2 != payload2.level || logLevel == payload2.level) ? StringUtils.limit(2000, str) : StringDecoder.decode(-3336137633084703470L) + logLevel + StringDecoder.decode(-3336137688919278318L) + StringUtils.limit(1700, str);
                // The result always carries the current wall-clock time, so each merge restamps
                // the payload.
                return new Payload2(str2, logLevel2, str4, System.currentTimeMillis(), null);
            case 10:
                FloatHolder floatHolder = (FloatHolder) this.primary;
                ScrollLogic scrollLogic = (ScrollLogic) this.secondary;
                ScrollSession scrollSession = (ScrollSession) this.tertiary;
                // The first argument is a target position; the second is only type-checked.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // The delta from the holder's last value is reversed and turned into an offset;
                // with a holder of 10 and a target of 25 the raw delta is 15.
                long offset = scrollLogic.toOffset(scrollLogic.reverse(floatValue - floatHolder.value));
                ScrollLogic scrollLogic2 = scrollSession.logic;
                // Dispatch reports how much was consumed, and that amount, not the requested
                // delta, is converted back and added, so the next call measures from where
                // scrolling actually got to.
                float consumed = scrollLogic.reverse(scrollLogic.toFloat(scrollLogic2.dispatch(scrollLogic2.scope, offset, 1)));
                floatHolder.value += consumed;
                return unit;
            case 11:
                ((Integer) obj2).getClass();
                CardComposables.settingsCard((String) this.primary, (DisplaySettings) this.secondary, (Transform) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(7));
                return unit;
            case 12:
                ((Integer) obj2).getClass();
                CardComposables.entryCard((String) this.primary, (EntryState) this.secondary, (Transform) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(7));
                return unit;
            case 13:
                StringDecoder.decode(-3335069178365444846L);
                Object obj5 = this.primary;
                Action4 action45 = (Action4) this.tertiary;
                PanelState panelState = (PanelState) this.secondary;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ComposeUiHelpers.scopedContent((UiScope) obj5, null, LambdaMemo.remember(1137759400, new PanelLambda(1, panelState, action45), composer5), composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 14:
                ((Integer) obj2).getClass();
                ArticleScreenKt.articleContent((Cancelable) this.primary, (View) this.secondary, (Action) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(1));
                return unit;
            case 15:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                ComposeSupport.checkArgs(-3335190549846262510L, str5, -3335190571321098990L);
                str6.getClass();
                Object obj3;
                try {
                    // Any Throwable from the search is wrapped in Failure, so success and failure
                    // can be told apart by type below.
                    obj3 = PageSyncManager.search(PageSyncManager.INSTANCE, str6, str5);
                } catch (Throwable th) {
                    obj3 = new Failure(th);
                }
                if (!(obj3 instanceof Failure)) {
                    List list = (List) obj3;
                    ((MutableState) this.secondary).setValue(list);
                    Iterator it = list.iterator();
                    while (true) {
                        // Reaching the end without a match, including an empty list, reports an
                        // error and returns null instead of unit.
                        if (!it.hasNext()) {
                            ErrorReporter.report(StringDecoder.decode(-3335190605680837358L));
                            return null;
                        }
                        String str7 = ((Named) it.next()).name;
                        // Each name is compared against the trimmed query; the first match wins
                        // and the loop stops.
                        if (TextMatch.matches(str7, StringUtils.trim(str6).toString())) {
                            ((MutableState) this.primary).setValue(str7);
                            SettingsStore settingsStore = Prefs.store;
                            String str9 = StringDecoder.decode(-3335190841904038638L);
                            settingsStore.getClass();
                            // The matched name is both shown through primary and saved in the
                            // settings store.
                            SettingsStore.putString(str9, str7);
                            ((MutableState) this.tertiary).setValue(StringDecoder.decode(-3335190970753057518L));
                            break;
                        }
                    }
                }
                // Holds only when the search threw, so the failure status overwrites tertiary in
                // that case alone.
                if (ResultBox.exceptionOrNull(obj3) != null) {
                    ((MutableState) this.tertiary).setValue(StringDecoder.decode(-3335191043767501550L));
                }
                return unit;
            case 16:
                ((Integer) obj2).getClass();
                // Flags come from updateFlags(385); the activity and modifier are read from the
                // slots the case-16 constructor filled.
                Constants3.previewScreen((PreviewHiltActivity) this.secondary, (Modifier) this.primary, (Action4) this.tertiary, (Composer) obj, BitMaskUtil.updateFlags(385));
                return unit;
            case 17:
                StringDecoder.decode(-3334801043557155566L);
                Sizes sizes = (Sizes) this.primary;
                Action4 action46 = (Action4) this.tertiary;
                MutableState mutableState2 = (MutableState) this.secondary;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // When the resolved display settings are active, the 13-colour scheme is
                    // built; otherwise the filled variant is used, which passes 0L in four colour
                    // slots and a trailing constant.
                    FieldColors scanState = DisplayResolver.resolve((DisplaySettings) mutableState2.getValue()).active ? FieldColorFactory.createColors(sizes.surface, ColorConstants.TRANSPARENT, sizes.onSurface, sizes.accent, sizes.outline, sizes.accent, sizes.outline, sizes.accent, sizes.secondaryText, sizes.hint, sizes.error, sizes.muted, sizes.muted) : FieldColorFactory.createFilledColors(sizes.surface, ColorConstants.TRANSPARENT, sizes.onSurface, sizes.accent, 0L, 0L, sizes.outline, sizes.accent, sizes.outline, sizes.accent, sizes.secondaryText, sizes.hint, sizes.error, 0L, sizes.muted, sizes.muted, -206037008);
                    // The chosen colours are provided around the content together with the body
                    // text style read from the current composition.
                    ColorProvider.provideColors(scanState, null, ((TextStyles) composer6.consume(ColorProvider.LOCAL_STYLE)).body, action46, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Handles every caseIndex outside 0 to 17, including 18 and negative values.
            default:
                StringDecoder.decode(-3334883421029892846L);
                PageState pageState = (PageState) this.primary;
                MutableState mutableState3 = (MutableState) this.secondary;
                Observer2 observer2 = (Observer2) this.tertiary;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    ListStyle listStyle = ComposeUiHelpers.defaultListStyle();
                    // The list is enabled only while the page state is not busy.
                    boolean z2 = !pageState.busy;
                    StringDecoder.decode(-3334775527156450030L);
                    Client client = Constants3.LOCAL_SIZES;
                    StringDecoder.decode(-3334776055437427438L);
                    // The surface colour is read from the composition-local sizes on each run.
                    long j = ((Sizes) composer7.consume(client)).surface;
                    String str8 = StringDecoder.decode(-3334884181239104238L);
                    StringDecoder.decode(-3334884211303875310L);
                    boolean changed = composer7.changed(mutableState3);
                    Object remembered2 = composer7.rememberedValue();
                    // The callback is rebuilt when the state holder changed or nothing was
                    // remembered yet; otherwise the stored instance is reused.
                    if (changed || remembered2 == empty) {
                        remembered2 = new ObserverCallback(mutableState3, observer2, 1);
                        composer7.updateRememberedValue(remembered2);
                    }
                    Constants3.renderList(listStyle, str8, (Action) remembered2, null, z2, j, composer7, 48, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
    }
}
