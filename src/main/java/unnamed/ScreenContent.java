/*
 * Draws one of two composable UIs behind a single three-argument function, chosen by the variant
 * each constructor fixes. Variant 0 builds a padded column with these parts: a header label picked
 * by a boolean state, a divider, a scrollable weighted body with the value text and a details
 * card, another divider, and a button row whose buttons depend on that same state. Variant 1
 * remembers a click listener keyed on its inputs and hands it, with the labels, config and paths,
 * to ReportHelper's dialog drawing. Both branches skip their work when the composer reports
 * nothing relevant changed. Both cache actions in remembered slots so that recomposition reuses
 * them until their inputs change.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.view.View;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Both variants share these fields, but flag, valueSource and onCapture hold different runtime
 * types per variant, and invoke casts them by variant. A field set by one constructor must only be
 * read by the matching branch.
 */
public final class ScreenContent implements TriFunction {
    // Selects which branch of invoke runs: 0 for the screen body, 1 for the dialog.
    public final int variant;
    /**
     * Shown in the header while the flag is true; inactiveLabel is shown while it is false.
     */
    public final String activeLabel;
    public final String inactiveLabel;
    public final ScreenConfig config;
    public final Object flag; // MutableState or AtomicBoolean
    public final Object valueSource; // MutableState or Action
    public final String description;
    public final Transform handler;
    public final String reportPath;
    public final Path screenshotPath;
    public final Activity activity;
    /**
     * A Transform in variant 0 and an Action in variant 1; typed as kotlin.Function so one field
     * can hold either.
     */
    public final kotlin.Function onCapture;

    /**
     * Screen-body constructor: arguments are stored as given, and variant is fixed at 0 so that
     * invoke takes the column-layout branch.
     */
    public ScreenContent(String activeLabel, String inactiveLabel, ScreenConfig config, MutableState flag, MutableState valueSource, String description, Transform handler, String reportPath, Path screenshotPath, Activity activity, Transform onCapture) {
        this.variant = 0;
        this.activeLabel = activeLabel;
        this.inactiveLabel = inactiveLabel;
        this.config = config;
        this.flag = flag;
        this.valueSource = valueSource;
        this.description = description;
        this.handler = handler;
        this.reportPath = reportPath;
        this.screenshotPath = screenshotPath;
        this.activity = activity;
        this.onCapture = onCapture;
    }

    /**
     * Dialog constructor: the same fields in a different argument order. Here flag is an
     * AtomicBoolean and valueSource and onCapture are Actions, which the default branch of invoke
     * casts back to those types.
     */
    public ScreenContent(Activity activity, Path screenshotPath, String activeLabel, String inactiveLabel, String description, ScreenConfig config, Transform handler, AtomicBoolean flag, String reportPath, Action valueSource, Action onCapture) {
        this.variant = 1;
        this.activity = activity;
        this.screenshotPath = screenshotPath;
        this.activeLabel = activeLabel;
        this.inactiveLabel = inactiveLabel;
        this.description = description;
        this.config = config;
        this.handler = handler;
        this.flag = flag;
        this.reportPath = reportPath;
        this.valueSource = valueSource;
        this.onCapture = onCapture;
    }

    @Override
    public final Object invoke(Object scope, Object composer2, Object changed) {
        switch (this.variant) {
            case 0: {
                String activeLabel = this.activeLabel;
                String inactiveLabel = this.inactiveLabel;
                ScreenConfig config = this.config;
                MutableState flag = (MutableState) this.flag;
                StateHolder valueSource = (StateHolder) this.valueSource;
                String description = this.description;
                Transform handler = this.handler;
                String reportPath = this.reportPath;
                Path screenshotPath = this.screenshotPath;
                Activity activity = this.activity;
                Transform onCapture = (Transform) this.onCapture;
                PairKey pairKey = (PairKey) scope;
                Composer composer = (Composer) composer2;
                int intValue = (Integer) changed;
                VerticalAlignment rowAlignment = Alignments.rowAlignment;
                // Sentinel that rememberedValue returns for a slot not yet written; it is compared
                // by identity below to detect first composition.
                EmptySlot empty = Remembered.EMPTY;
                Helpers.checkParameter(-3336801665093436142L, pairKey, -3336801785352520430L);
                // The changed bits decide whether the body runs. For changed = 16, 16 & 0x11 is
                // 16, so the second argument is false. For changed = 0 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier baseModifier = Modifiers.NONE;
                    // The outer column gets 20 units of padding on every side and 14 units between
                    // its children.
                    Modifier paddedModifier = Insets2.paddingAll(baseModifier, 20.0F);
                    ArrangementSpec headerSpacing = new ArrangementSpec(14.0F, true, new SpacingAlignment(4));
                    StringPool.lookup(-3336802511201993454L);
                    HorizontalAlignment columnAlignment = Alignments.columnAlignment;
                    MeasurePolicy headerPolicy = ColumnLayouts.measurePolicy(headerSpacing, columnAlignment, composer, 6);
                    StringPool.lookup(-3336802979353428718L);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node starts, then written into the node right after it is created or
                    // reused.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier headerModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeFactory nodeConstructor = NodeOps.constructor;
                    StringPool.lookup(-3336803335835714286L);
                    // Every layout node follows the same sequence: start, create on first
                    // insertion or reuse otherwise, set measure policy, locals, key hash and
                    // modifier, emit children, then end(true). This outer node is closed by the
                    // last end(true) of the branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                    Updaters.set(setMeasurePolicy, composer, headerPolicy);
                    NodeSetter setLocals = NodeOps.setLocals;
                    Updaters.set(setLocals, composer, locals);
                    Integer integer = hashCode;
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    Updaters.set(setKeyHash, composer, integer);
                    NodeSetter keyHashUpdate = NodeOps.keyHashUpdate;
                    Updaters.apply(composer, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.setModifier;
                    Updaters.set(setModifier, composer, headerModifier);
                    StringPool.lookup(-3336803688023032558L);
                    StringPool.lookup(-3336803808282116846L);
                    ReportHelper helper = ReportHelper.INSTANCE;
                    // Re-read on every recomposition, so toggling the flag switches the header
                    // text.
                    String label = ((Boolean) flag.getValue()).booleanValue() ? activeLabel : inactiveLabel;
                    helper.drawLabel(label, config.style, composer, 384);
                    Palette palette = Palettes.DEFAULT;
                    Dividers.draw(null, 0.0F, Palettes.DEFAULT.outline, composer, 0, 3);
                    // Weight 1 with fill true lets the body take the height left over by the
                    // header and the button row. The vertical scroll lets its content grow past
                    // that height.
                    Modifier scrollModifier = Scrolling.verticalScroll(baseModifier.then(new LayoutWeight(1.0F,
                            true)), Scrolling.rememberScrollState(composer), true);
                    ArrangementSpec bodySpacing = new ArrangementSpec(12.0F, true, new SpacingAlignment(4));
                    StringPool.lookup(-3336804216304009966L);
                    MeasurePolicy bodyPolicy = ColumnLayouts.measurePolicy(bodySpacing, columnAlignment, composer, 6);
                    StringPool.lookup(-3336804684455445230L);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals1 = composer.currentLocals();
                    Modifier bodyModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    StringPool.lookup(-3336805040937730798L);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, bodyPolicy);
                    Updaters.set(setLocals, composer, locals1);
                    Helpers.updateKeyHash(hashCode1, composer, setKeyHash, composer, keyHashUpdate);
                    Updaters.set(setModifier, composer, bodyModifier);
                    StringPool.lookup(-3336805393125049070L);
                    StringPool.lookup(-3336805513384133358L);
                    helper.drawValue(config, (String) valueSource.getValue(), composer, 384);
                    // The card content is a composable lambda with a fixed key. Its ReportDetails
                    // holds description, handler, reportPath and the same flag state the header
                    // and button row read.
                    ContentCards.card(null,
                            ComposableLambda.create(-359698851,
                                    new ReportDetails(description, handler, reportPath, flag), composer),
                            composer, 48);
                    // Closes the scrolling body column; the outer column stays open for the second
                    // divider and the button row.
                    composer.end(true);
                    Dividers.draw(null, 0.0F, Palettes.DEFAULT.outline, composer, 0, 3);
                    // The two button-row branches open replace groups with different keys.
                    // Switching the flag therefore replaces the row's slots instead of handing one
                    // branch's remembered actions to the other.
                    if ((Boolean) flag.getValue()) {
                        composer.startReplaceGroup(-1942272752);
                        StringPool.lookup(-3336805818326811374L);
                        ArrangementSpec buttonSpacing = new ArrangementSpec(8.0F, true, new SpacingAlignment(5));
                        StringPool.lookup(-3336805878456353518L);
                        MeasurePolicy buttonPolicy = RowLayouts.measurePolicy(buttonSpacing, rowAlignment, composer, 54);
                        StringPool.lookup(-3336806325132952302L);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals2 = composer.currentLocals();
                        Modifier buttonModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        StringPool.lookup(-3336806681615237870L);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, buttonPolicy);
                        Updaters.set(setLocals, composer, locals2);
                        Helpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
                        Updaters.set(setModifier, composer, buttonModifier);
                        StringPool.lookup(-3336807033802556142L);
                        StringPool.lookup(-3336807145471705838L);
                        StringPool.lookup(-3336807626508042990L);
                        // Remembered slots are read in call order. The sequence of rememberedValue
                        // calls in each branch must stay fixed, because adding or reordering one
                        // shifts which cached object each later call receives.
                        Object toggleOff = composer.rememberedValue();
                        if (toggleOff == empty) {
                            // No inputs are compared, so the StateToggle built on first
                            // composition is reused for every later recomposition of this group.
                            // The other branch builds its own toggle with argument 8.
                            toggleOff = new StateToggle(flag, 9);
                            composer.updateRememberedValue(toggleOff);
                        }
                        Action toggleOffAction = (Action) toggleOff;
                        ActionButtons.outlined(805306374, null, null, ActionButtons.toggleOffLabel,
                                toggleOffAction, composer, null, null, false);
                        StringPool.lookup(-3336807819781571310L);
                        // Bitwise | rather than || makes every check run on each pass. Each check
                        // compares against its own slot, so a skipped check would leave later
                        // slots misaligned.
                        boolean captureChanged = composer.changedInstance(screenshotPath)
                                | composer.changed(reportPath)
                                | composer.changedInstance(activity)
                                | composer.changed(onCapture);
                        Object capture = composer.rememberedValue();
                        // Rebuilt when any of the four captured inputs changed; otherwise the
                        // cached CaptureAction is reused.
                        if (captureChanged || capture == empty) {
                            capture = new CaptureAction(screenshotPath, reportPath, activity, onCapture);
                            composer.updateRememberedValue(capture);
                        }
                        Action captureAction = (Action) capture;
                        ActionButtons.filled(805306368, null, null, null, ActionButtons.captureLabel,
                                captureAction, composer, null, null, false);
                        StringPool.lookup(-3336808013055099630L);
                        // Only onCapture is captured, so only a change to it rebuilds this action.
                        // Argument 0 here and 1 for the cancel action give two distinct
                        // CallbackActions.
                        boolean callbackChanged = composer.changed(onCapture);
                        Object dismiss = composer.rememberedValue();
                        if (callbackChanged || dismiss == empty) {
                            dismiss = new CallbackAction(onCapture, 0);
                            composer.updateRememberedValue(dismiss);
                        }
                        Action dismissAction = (Action) dismiss;
                        ActionButtons.outlined(805306368, null, null, ActionButtons.dismissLabel,
                                dismissAction, composer, null, null, false);
                        // end(true) closes the row node, and end(false) then closes the replace
                        // group this branch opened.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1940810420);
                        StringPool.lookup(-3336808206328627950L);
                        ArrangementSpec buttonSpacing = new ArrangementSpec(8.0F, true, new SpacingAlignment(5));
                        StringPool.lookup(-3336808266458170094L);
                        MeasurePolicy buttonPolicy = RowLayouts.measurePolicy(buttonSpacing, rowAlignment, composer, 54);
                        StringPool.lookup(-3336808713134768878L);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals2 = composer.currentLocals();
                        Modifier buttonModifier = ModifierMaterializer.materialize(composer, baseModifier);
                        StringPool.lookup(-3336809069617054446L);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, buttonPolicy);
                        Updaters.set(setLocals, composer, locals2);
                        Helpers.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
                        Updaters.set(setModifier, composer, buttonModifier);
                        StringPool.lookup(-3336809421804372718L);
                        StringPool.lookup(-3336809533473522414L);
                        StringPool.lookup(-3336809898545742574L);
                        // Same keying as the dismiss action: a new CallbackAction is built only
                        // when onCapture changes or on first composition.
                        boolean callbackChanged = composer.changed(onCapture);
                        Object cancel = composer.rememberedValue();
                        if (callbackChanged || cancel == empty) {
                            cancel = new CallbackAction(onCapture, 1);
                            composer.updateRememberedValue(cancel);
                        }
                        Action cancelAction = (Action) cancel;
                        ActionButtons.outlined(805306368, null, null, ActionButtons.cancelLabel,
                                cancelAction, composer, null, null, false);
                        StringPool.lookup(-3336810091819270894L);
                        // Created once and kept without key checks, like the toggle in the other
                        // branch.
                        Object toggleOn = composer.rememberedValue();
                        if (toggleOn == empty) {
                            toggleOn = new StateToggle(flag, 8);
                            composer.updateRememberedValue(toggleOn);
                        }
                        Action toggleOnAction = (Action) toggleOn;
                        ActionButtons.filled(805306374, null, null, null, ActionButtons.toggleOnLabel,
                                toggleOnAction, composer, null, null, false);
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the outer padded column that holds the header, body, dividers and
                    // button row.
                    composer.end(true);
                } else {
                    // Nothing relevant changed, so the composer keeps the previous output of this
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = this.activity;
                Path screenshotPath = this.screenshotPath;
                String activeLabel = this.activeLabel;
                String inactiveLabel = this.inactiveLabel;
                String description = this.description;
                ScreenConfig config = this.config;
                Transform handler = this.handler;
                AtomicBoolean flag = (AtomicBoolean) this.flag;
                String reportPath = this.reportPath;
                Action valueSource = (Action) this.valueSource;
                Action onCapture = (Action) this.onCapture;
                ViewWrapper view = (ViewWrapper) scope;
                Composer composer = (Composer) composer2;
                int intValue = (Integer) changed;
                StringPool.lookup(-3336799564854428398L);
                StringPool.lookup(-3336799672228610798L);
                // If bits 1 and 2 are both clear, no status is known for view, so the composer is
                // asked. Bit 3 picks changedInstance over changed, and the answer sets 4 for
                // changed or 2 for unchanged. Example: changed = 0 with an unchanged view gives 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(view)
                            : composer.changedInstance(view)) ? 4 : 2;
                }
                // Example: intValue 18 gives 18 & 0x13 = 18, so the second argument is false. A
                // value of 4 or 2 gives 4 or 2 and passes true.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    ReportHelper helper = ReportHelper.INSTANCE;
                    View hostView = view.view;
                    StringPool.lookup(-3336800466797560558L);
                    // view counts as changed when its status bits equal 4, or, when bit 3 is set,
                    // when changedInstance reports a new instance. The other four checks use | so
                    // that each of them always runs.
                    boolean listenerChanged = composer.changedInstance(flag)
                            | composer.changed(reportPath)
                            | composer.changed(valueSource)
                            | composer.changed(onCapture)
                            | ((intValue & 0xe) == 4 || (intValue & 8) != 0 && composer.changedInstance(view));
                    Object listener = composer.rememberedValue();
                    // The listener is rebuilt when any input changed or on first composition.
                    // Otherwise the cached listener object is handed to the dialog again.
                    if (listenerChanged || listener == Remembered.EMPTY) {
                        // Argument 1 selects which ClickListener form is built. It captures the
                        // view wrapper, the AtomicBoolean flag, the report path, the value source
                        // and the capture callback.
                        ClickListener clickListener = new ClickListener(view, flag, reportPath,
                                valueSource, onCapture, 1);
                        composer.updateRememberedValue(clickListener);
                        listener = clickListener;
                    }
                    // The remembered listener is passed as a Transform, and hostView is the View
                    // unwrapped from the scope argument.
                    helper.drawReportDialog(activity, hostView, screenshotPath, activeLabel,
                            inactiveLabel, description, config, handler, (Transform) listener,
                            composer, 805306368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
