/*
 * Renders one of two settings rows, or a wrapper around one, chosen by variant. Variants 0 and 1
 * build a row node holding a weighted column of text, emitted through Logger.log with theme
 * styles, followed by a toggle indicator that shows enabledState and carries a
 * PreferenceToggleAction of the same variant. Variant 2 and any other value wrap a new
 * SettingsRowLambda of variant 0 or 1, with the same callback, state and context, in
 * Constants3.setContent. Every block returns Unit and calls skipToGroupEnd when the composer
 * reports nothing to execute.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class SettingsRowLambda implements TriFunction {
    // Selects which of the four content blocks invoke() renders.
    public final int variant;
    /**
     * Passed unchanged into PreferenceToggleAction and into nested lambdas; a change to this
     * instance forces the stored toggle action to be rebuilt.
     */
    public final Transform callback;
    /**
     * Checked with changedCompound rather than changedInstance when deciding whether to rebuild
     * the toggle action.
     */
    public final Context context;
    /**
     * Read in variants 0 and 1 for the indicator's checked value; variant 0 also picks its status
     * text from it.
     */
    public final MutableState enabledState;

    /**
     * Argument order differs from field order: the state comes before the context, as in the
     * nested constructions in variant 2 and the default branch.
     */
    public SettingsRowLambda(int i, Transform transform, MutableState mutableState, Context context) {
        this.variant = i;
        this.callback = transform;
        this.enabledState = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Transform callback = this.callback;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared by identity against rememberedValue to detect a slot that holds
        // nothing yet.
        Object obj4 = NullValue.INSTANCE;
        Context context = this.context;
        MutableState mutableState = this.enabledState;
        switch (i) {
            case 0:
                ColumnContentScope checker = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument is the int flags word; obj, the scope, is passed along with
                // it to the unboxing check.
                int flags = Utils.unboxIntWithCheck((Integer) obj3, -3334731722784998126L, checker);
                Helpers.stringDescrambler(-3334731825864213230L);
                // Traced: flags 16 gives 16 & 17 == 16, so the second argument is false and bit 1
                // is 0; flags 17 or 0 make the second argument true. When shouldExecute returns
                // false, the whole row is skipped with skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String titleText = Helpers.stringDescrambler(-3334732543123751662L);
                    Client client = ClientRegistry.client;
                    // In variant 0 the title is emitted before the row node is started, in the
                    // theme's title style rebuilt with FontWeights.NORMAL and with 0L as its size
                    // argument.
                    Logger.log(titleText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer.consume(client)).typography.titleStyle, 0L, 0L, FontWeights.NORMAL, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777083), composer, 6, 0, 131070);
                    SizingSpec dimensSpec = Sizing.DEFAULT;
                    Alignment smallPool3 = ChatUiHelper.CENTER_VERTICAL;
                    Helpers.stringDescrambler(-3334732564598588142L);
                    // Row measure policy built from ComposeSupport.smallPool3 and vertical
                    // centering, and written to the row node below through rowPolicyKey.
                    RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(ComposeSupport.smallPool3, smallPool3, composer, 48);
                    Helpers.stringDescrambler(-3334733011275186926L);
                    // The long composite key hash is folded to an int with Long.hashCode so it can
                    // be stored through Keys.hashKey.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    LocalMap density = composer.density();
                    Modifier createMeasureArgs = ModifierMaterializer.create(composer, dimensSpec);
                    ConstantsHolder2.DEFAULT.getClass();
                    NodeFactory composerKey = Keys.composerKey;
                    Helpers.stringDescrambler(-3334733367757472494L);
                    // startBlock comes before node creation; while inserting, a new node is
                    // created from composerKey, otherwise the existing node is reused, and in both
                    // cases the setters below then write its properties.
                    composer.startBlock();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    // Properties are written in a fixed order: measure policy, density, hash,
                    // slot, then the materialized modifier.
                    NodeSetter paramKey = Keys.rowPolicyKey;
                    Fields.set(paramKey, composer, rowMeasurePolicy);
                    NodeSetter paramKey2 = Keys.densityKey;
                    Fields.set(paramKey2, composer, density);
                    NodeSetter paramKey3 = Keys.hashKey;
                    Integer num = hashCode;
                    Fields.set(paramKey3, composer, num);
                    NodeSetter slotKey = Keys.slotKey;
                    Fields.setSlot(composer, slotKey);
                    NodeSetter paramKey4 = Keys.flowKey;
                    Fields.set(paramKey4, composer, createMeasureArgs);
                    Helpers.stringDescrambler(-3334733719944790766L);
                    Helpers.stringDescrambler(-3334733831613940462L);
                    // Weight 1 with its flag true is the modifier spec for the inner column,
                    // written to that node through flowKey.
                    LayoutWeight weightSpec = new LayoutWeight(1.0f, true);
                    Helpers.stringDescrambler(-3334734136556618478L);
                    MeasurePolicy create = ColumnLayouts.columnMeasurePolicy(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer, 0);
                    Helpers.stringDescrambler(-3334734604708053742L);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap density2 = composer.density();
                    Modifier createMeasureArgs2 = ModifierMaterializer.create(composer, weightSpec);
                    Helpers.stringDescrambler(-3334734961190339310L);
                    // Inner column node, opened inside the row with the same node factory and
                    // setters as the row.
                    composer.startBlock();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(paramKey, composer, create);
                    Fields.set(paramKey2, composer, density2);
                    // applyBoth covers the hash and slot writes that are done separately for the
                    // row above.
                    Utils.applyBoth(hashCode2, composer, paramKey3, composer, slotKey);
                    Fields.set(paramKey4, composer, createMeasureArgs2);
                    Helpers.stringDescrambler(-3334735313377657582L);
                    Helpers.stringDescrambler(-3334735433636741870L);
                    Logger.log(Helpers.stringDescrambler(-3334735794413994734L), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The status text depends on enabledState: true and false select different
                    // strings from Helpers.stringDescrambler, so the label follows the toggle.
                    String stateText = Helpers.stringDescrambler(((Boolean) mutableState.getValue()).booleanValue() ? -3334735841658634990L : -3334735893198242542L);
                    Helpers.stringDescrambler(-3334777717589770990L);
                    Client client2 = Constants3.sizesKey;
                    Helpers.stringDescrambler(-3334778314590225134L);
                    Logger.log(stateText, null, ((Sizes) composer.consume(client2)).fontSize, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer.consume(client)).typography.bodyStyle, 0L, 0L, null, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 0, 131066);
                    composer.setRestartable(true);
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Helpers.stringDescrambler(-3334735940442882798L);
                    // The non-short-circuit | runs all three change checks on every pass; with ||,
                    // a true first check would stop the later calls.
                    boolean changedInstance = composer.changedInstance(mutableState) | composer.changedCompound(context) | composer.changedInstance(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when any input changed or the slot still holds the
                    // sentinel, as on first composition; otherwise the stored instance is reused.
                    if (changedInstance || rememberedValue == obj4) {
                        // Index 0 matches this row variant.
                        rememberedValue = new PreferenceToggleAction(0, callback, mutableState, context);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The indicator receives the state read just above and the remembered action,
                    // cast back to Transform.
                    ToggleComponents.drawIndicator(booleanValue, (Transform) rememberedValue, null, false, null, composer, 0);
                    composer.setRestartable(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same row and column layout as variant 0, but the title moves inside the column and
            // the status text is fixed.
            case 1:
                ColumnContentScope checker2 = (ColumnContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = Utils.unboxIntWithCheck((Integer) obj3, -3334750861159269102L, checker2);
                Helpers.stringDescrambler(-3334750964238484206L);
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    SizingSpec dimensSpec2 = Sizing.DEFAULT;
                    Alignment smallPool32 = ChatUiHelper.CENTER_VERTICAL;
                    Helpers.stringDescrambler(-3334751548354036462L);
                    RowMeasurePolicy rowMeasurePolicy2 = Memoizer.remember(ComposeSupport.smallPool3, smallPool32, composer2, 48);
                    Helpers.stringDescrambler(-3334751995030635246L);
                    int hashCode3 = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap density3 = composer2.density();
                    Modifier createMeasureArgs3 = ModifierMaterializer.create(composer2, dimensSpec2);
                    ConstantsHolder2.DEFAULT.getClass();
                    NodeFactory composerKey2 = Keys.composerKey;
                    Helpers.stringDescrambler(-3334752351512920814L);
                    composer2.startBlock();
                    if (composer2.inserting) {
                        composer2.createNode(composerKey2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter paramKey5 = Keys.rowPolicyKey;
                    Fields.set(paramKey5, composer2, rowMeasurePolicy2);
                    NodeSetter paramKey6 = Keys.densityKey;
                    Fields.set(paramKey6, composer2, density3);
                    NodeSetter paramKey7 = Keys.hashKey;
                    Integer num2 = hashCode3;
                    Fields.set(paramKey7, composer2, num2);
                    NodeSetter slotKey2 = Keys.slotKey;
                    Fields.setSlot(composer2, slotKey2);
                    NodeSetter paramKey8 = Keys.flowKey;
                    Fields.set(paramKey8, composer2, createMeasureArgs3);
                    Helpers.stringDescrambler(-3334752703700239086L);
                    Helpers.stringDescrambler(-3334752815369388782L);
                    LayoutWeight weightSpec2 = new LayoutWeight(1.0f, true);
                    Helpers.stringDescrambler(-3334753120312066798L);
                    MeasurePolicy create2 = ColumnLayouts.columnMeasurePolicy(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer2, 0);
                    Helpers.stringDescrambler(-3334753588463502062L);
                    int hashCode4 = Long.hashCode(composer2.compositeKeyHash);
                    LocalMap density4 = composer2.density();
                    Modifier createMeasureArgs4 = ModifierMaterializer.create(composer2, weightSpec2);
                    Helpers.stringDescrambler(-3334753944945787630L);
                    composer2.startBlock();
                    if (composer2.inserting) {
                        composer2.createNode(composerKey2);
                    } else {
                        composer2.useNode();
                    }
                    Fields.set(paramKey5, composer2, create2);
                    Fields.set(paramKey6, composer2, density4);
                    Utils.applyBoth(hashCode4, composer2, paramKey7, composer2, slotKey2);
                    Fields.set(paramKey8, composer2, createMeasureArgs4);
                    Helpers.stringDescrambler(-3334754297133105902L);
                    Helpers.stringDescrambler(-3334754417392190190L);
                    // This title passes the Sizes title font size read from Constants3.sizesKey,
                    // where case 0's title passes 0L.
                    String titleText2 = Helpers.stringDescrambler(-3334754907018461934L);
                    Helpers.stringDescrambler(-3334777004625199854L);
                    Client client3 = Constants3.sizesKey;
                    Helpers.stringDescrambler(-3334777524316242670L);
                    long j = ((Sizes) composer2.consume(client3)).titleFontSize;
                    Client client4 = ClientRegistry.client;
                    Logger.log(titleText2, null, j, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer2.consume(client4)).typography.titleStyle, 0L, 0L, FontWeights.NORMAL, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777083), composer2, 6, 0, 131066);
                    // Unlike case 0, this status string does not depend on enabledState.
                    String stateText2 = Helpers.stringDescrambler(-3334754928493298414L);
                    Helpers.stringDescrambler(-3334777717589770990L);
                    Helpers.stringDescrambler(-3334778314590225134L);
                    Logger.log(stateText2, null, ((Sizes) composer2.consume(client3)).fontSize, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer2.consume(client4)).typography.bodyStyle, 0L, 0L, null, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777087), composer2, 6, 0, 131066);
                    composer2.setRestartable(true);
                    boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                    Helpers.stringDescrambler(-3334754997212775150L);
                    boolean changedInstance2 = composer2.changedInstance(mutableState) | composer2.changedCompound(context) | composer2.changedInstance(callback);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == obj4) {
                        // Index 1 ties the action to this row variant.
                        rememberedValue2 = new PreferenceToggleAction(1, callback, mutableState, context);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ToggleComponents.drawIndicator(booleanValue2, (Transform) rememberedValue2, null, false, null, composer2, 0);
                    composer2.setRestartable(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Here obj is a Composer2 rather than a column scope, so unboxIntWithOwner is used to
            // read the flags.
            case 2:
                Composer2 composer2PreferencesDialog = (Composer2) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = Utils.unboxIntWithOwner((Integer) obj3, -3334736090766738158L, composer2PreferencesDialog);
                Helpers.stringDescrambler(-3334736138011378414L);
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // A new variant 0 lambda, with this instance's callback, state and context, is
                    // wrapped under its own constant key and handed to setContent.
                    Constants3.setContent(null, null, false, ComposableLambdas.rememberComposableLambda(281327061, new SettingsRowLambda(0, callback, mutableState, context), composer3), composer3, 3072, 7);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Reached for any variant other than 0, 1 or 2; it wraps a variant 1 row the same way
            // case 2 wraps variant 0.
            default:
                Composer2 composer2PreferencesDialog2 = (Composer2) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = Utils.unboxIntWithOwner((Integer) obj3, -3334755147536630510L, composer2PreferencesDialog2);
                Helpers.stringDescrambler(-3334755194781270766L);
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    Constants3.setContent(null, null, false, ComposableLambdas.rememberComposableLambda(760118030, new SettingsRowLambda(1, callback, mutableState, context), composer4), composer4, 3072, 7);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
