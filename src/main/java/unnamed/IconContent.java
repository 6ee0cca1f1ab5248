/*
 * Emits a row layout through the composer passed to render, with every branch driven by the
 * immutable fields set in the constructor. A first row node holds an optional bordered marker when
 * selected, plus the label text. In modes 0 and 1 it is followed by a row of two text fields whose
 * actions are remembered per stateKey. When an icon request is also present, a second row follows
 * with three text fields wired to the supplied actions; otherwise a 56-unit spacer takes its
 * place. Each node is opened with startNode, then created or reused, given its setters, and closed
 * with endGroup(true) before its enclosing group closes.
 */
package unnamed;

import kotlin.Unit;

public final class IconContent implements TriFunction {
    /**
     * Gates both fields of the editing row, and the second one only together with showTrailing.
     */
    public final boolean enabled;
    /**
     * Only the values 0 and 1 produce the editing row and, with a non-null icon, the icon row; any
     * other value yields an empty group and a spacer.
     */
    public final int mode;
    public final boolean selected;
    /**
     * Only tested against null in render, to decide whether the three-field row is drawn.
     */
    public final AddEntryRequest icon;
    public final String label;
    /**
     * Keys the remembered StateAction objects; a different instance forces both to be rebuilt on
     * the next render.
     */
    public final Transform stateKey;
    /**
     * Required, in addition to the other gate, for the last field of each row to be enabled.
     */
    public final boolean showTrailing;
    /**
     * This and the next two actions are passed unchanged to the three fields of the icon row.
     */
    public final Action primaryState;
    public final Action secondaryState;
    public final Action tertiaryState;

    public IconContent(int mode, AddEntryRequest icon, boolean selected, String label, Transform stateKey, boolean enabled, boolean showTrailing, Action primaryState, Action secondaryState, Action tertiaryState) {
        this.mode = mode;
        this.icon = icon;
        this.selected = selected;
        this.label = label;
        this.stateKey = stateKey;
        this.enabled = enabled;
        this.showTrailing = showTrailing;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
    }

    @Override
    public final Object render(Object scope, Object composer, Object flags) {
        // The three untyped arguments are cast to Scope, Composer and Integer flag bits; any other
        // argument types throw ClassCastException.
        Scope scope1 = (Scope)scope;
        Composer composer1 = (Composer) composer;
        int flagBits = (Integer) flags;
        Utils.checkPair(-3334663978265838318L, scope1, -3334664072755118830L);
        // The body runs only when this call returns true; otherwise the else branch jumps to the
        // group end. With flags 16, it receives 0 and false, since 16 & 17 equals 16.
        if (composer1.shouldSkip(flagBits & 1, (flagBits & 17) != 16)) {
            Modifier modifier = Insets2.insets(Sizing.sized(Sizing.standard, 32.0F), 16.0F, 0.0F, 2);
            Alignment ALIGNMENT = ChatUiHelper.CENTER_VERTICAL;
            ComposeHelpers.decodeString(-3334664545201521390L);
            RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(ComposeSupport.smallPool3, ALIGNMENT, composer1, 48);
            ComposeHelpers.decodeString(-3334664991878120174L);

            // Long.hashCode folds the 64-bit composer key to an int by XOR-ing its halves; the
            // result is stored on the node through HashSetter.
            int hashCode = Long.hashCode(composer1.key);
            LocalMap density = composer1.density();
            Modifier modifierBuild = JsonFactory.build(composer1, modifier);

            Key key = Keys.NodeKey;
            ComposeHelpers.decodeString(-3334665348360405742L);

            // Create the row node or reuse the existing one
            composer1.startNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setters below update it.
            if (composer1.inserting) {
                composer1.createNode(key);
            } else {
                composer1.reuseNode();
            }
            Fields.set(Keys.SizeSetter, composer1, rowMeasurePolicy);
            Fields.set(Keys.DensitySetter, composer1, density);
            Fields.set(Keys.HashSetter, composer1, Integer.valueOf(hashCode));
            NodeSetter content = Keys.ContentSetter;
            Fields.setContent(composer1, content);
            NodeSetter content2 = Keys.ChildrenSetter;
            Fields.set(content2, composer1, modifierBuild);
            ComposeHelpers.decodeString(-3334665700547724014L);

            ComposeHelpers.decodeString(-3334665812216873710L);

            boolean isSelected = this.selected;
            Colors colorScheme = Colors.Scheme;

            // The selected branch emits an 18-unit bordered box and an 8-unit spacer; the other
            // branch opens and closes an empty group, so both paths leave one group here.
            if (isSelected) {
                composer1.startGroup(-831712183);
                ComposeHelpers.decodeString(-3334666108569617134L);

                Modifier modifierSizeOf = Sizing.sizeOf(colorScheme, 18.0F);
                ComposeHelpers.decodeString(-3334775527156450030L);

                Client client = Constants3.Client;
                ComposeHelpers.decodeString(-3334776055437427438L);

                BorderStroke borderStroke = ((Sizes) composer1.consume(client)).BorderColor;
                // The border is 2.0 wide, and its stroke is the BorderColor value read from the
                // Client local.
                Borders.border(modifierSizeOf, borderStroke, 2.0F, 0L, 0, 0.0F, composer1, 390, 56);
                ResultHolder2.spacer(composer1, Sizing.widthOf(colorScheme, 8.0F));
                composer1.endGroup(false);
            } else {
                composer1.startGroup(-831454635);
                composer1.endGroup(false);
            }

            Spec spec = new Spec(1.0F, true);
            ComposeHelpers.decodeString(-3334777717589770990L);
            Client client = Constants3.Client;
            ComposeHelpers.decodeString(-3334778314590225134L);

            // The label width comes from the MaxWidth value of the same Client local, and its
            // style is derived from the theme's body typography.
            long maxWidth = ((Sizes) composer1.consume(client)).MaxWidth;
            SnapshotStateList typographyCache = ((Theme) composer1.consume(LocalTheme.Typography)).Typography;
            Builder2 builderCreate = Builder2.create(typographyCache.BodyStyle, 0L, 0L, null, null, FloatUtils.packIntAsFloat(0), 0L, null, 16777087);
            Logger.log(this.label, spec, maxWidth, 0L, null, null, 0L, 0L, 2, false, 1, 0, builderCreate, composer1, 0, 24960, 110584);
            // Closes the outer row node, so the mode-dependent rows below are emitted after it
            // rather than inside it.
            composer1.endGroup(true);
            int currentMode = this.mode;
            boolean trailing = this.showTrailing;
            // The editing row is shown only in modes 0 and 1
            if (currentMode == 0 || currentMode == 1) {
                // This second row node is built like the outer one, but with a 52-unit size and an
                // ArrangementSpec of 8.
                composer1.startGroup(-577314448);
                ComposeHelpers.decodeString(-3334666301843145454L);

                Modifier modifierInsetsOffset = Insets2.insetsOffset(Sizing.sized(Sizing.standard, 52.0F), 12.0F, 2.0F);
                ArrangementSpec RoundedCornerShape = new ArrangementSpec(8.0F, true, new SpacingAlignment(4));
                ComposeHelpers.decodeString(-3334666370562622190L);

                RowMeasurePolicy remember = Memoizer.remember(RoundedCornerShape, ALIGNMENT, composer1, 54);
                ComposeHelpers.decodeString(-3334666817239220974L);

                int hashCode2 = Long.hashCode(composer1.key);
                LocalMap density2 = composer1.density();
                Modifier modifierBuild2 = JsonFactory.build(composer1, modifierInsetsOffset);
                ComposeHelpers.decodeString(-3334667173721506542L);

                composer1.startNode();
                if (composer1.inserting) {
                    composer1.createNode(key);
                } else {
                    composer1.reuseNode();
                }
                Fields.set(Keys.SizeSetter, composer1, remember);
                Fields.set(Keys.DensitySetter, composer1, density2);
                // The hash and content setters are applied in one call here, where the outer row
                // used separate Fields calls.
                Utils.applyBoth(hashCode2, composer1, Keys.HashSetter, composer1, content);
                Fields.set(content2, composer1, modifierBuild2);
                ComposeHelpers.decodeString(-3334667525908824814L);

                ComposeHelpers.decodeString(-3334667637577974510L);

                String decodeString17 = ComposeHelpers.decodeString(-3334668002650194670L);

                TextStyle rememberTextStyle = ComposeUiHelpers.rememberTextStyle();
                ComposeHelpers.decodeString(-3334668015535096558L);

                Transform key2 = this.stateKey;
                boolean changedInstance = composer1.changedInstance(key2);
                Object next = composer1.rememberedValue();
                NullValue nullValue = EmptyValues.nullValue;
                // The action is cached in the composer slot. It is rebuilt only when stateKey is a
                // different instance or the slot still holds the empty sentinel, so recompositions
                // with the same key reuse the same Action.
                if (changedInstance || next == nullValue) {
                    next = new StateAction(key2, 5);
                    composer1.updateRememberedValue(next);
                }
                Action action3 = (Action) next;
                boolean isEnabled = this.enabled;
                // The first field's enabled state depends on enabled alone.
                Constants3.textField(decodeString17, rememberTextStyle, action3, isEnabled, null, false, composer1, 1572918, 16);
                String decodeString19 = ComposeHelpers.decodeString(-3334668165858951918L);

                TextStyle textStyleRememberLabelStyle = StatusBase.labelStyle();
                ComposeHelpers.decodeString(-3334668191628755694L);

                boolean changedInstance2 = composer1.changedInstance(key2);
                Object next2 = composer1.rememberedValue();
                if (changedInstance2 || next2 == nullValue) {
                    // Same caching with variant 6. Both actions read key2, so one changed stateKey
                    // rebuilds both.
                    next2 = new StateAction(key2, 6);
                    composer1.updateRememberedValue(next2);
                }
                // Needs both flags: enabled true with showTrailing false gives a disabled field.
                Constants3.textField(decodeString19, textStyleRememberLabelStyle, (Action) next2, isEnabled && trailing, null, false, composer1, 54, 48);
                // endGroup(true) closes this row's node, and endGroup(false) closes the group
                // opened for this branch.
                composer1.endGroup(true);
                composer1.endGroup(false);
            } else {
                composer1.startGroup(-576506247);
                composer1.endGroup(false);
            }

            // Needs a non-null icon as well as mode 0 or 1. If either check fails, the else branch
            // emits a 56-unit spacer instead.
            if (icon != null && (currentMode == 0 || currentMode == 1)) {
                composer1.startGroup(-576414549);
                ComposeHelpers.decodeString(-3334668341952611054L);
                Modifier modifierInsetsOffset2 = Insets2.insetsOffset(Sizing.sized(Sizing.standard, 56.0F), 12.0F, 4.0F);
                ArrangementSpec RoundedCornerShape2 = new ArrangementSpec(6.0F, true, new SpacingAlignment(4));
                ComposeHelpers.decodeString(-3334668414967055086L);

                RowMeasurePolicy remember2 = Memoizer.remember(RoundedCornerShape2, ALIGNMENT, composer1, 54);
                ComposeHelpers.decodeString(-3334668861643653870L);

                int hashCode3 = Long.hashCode(composer1.key);
                LocalMap density3 = composer1.density();
                Modifier modifierBuild3 = JsonFactory.build(composer1, modifierInsetsOffset2);
                ComposeHelpers.decodeString(-3334669218125939438L);

                composer1.startNode();
                if (composer1.inserting) {
                    composer1.createNode(key);
                } else {
                    composer1.reuseNode();
                }
                Fields.set(Keys.SizeSetter, composer1, remember2);
                Fields.set(Keys.DensitySetter, composer1, density3);
                Utils.applyBoth(hashCode3, composer1, Keys.HashSetter, composer1, content);
                Fields.set(content2, composer1, modifierBuild3);
                ComposeHelpers.decodeString(-3334669570313257710L);

                ComposeHelpers.decodeString(-3334669681982407406L);

                String decodeString27 = ComposeHelpers.decodeString(-3334669986925085422L);

                TextStyle rememberStrokeStyle = BaseDispatcher.rememberStrokeStyle();
                // In this row, editability follows only from selected being false; enabled is not
                // consulted.
                boolean editable = true ^ this.selected;
                Constants3.textField(decodeString27, rememberStrokeStyle, this.primaryState, editable, null, false, composer1, 1572918, 16);
                Constants3.textField(ComposeHelpers.decodeString(-3334669999809987310L), IconsKt.getSaveIcon(), this.secondaryState, editable, null, false, composer1, 1572918, 16);
                String decodeString28 = ComposeHelpers.decodeString(-3334670012694889198L);

                TextStyle textStyleRememberLabelStyle2 = StatusBase.labelStyle();
                // ^ binds tighter than &&, so this reads (!selected) && showTrailing. For example,
                // selected false with showTrailing true gives true; every other combination gives
                // false.
                boolean trailingEditable = true ^ this.selected && trailing;
                Constants3.textField(decodeString28, textStyleRememberLabelStyle2, this.tertiaryState, trailingEditable, null, false, composer1, 54, 48);
                composer1.endGroup(true);
                composer1.endGroup(false);
            } else {
                composer1.startGroup(-575378653);
                ComposeHelpers.decodeString(-3334670025579791086L);

                ResultHolder2.spacer(composer1, Sizing.sized(colorScheme, 56.0F));
                composer1.endGroup(false);
            }
        } else {
            // When skipped, none of the rows, fields or spacers above are emitted on this pass.
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
