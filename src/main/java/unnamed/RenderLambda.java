/*
 * Builds one of two composable bodies from captured arguments, and kind, fixed by whichever
 * constructor ran, picks the body. Kind 0 lays out a settings panel. It has a switch row for each
 * attachment type, checked by membership in a selected set, and a slider for a progress value. A
 * switch reveals start and end sliders, and a row holds a labelled toggle and an apply control.
 * Each callback handed to a control is stored in the composer's remembered slots and rebuilt only
 * when the state it captures changes or the slot is empty. Kind 1 passes its captured host, views,
 * strings and options on to PopupContent.render.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Callers invoke it with a composer and an int flag word. Every path returns Unit.INSTANCE except
 * an attachment ordinal with no label case, which calls Unreachable.fail and otherwise returns
 * null.
 */
public final class RenderLambda implements SuspendFunction2 {
    // Selects which of the two bodies invoke runs.
    public final int kind;
    /**
     * These slots are typed Object because the two constructors store different types in them.
     * Since kind is final, invoke only casts a slot back under the kind that filled it.
     */
    public final Object progressState;
    public final Object expandedState;
    public final Object startOffsetState;
    public final Object endOffsetState;
    public final Object selectedSetState;
    public final Action modifier;
    public final ChangeCallback onChange;
    public final Object request;

    /**
     * Kind 0: five state holders, the toggle action, the change callback and the pending request
     * used by the apply control.
     */
    public RenderLambda(final ValueHolder progressState, final ValueHolder expandedState, final ValueHolder startOffsetState, final ValueHolder endOffsetState, final ValueHolder selectedSetState, final Action modifier, final ChangeCallback onChange, final PendingRequest request) {
        this.kind = 0;
        this.progressState = progressState;
        this.expandedState = expandedState;
        this.startOffsetState = startOffsetState;
        this.endOffsetState = endOffsetState;
        this.selectedSetState = selectedSetState;
        this.modifier = modifier;
        this.onChange = onChange;
        this.request = request;
    }

    /**
     * Kind 1 reuses the same slots for popup arguments. The host goes in progressState, the two
     * views in expandedState and startOffsetState, and the two strings in endOffsetState and
     * selectedSetState.
     */
    public RenderLambda(final HostScreen progressState, final View expandedState, final View startOffsetState, final String endOffsetState, final String selectedSetState, final DisplayOptions request, final ChangeCallback onChange, final Action modifier, final int marker) {
        this.kind = 1;
        this.progressState = progressState;
        this.expandedState = expandedState;
        this.startOffsetState = startOffsetState;
        this.endOffsetState = endOffsetState;
        this.selectedSetState = selectedSetState;
        this.request = request;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Kind 0 is the settings panel. Every other value takes the popup branch, though the
        // constructors only set 0 or 1.
        switch (this.kind) {
            case 0: {
                final BaseModifier baseModifier = BaseModifier.DEFAULT;
                final ValueHolder progress = (ValueHolder)this.progressState;
                final ValueHolder expanded = (ValueHolder)this.expandedState;
                final ValueHolder startOffset = (ValueHolder)this.startOffsetState;
                final ValueHolder endOffset = (ValueHolder)this.endOffsetState;
                final ValueHolder selected = (ValueHolder)this.selectedSetState;
                final Action action = this.modifier;
                final ChangeCallback changeCallback = this.onChange;
                final PendingRequest pendingRequest = (PendingRequest)this.request;
                // o is the composer, and o2 is its flag word boxed as an Integer.
                final ComposeSession composer = (ComposeSession)o;
                final int intValue = (int)o2;
                final EmptySlot empty = NullValue.EMPTY;
                ComposeHelpers.decodeString(-3335047617629618926L);
                // The panel is composed only when shouldExecute allows it. It receives bit 0 of
                // the flags and whether bits 0–1 differ from 2: for flags 2, (2 & 3) == 2, so the
                // second argument is false. When it declines, the whole group is skipped.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final Modifier display = ConfigFactory.create(Sizing.spec(baseModifier, 0.0f, 560.0f, 1), ConfigFactory.getConfig(composer), true);
                    final ArrangementSpec horizontal = new ArrangementSpec(4.0f, true, new SpacingAlignment(4));
                    ComposeHelpers.decodeString(-3335048184565301998L);
                    final ModifierSpec remember = ModifierFactory.create(horizontal, ChatUiHelper.START_HORIZONTAL, composer, 6);
                    ComposeHelpers.decodeString(-3335048652716737262L);
                    // The key hash, density and materialized modifier are taken before the node is
                    // opened, because they are written into it right after.
                    final int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap density = composer.currentDensity();
                    final Modifier create = ModifierMaterializer.create(composer, display);
                    final NodeConstants constants = NodeConstants.DEFAULT;
                    constants.getClass();
                    final TypeKey key = Keys.key;
                    ComposeHelpers.decodeString(-3335049009199022830L);
                    // Opens the outer layout node, creating a new node while the composer is
                    // inserting and reusing the existing one otherwise. The same open-and-fill
                    // sequence is repeated for the row node further down.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    }
                    else {
                        composer.useNode();
                    }
                    // These writes run on every pass, whether the node was just created or reused.
                    Fields.set(Keys.modifierKey, composer, remember);
                    Fields.set(Keys.densityKey, composer, density);
                    Fields.set(Keys.hashKey, composer, currentCompositeKeyHash);
                    Fields.setDefault(composer, Keys.reuseKey);
                    Fields.set(Keys.flowKey, composer, create);
                    ComposeHelpers.decodeString(-3335049361386341102L);
                    ComposeHelpers.decodeString(-3335049481645425390L);
                    composer.startGroup(1366749243);
                    ComposeHelpers.decodeString(-3335050044286141166L);
                    // Copies the entries in ALL's order, leaving out NONE, so NONE never gets a
                    // switch row.
                    final EnumEntryList all = Attachment.ALL;
                    final ArrayList<Attachment> list = new ArrayList<>();
                    for (final Object entry : all) {
                        if ((Attachment)entry != Attachment.NONE) {
                            list.add((Attachment)entry);
                        }
                    }
                    for (final Attachment attachment : list) {
                        final boolean contains = ((Set)selected.getValue()).contains(attachment);
                        final ListStyle fileBuffers = FileBuffers.create();
                        String label;
                        // Labels are chosen by ordinal, so this switch depends on the enum's
                        // declaration order. An ordinal above 8 reaches Unreachable.fail.
                        switch (attachment.ordinal()) {
                            case 0: {
                                label = ComposeHelpers.decodeString(-3334966124920144622L);
                                break;
                            }
                            case 1: {
                                label = ComposeHelpers.decodeString(-3334966146394981102L);
                                break;
                            }
                            case 2: {
                                label = ComposeHelpers.decodeString(-3334966167869817582L);
                                break;
                            }
                            case 3: {
                                label = ComposeHelpers.decodeString(-3334966180754719470L);
                                break;
                            }
                            case 4: {
                                label = ComposeHelpers.decodeString(-3334966193639621358L);
                                break;
                            }
                            case 5: {
                                label = ComposeHelpers.decodeString(-3334966206524523246L);
                                break;
                            }
                            case 6: {
                                label = ComposeHelpers.decodeString(-3334966219409425134L);
                                break;
                            }
                            case 7: {
                                label = ComposeHelpers.decodeString(-3334966232294327022L);
                                break;
                            }
                            case 8: {
                                label = ComposeHelpers.decodeString(-3334966245179228910L);
                                break;
                            }
                            default: {
                                Unreachable.fail();
                                return null;
                            }
                        }
                        String stateText;
                        // The status text and the switch state both come from whether the selected
                        // set contains this attachment.
                        if (contains) {
                            stateText = ComposeHelpers.decodeString(-3335050177430127342L);
                        }
                        else {
                            stateText = ComposeHelpers.decodeString(-3335050198904963822L);
                        }
                        ComposeHelpers.decodeString(-3335050228969734894L);
                        final boolean changedInstance = composer.changedInstance(selected);
                        final int ordinal = attachment.ordinal();
                        final boolean changedInt = composer.changedInt(ordinal);
                        Object rememberedValue = composer.rememberedValue();
                        // The non-short-circuit | runs both change checks every time. The toggle
                        // callback for this attachment is rebuilt when the selected holder or the
                        // ordinal changed, or when the slot still holds the EMPTY sentinel.
                        if (changedInstance | changedInt || rememberedValue == empty) {
                            rememberedValue = new TaskLambda(11, attachment, selected);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SettingsRows.switchRow(fileBuffers, label, stateText, contains, (ChangeCallback)rememberedValue, composer, 0);
                    }
                    composer.endGroup(false);
                    // The caption puts the display form of the current progress value between two
                    // decoded strings.
                    final String progressText = ComposeHelpers.decodeString(-3335050396473459438L) + Broadcast.toDisplay(((Number)progress.getValue()).floatValue()) + ComposeHelpers.decodeString(-3335050422243263214L);
                    final Palette palette = AppTheme.palette;
                    final long color = AppTheme.palette.color;
                    final long packIntAsFloat = MiscHelpers.packIntAsFloat(14);
                    FileBuffers.write(progressText, Paddings.padding(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, packIntAsFloat, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    final float floatValue = ((Number)progress.getValue()).floatValue();
                    ComposeHelpers.decodeString(-3335050448013066990L);
                    final boolean progressChanged = composer.changedInstance(progress);
                    Object progressSetter = composer.rememberedValue();
                    // The setter for the progress holder is recreated only when that holder
                    // instance changes or the slot is empty. The switch and sliders below follow
                    // the same pattern.
                    if (progressChanged || progressSetter == empty) {
                        progressSetter = new StateSetter(progress, 27);
                        composer.updateRememberedValue(progressSetter);
                    }
                    final ChangeCallback onProgressChange = (ChangeCallback)progressSetter;
                    // The progress slider is bounded to 20–500.
                    final ValueRange valueRange = new ValueRange(20.0f, 500.0f);
                    final SliderStyles sliderStyles = SliderStyles.DEFAULT;
                    SliderControl.show(floatValue, onProgressChange, null, false, valueRange, 23, SliderStyles.colors(AppTheme.palette.accentColor, AppTheme.palette.accentColor, 0L, 0L, 0L, composer, 1020), null, composer, 196608, 332);
                    final ListStyle style = Fields.createStyle();
                    final String title = ComposeHelpers.decodeString(-3335050615516791534L);
                    final Boolean isExpanded = (Boolean)expanded.getValue();
                    String subtitle;
                    // When expanded, the subtitle shows start and end, each passed through
                    // Broadcast.toDisplay and formatMinutesSeconds and joined by a decoded
                    // separator. When collapsed, it is a fixed decoded string.
                    if (isExpanded) {
                        subtitle = SettingsRows.formatMinutesSeconds(Broadcast.toDisplay(((Number)startOffset.getValue()).floatValue())) + ComposeHelpers.decodeString(-3335050636991628014L) + SettingsRows.formatMinutesSeconds(Broadcast.toDisplay(((Number)endOffset.getValue()).floatValue()));
                    }
                    else {
                        subtitle = ComposeHelpers.decodeString(-3335050654171497198L);
                    }
                    final boolean booleanValue = (boolean)expanded.getValue();
                    ComposeHelpers.decodeString(-3335050684236268270L);
                    final boolean expandedChanged = composer.changedInstance(expanded);
                    Object expandedSetter = composer.rememberedValue();
                    if (expandedChanged || expandedSetter == empty) {
                        expandedSetter = new StateSetter(expanded, 28);
                        composer.updateRememberedValue(expandedSetter);
                    }
                    SettingsRows.switchRow(style, title, subtitle, booleanValue, (ChangeCallback)expandedSetter, composer, 48);
                    // The start and end captions and sliders exist only while expanded. Both
                    // sliders share the range 0–1439, and each caption reads its holder's current
                    // value.
                    if ((boolean)expanded.getValue()) {
                        composer.startGroup(-578764985);
                        ComposeHelpers.decodeString(-3335050851739992814L);
                        FileBuffers.write(ComposeHelpers.decodeString(-3335051358546133742L).concat(SettingsRows.formatMinutesSeconds(Broadcast.toDisplay(((Number)startOffset.getValue()).floatValue()))), null, AppTheme.palette.color, MiscHelpers.packIntAsFloat(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        final float startValue = ((Number)startOffset.getValue()).floatValue();
                        ComposeHelpers.decodeString(-3335051375726002926L);
                        final boolean startChanged = composer.changedInstance(startOffset);
                        Object startSetter = composer.rememberedValue();
                        if (startChanged || startSetter == empty) {
                            startSetter = new StateSetter(startOffset, 29);
                            composer.updateRememberedValue(startSetter);
                        }
                        SliderControl.show(startValue, (ChangeCallback)startSetter, null, false, new ValueRange(0.0f, 1439.0f), 0, SliderStyles.colors(AppTheme.palette.accentColor, AppTheme.palette.accentColor, 0L, 0L, 0L, composer, 1020), null, composer, 0, 364);
                        FileBuffers.write(ComposeHelpers.decodeString(-3335051543229727470L).concat(SettingsRows.formatMinutesSeconds(Broadcast.toDisplay(((Number)endOffset.getValue()).floatValue()))), null, AppTheme.palette.color, MiscHelpers.packIntAsFloat(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        final float endValue = ((Number)endOffset.getValue()).floatValue();
                        ComposeHelpers.decodeString(-3335051560409596654L);
                        final boolean endChanged = composer.changedInstance(endOffset);
                        Object endSetter = composer.rememberedValue();
                        if (endChanged || endSetter == empty) {
                            endSetter = new StateSetterLambda(endOffset, 0);
                            composer.updateRememberedValue(endSetter);
                        }
                        SliderControl.show(endValue, (ChangeCallback)endSetter, null, false, new ValueRange(0.0f, 1439.0f), 0, SliderStyles.colors(AppTheme.palette.accentColor, AppTheme.palette.accentColor, 0L, 0L, 0L, composer, 1020), null, composer, 0, 364);
                        composer.endGroup(false);
                    }
                    else {
                        // The collapsed branch opens and closes an empty group under its own key,
                        // so both branches leave one group at this position.
                        composer.startGroup(-577608902);
                        composer.endGroup(false);
                    }
                    // Second layout node, with 8 spacing and vertical centering, holding the
                    // labelled toggle and the apply control.
                    final ArrangementSpec rowArrangement = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
                    ComposeHelpers.decodeString(-3335051727913321198L);
                    final MeasurePolicy rowPolicy = Memoizer.remember(rowArrangement, ChatUiHelper.CENTER_VERTICAL, composer, 6);
                    ComposeHelpers.decodeString(-3335052174589919982L);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap rowDensity = composer.currentDensity();
                    final Modifier rowModifier = ModifierMaterializer.create(composer, baseModifier);
                    final NodeConstants rowConstants = NodeConstants.DEFAULT;
                    rowConstants.getClass();
                    final TypeKey rowKey = Keys.key;
                    ComposeHelpers.decodeString(-3335052531072205550L);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowKey);
                    }
                    else {
                        composer.useNode();
                    }
                    Fields.set(Keys.modifierKey, composer, rowPolicy);
                    Fields.set(Keys.densityKey, composer, rowDensity);
                    Fields.set(Keys.hashKey, composer, rowKeyHash);
                    Fields.setDefault(composer, Keys.reuseKey);
                    Fields.set(Keys.flowKey, composer, rowModifier);
                    ComposeHelpers.decodeString(-3335052883259523822L);
                    ComposeHelpers.decodeString(-3335052994928673518L);
                    final String decodeString = ComposeHelpers.decodeString(-3335053304166318830L);
                    final ToggleSpec toggleSpec = new ToggleSpec(1.0f, true);
                    ToggleSwitch.labelled(decodeString, action, toggleSpec, false, 0.0f, 0.0f, 0.0f, null, null, null, composer, 6, 4088);
                    // The apply control is enabled only when at least one attachment is selected;
                    // an empty set disables it.
                    final boolean hasSelection = !((Collection<Object>)selected.getValue()).isEmpty();
                    final ToggleSpec applySpec = new ToggleSpec(1.0f, true);
                    ComposeHelpers.decodeString(-3335053317051220718L);
                    // Checks every input the handler captures, using | so that each check runs. A
                    // change to any of them, or an empty slot, rebuilds the ChangeHandler, so it
                    // does not hold replaced holders, a replaced callback or a replaced request.
                    final boolean anyChanged = composer.changedInstance(changeCallback)
                            | composer.changedInstance(selected)
                            | composer.changedInstance(progress)
                            | composer.changedInstance(expanded)
                            | composer.changedInstance(startOffset)
                            | composer.changedInstance(endOffset)
                            | composer.changed(pendingRequest);
                    Object changeHandler = composer.rememberedValue();
                    if (anyChanged || changeHandler == empty) {
                        changeHandler = new ChangeHandler(changeCallback, pendingRequest, selected, progress, expanded, startOffset, endOffset);
                        composer.updateRememberedValue(changeHandler);
                    }
                    ToggleSwitch.show((Action)changeHandler, applySpec, hasSelection, 8.0f, 0.0f, 0.0f, null, null, null, ConfigResolver.info, composer, 3072, 1008);
                    // These two closes pair with the two nodes opened above, the row node first
                    // and then the outer node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    // On a skipped pass, no controls are built, and invoke still returns
                    // Unit.INSTANCE.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final HostScreen host = (HostScreen)this.progressState;
                final View anchorView = (View)this.expandedState;
                final View contentView = (View)this.startOffsetState;
                final String title = (String)this.endOffsetState;
                final String message = (String)this.selectedSetState;
                final DisplayOptions options = (DisplayOptions)this.request;
                final ChangeCallback changeCallback = this.onChange;
                final Action action = this.modifier;
                // Popup branch: the cast of o2 throws if the flag argument is not a non-null
                // Integer, but its value is not used. The flags passed on come from
                // FlagUtils.adjustFlags(262153) instead.
                final ComposeSession composer = (ComposeSession)o;
                ((Integer)o2).getClass();
                PopupContent.render(host, anchorView, contentView, title, message, options, changeCallback, action, composer, FlagUtils.adjustFlags(262153));
                return Unit.INSTANCE;
            }
        }
    }
}
