/*
 * Renders the body of one book entry as a composable lambda. It draws a title line, a details line
 * ending in the duration, an optional summary line, a row of six icon buttons, and two inline
 * editors. Each editor appears only when a shared state holds this entry's label. The constructor
 * captures the entry, its callbacks and its mutable states. The composer calls invoke with a
 * scope, itself and change flags, and invoke either emits everything or skips the group. Each
 * click handler is remembered in the composer and rebuilt only when one of its captured inputs
 * changes.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collection;

/**
 * Implements the three-argument function the composer calls. The instance holds no state of its
 * own beyond the final fields, so all state that changes between passes lives in the MutableState
 * objects and the composer's slots.
 */
public final class FileActionsRenderer implements TriFunction {
    public final SuspendFunction2 actionHandler;
    public final BookRecord info;
    /**
     * When true, it disables the primary, tertiary, edit, folder and delete buttons, and it also
     * disables the secondary button.
     */
    public final boolean isReadOnly;
    /**
     * Affects only the secondary button, which is enabled only when this is true and isReadOnly is
     * false.
     */
    public final boolean isVisible;
    public final MutableState sourceState;
    /**
     * Holds the text typed into the description editor. It is read both to fill the field and to
     * decide whether the confirm button is enabled.
     */
    public final MutableState descriptionState;
    /**
     * Selects which entry shows the description editor. The editor appears for this entry only
     * while the value equals this entry's label.
     */
    public final MutableState titleState;
    public final MutableState hintState;
    public final Transform onDismiss;
    public final Transform onPrimary;
    public final Transform onSecondary;
    public final Transform onTertiary;
    /**
     * Captured only by the save handler of the source and hint editor, together with the entry,
     * the hint, the source and the path states.
     */
    public final TriFunction parentRenderer;
    /**
     * Selects which entry shows the source and hint editors. The editors appear only while the
     * value equals this entry's label.
     */
    public final MutableState pathState;

    /**
     * Parameters arrive in a different order from the field declarations. Several share a type
     * (four Transforms and five MutableStates), so a caller that swaps two of them still compiles
     * but wires the wrong callback or state.
     */
    public FileActionsRenderer(
        BookRecord info,
        MutableState sourceState,
        boolean isReadOnly,
        Transform onPrimary,
        boolean isVisible,
        Transform onSecondary,
        Transform onTertiary,
        MutableState titleState,
        MutableState descriptionState,
        MutableState pathState,
        MutableState hintState,
        Transform onDismiss,
        SuspendFunction2 actionHandler,
        TriFunction parentRenderer
    ) {
        this.info = info;
        this.sourceState = sourceState;
        this.isReadOnly = isReadOnly;
        this.onPrimary = onPrimary;
        this.isVisible = isVisible;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.pathState = pathState;
        this.hintState = hintState;
        this.onDismiss = onDismiss;
        this.actionHandler = actionHandler;
        this.parentRenderer = parentRenderer;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Scope scope = (Scope) p1;
        Composer composer = (Composer) p2;
        // The third argument carries the composer's change bit flags, boxed as a Number.
        int changed = ((Number) p3).intValue();
        PoolKind defaultArrangement = ComposeSupport.smallPool3;
        ErrorReporter3.checkPair(-3335084107671765742L, scope, -3335084210750980846L);
        // The body runs unless the masked flags equal exactly 16 (bit 4 set, bit 0 clear), and
        // even then only if the composer agrees. For example, changed = 17 gives (17 & 0x11) = 17,
        // which is not 16, so the body is asked to run. changed = 16 lets the composer skip the
        // group, which falls through to skipCurrentGroup at the end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            BookRecord book = this.info;
            String title = book.title;
            String label = book.label;
            Collection extras = book.extras;
            // The subtitle may be null, while extras is used without a null check, so the entry
            // must supply a non-null collection.
            String subtitle = book.subtitle;

            // Title line
            long titleColor = Timing.currentTime(composer);
            LocalKey themeKey = ClientHolder.client;
            // Shows the title in the body style with the primary colour, limited by the trailing
            // arguments to a single line.
            Logger.log(title, null, titleColor, 0L, null, null, 0L, 0L, 2, false, 1, 0,
                    Builder2.build(((Theme) composer.consume(themeKey)).typography.bodyStyle,
                    0L, 0L, Palette.PRIMARY, null, TextAlignment.box(0), 0L, null, 16777083),
                    composer, 0, 24960, 110586);

            // Details line, ending with the duration in seconds
            StringBuilder builder = new StringBuilder();
            // The format and details are appended before the duration, so the duration is always
            // the last part of this line.
            StringSupport.appendLabeled(builder, book.format, -3335085198593458926L);
            StringSupport.appendLabeled(builder, book.details, -3335085215773328110L);
            // The duration is converted from milliseconds with floating-point division. For
            // example, 2500 becomes "2.5s" and 3000 becomes "3.0s".
            Logger.log(builder.append(book.durationMs / 1000.0).append('s').toString(), null,
                    Timing.lastUpdate(composer), 0L, null, null, 0L, 0L, 2, false, 1, 0,
                    Builder2.build(((Theme) composer.consume(themeKey)).typography.captionStyle,
                    0L, 0L, null, null, TextAlignment.box(0), 0L, null, 16777087), composer, 0, 24960,
                    110586);

            // The summary line appears when the subtitle has non-blank text or when extras is
            // non-empty. A blank subtitle together with empty extras takes the empty branch.
            if (subtitle != null && !StringUtils.isBlank(subtitle) || !extras.isEmpty()) {
                // Each branch opens a replace group with its own key, so switching between showing
                // and hiding the summary replaces the slots instead of misaligning them.
                composer.startReplaceGroup(601331690);
                ComposeHelpers.decodeString(-3335085232953197294L);
                StringBuilder summary = new StringBuilder();
                if (subtitle != null) {
                    // A blank subtitle is treated like a missing one, so it adds nothing to the
                    // summary.
                    if (StringUtils.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle != null) {
                        summary.append(ComposeHelpers.decodeString(-3335085430521692910L).concat(subtitle));
                    }
                }
                if (!extras.isEmpty()) {
                    // The separator is added only when the subtitle already wrote something, so a
                    // summary made only of extras has no leading separator.
                    if (summary.length() > 0) {
                        summary.append(ComposeHelpers.decodeString(-3335085447701562094L));
                    }
                    summary.append(ListUtils.join(book.extras,
                            ComposeHelpers.decodeString(-3335085464881431278L),
                            ComposeHelpers.decodeString(-3335085477766333166L), null, null, 60));
                }
                // Unlike the title and details lines, which use a limit of 1, this summary line
                // passes 2 where those calls pass 1, apparently allowing up to two lines.
                Logger.log(summary.toString(), null, Timing.lastUpdate(composer), 0L, null,
                        null, 0L, 0L, 2, false, 2, 0,
                        Builder2.build(((Theme) composer.consume(themeKey)).typography.captionStyle,
                        0L, 0L, null, null, TextAlignment.box(0), 0L, null, 16777087), composer, 0,
                        24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(602017441);
                composer.endGroup(false);
            }

            // Row of action buttons
            Modifier modifier = Modifiers.EMPTY;
            PoolKind rowArrangement = ComposeSupport.smallPool2;
            VerticalAlignment centerVertical = ChatUiHelper.CENTER_VERTICAL;
            ComposeHelpers.decodeString(-3335085486356267758L);
            // The row arranges the action buttons centred on the vertical axis.
            MeasurePolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertical, composer, 54);
            ComposeHelpers.decodeString(-3335085933032866542L);
            // The key hash, the local map and the materialized modifier are captured before the
            // node starts, then written into the node's slots below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            MaterializedModifier materialized = ModifierSupport.materialize(composer, modifier);
            ConstantsHolder2.DEFAULT.getClass();
            NodeFactory constructor = Keys.restoreKey;
            ComposeHelpers.decodeString(-3335086289515152110L);
            composer.skipGroup();
            // On the first composition a new layout node is created from the factory. On later
            // passes the existing node is reused, and only its slots are updated.
            if (composer.inserting) {
                composer.startNode(constructor);
            } else {
                composer.useNode();
            }
            SlotSetter setPolicy = Keys.SLOT_A;
            // The slots are written in the order policy, local map, key hash and flag, then
            // modifier. The edit and hint rows below repeat this sequence with the same setters.
            Fields.setSlot(setPolicy, composer, rowPolicy);
            SlotSetter setLocalMap = Keys.SLOT_B;
            Fields.setSlot(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            SlotSetter setKeyHash = Keys.SLOT_C;
            Fields.setSlot(setKeyHash, composer, boxedKeyHash);
            FlagSetter keyHashFlag = Keys.SLOT_D;
            Fields.setFlag(composer, keyHashFlag);
            SlotSetter setModifier = Keys.SLOT_E;
            Fields.setSlot(setModifier, composer, materialized);
            ComposeHelpers.decodeString(-3335086641702470382L);
            ComposeHelpers.decodeString(-3335086753371620078L);

            IconVector primaryIcon = BaseDispatcher.create();
            String primaryPrefix = ComposeHelpers.decodeString(-3335087779868803822L);
            String bookTitle = book.title;
            String primaryDescription = primaryPrefix + bookTitle;
            boolean isReadOnly = this.isReadOnly;
            boolean enabled = !isReadOnly;
            ComposeHelpers.decodeString(-3335087797048673006L);
            Transform onPrimary = this.onPrimary;
            // The | operator (rather than ||) runs both change checks on every pass, so the
            // composer sees the same sequence of checks each time.
            boolean primaryInvalid = composer.changed(onPrimary) | composer.changedValue(book);
            Object primaryClick = composer.rememberedValue();
            EmptyMarker empty = Markers.EMPTY;
            // The EMPTY marker means nothing is remembered yet, as on the first pass, so a handler
            // is built then as well as whenever the callback or the book changes.
            if (primaryInvalid || primaryClick == empty) {
                // The trailing integer is passed through to the bundle. The same class wraps the
                // primary, secondary, tertiary and delete callbacks with 0, 1, 2 and 3.
                primaryClick = new ActionBundle(onPrimary, book, 0);
                composer.updateRemembered(primaryClick);
            }
            ActionButtons.iconButton(primaryIcon, primaryDescription, (ClickHandler) primaryClick, null, enabled, 0L,
                    composer, 0, 40);

            IconVector secondaryIcon = StatusBase.createItem();
            String secondaryDescription = StringSupport.prefixed(-3335087947372528366L, new StringBuilder(), bookTitle);
            // This is the only action button that also depends on isVisible, and it takes a
            // highlight colour instead of the default 0L.
            boolean secondaryEnabled = !isReadOnly && isVisible;
            long secondaryColor = Timing.highlight(composer);
            ComposeHelpers.decodeString(-3335087964552397550L);
            Transform onSecondary = this.onSecondary;
            boolean secondaryInvalid = composer.changed(onSecondary) | composer.changedValue(book);
            Object secondaryClick = composer.rememberedValue();
            if (secondaryInvalid || secondaryClick == empty) {
                secondaryClick = new ActionBundle(onSecondary, book, 1);
                composer.updateRemembered(secondaryClick);
            }
            ActionButtons.iconButton(secondaryIcon, secondaryDescription, (ClickHandler) secondaryClick, null,
                    secondaryEnabled, secondaryColor, composer, 0, 8);

            IconVector tertiaryIcon = ComposeSupport.createDownloadIcon();
            String tertiaryDescription = StringSupport.prefixed(-3335088114876252910L, new StringBuilder(), bookTitle);
            ComposeHelpers.decodeString(-3335088132056122094L);
            Transform onTertiary = this.onTertiary;
            boolean tertiaryInvalid = composer.changed(onTertiary) | composer.changedValue(book);
            Object tertiaryClick = composer.rememberedValue();
            if (tertiaryInvalid || tertiaryClick == empty) {
                tertiaryClick = new ActionBundle(onTertiary, book, 2);
                composer.updateRemembered(tertiaryClick);
            }
            ActionButtons.iconButton(tertiaryIcon, tertiaryDescription, (ClickHandler) tertiaryClick, null, enabled,
                    0L, composer, 0, 40);

            // The edit icon is built once and cached
            IconVector editIcon = EditIcon.cached;
            if (editIcon == null) {
                // The path is drawn in a 960 by 960 viewport that is scaled onto a 24 by 24 icon.
                IconBuilder iconBuilder = new IconBuilder("edit", 24.0F, 24.0F, 960.0F, 960.0F, 0L, 0, false,
                        224);
                SolidBrush brush = new SolidBrush(ColorUtils.fromArgb(4278190080L));
                int fillType = FillTypes.DEFAULT;
                ListBuilder path = new ListBuilder();
                path.moveTo(200.0F, 760.0F);
                path.horizontalLineToRelative(57.0F);
                path.lineToRelative(391.0F, -391.0F);
                path.lineToRelative(-57.0F, -57.0F);
                path.lineToRelative(-391.0F, 391.0F);
                path.verticalLineToRelative(57.0F);
                path.close();
                path.moveToRelative(-80.0F, 80.0F);
                path.verticalLineToRelative(-170.0F);
                path.lineToRelative(528.0F, -527.0F);
                path.quadToRelative(12.0F, -11.0F, 26.5F, -17.0F);
                path.reflectiveQuadToRelative(30.5F, -6.0F);
                path.quadToRelative(16.0F, 0.0F, 31.0F, 6.0F);
                path.reflectiveQuadToRelative(26.0F, 18.0F);
                path.lineToRelative(55.0F, 56.0F);
                path.quadToRelative(12.0F, 11.0F, 17.5F, 26.0F);
                path.reflectiveQuadToRelative(5.5F, 30.0F);
                path.quadToRelative(0.0F, 16.0F, -5.5F, 30.5F);
                path.reflectiveQuadTo(817.0F, 313.0F);
                path.lineTo(290.0F, 840.0F);
                path.horizontalLineTo(120.0F);
                path.close();
                path.moveToRelative(640.0F, -584.0F);
                path.lineToRelative(-56.0F, -56.0F);
                path.lineToRelative(56.0F, 56.0F);
                path.close();
                path.moveToRelative(-141.0F, 85.0F);
                path.lineToRelative(-28.0F, -29.0F);
                path.lineToRelative(57.0F, 57.0F);
                path.lineToRelative(-29.0F, -28.0F);
                path.close();
                // All four subpaths are added as one path with a single solid brush.
                IconBuilder.addPath(iconBuilder, path.nodes, brush);
                editIcon = iconBuilder.build();
                EditIcon.cached = editIcon;
            }
            String editDescription = StringSupport.prefixed(-3335088282379977454L, new StringBuilder(), bookTitle);
            ComposeHelpers.decodeString(-3335088303854813934L);
            MutableState titleState = this.titleState;
            // The edit handler depends on the title and description states, not on a callback. A
            // change to either state or to the book rebuilds it.
            boolean editInvalid = composer.changed(titleState) | composer.changedValue(book);
            MutableState descriptionState = this.descriptionState;
            boolean editStateInvalid = editInvalid | composer.changed(descriptionState);
            Object editClick = composer.rememberedValue();
            if (editStateInvalid || editClick == empty) {
                // Captures the book and both states, so clicking the button can write into the
                // shared states that decide whether this entry's description editor is shown.
                editClick = new SwitchingInvoker(book, titleState, descriptionState, 9);
                composer.updateRemembered(editClick);
            }
            ActionButtons.iconButton(editIcon, editDescription, (ClickHandler) editClick, null, enabled, 0L,
                    composer, 0, 40);

            IconVector folderIcon = FolderIcon.create();
            StringBuilder pathDescriptionBuilder = new StringBuilder();
            StringSupport.appendPrefixed(-3335088454178669294L, pathDescriptionBuilder, bookTitle);
            // This description is built from a prefix, the title and a suffix, unlike the others,
            // which use only a prefix and the title.
            String pathDescription = pathDescriptionBuilder.append(ComposeHelpers.decodeString(-3335088471358538478L))
                    .toString();
            ComposeHelpers.decodeString(-3335088505718276846L);
            MutableState pathState = this.pathState;
            boolean pathInvalid = composer.changed(pathState) | composer.changedValue(book);
            MutableState sourceState = this.sourceState;
            boolean pathSourceInvalid = pathInvalid | composer.changed(sourceState);
            MutableState hintState = this.hintState;
            // The folder handler is rebuilt when the path, source or hint state changes, or when
            // the book changes.
            boolean pathHintInvalid = pathSourceInvalid | composer.changed(hintState);
            Object pathClick = composer.rememberedValue();
            if (pathHintInvalid || pathClick == empty) {
                pathClick = new QuadInvoker(book, pathState, sourceState, hintState);
                composer.updateRemembered(pathClick);
            }
            ClickHandler pathHandler = (ClickHandler) pathClick;
            // Kept under the readable type for the later check that decides whether the source and
            // hint editors are shown.
            ReadableState readablePath = pathState;
            ActionButtons.iconButton(folderIcon, pathDescription, pathHandler, null, enabled, 0L, composer, 0, 40);

            IconVector deleteIcon = DeleteIcon.create();
            String deleteDescription = StringSupport.prefixed(-3335088656042132206L, new StringBuilder(), bookTitle);
            long deleteColor = Timing.warning(composer);
            ComposeHelpers.decodeString(-3335088673222001390L);
            Transform onDismiss = this.onDismiss;
            boolean deleteInvalid = composer.changed(onDismiss) | composer.changedValue(book);
            Object deleteClick = composer.rememberedValue();
            if (deleteInvalid || deleteClick == empty) {
                deleteClick = new ActionBundle(onDismiss, book, 3);
                composer.updateRemembered(deleteClick);
            }
            ActionButtons.iconButton(deleteIcon, deleteDescription, (ClickHandler) deleteClick, null, enabled,
                    deleteColor, composer, 0, 8);
            // Closes the action row node. It must come before the editor groups so they become
            // siblings of the row rather than children.
            composer.endGroup(true);

            int defaultFlags = ComposeFlags.DEFAULT;
            // Description editor, shown while this entry's label is the one being edited
            boolean editingDescription = ObjectUtils.equals((String) titleState.getValue(), label);
            FillModifier fillModifier = FillModifier.INSTANCE;
            if (editingDescription) {
                // The editor and the empty branch use distinct replace-group keys, so the slots
                // stay aligned when the editor toggles.
                composer.startReplaceGroup(604536842);
                ComposeHelpers.decodeString(-3335088823545856750L);
                ComposeHelpers.decodeString(-3335088896560300782L);
                MeasurePolicy editRowPolicy = RowPolicies.measurePolicy(defaultArrangement, centerVertical, composer, 48);
                ComposeHelpers.decodeString(-3335089343236899566L);
                int editKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap editLocalMap = composer.currentLocalMap();
                // The edit row fills the available width, and the weight below lets the text field
                // take the space the confirm button leaves.
                MaterializedModifier editModifier = ModifierSupport.materialize(composer, fillModifier);
                ComposeHelpers.decodeString(-3335089699719185134L);
                composer.skipGroup();
                if (composer.inserting) {
                    composer.startNode(constructor);
                } else {
                    composer.useNode();
                }
                Fields.setSlot(setPolicy, composer, editRowPolicy);
                Fields.setSlot(setLocalMap, composer, editLocalMap);
                ErrorReporter3.applyKeyHash(editKeyHash, composer, setKeyHash, composer, keyHashFlag);
                Fields.setSlot(setModifier, composer, editModifier);
                ComposeHelpers.decodeString(-3335090051906503406L);
                ComposeHelpers.decodeString(-3335090163575653102L);
                String description = (String) descriptionState.getValue();
                WeightModifier weight = new WeightModifier(1.0F, true);
                CornerShape shape = Shapes.rounded(12.0F);
                FieldColors colors = ActionButtons.fieldColors(composer);
                ComposeHelpers.decodeString(-3335090657496892142L);
                boolean descriptionChanged = composer.changed(descriptionState);
                Object onDescriptionChange = composer.rememberedValue();
                if (descriptionChanged || onDescriptionChange == empty) {
                    // The integer tells the setters for the description, source and hint states
                    // apart (0, 1 and 2), and each is remembered per state.
                    onDescriptionChange = new StateSetter(descriptionState, 0);
                    composer.updateRemembered(onDescriptionChange);
                }
                InputField.render(description, (Transform) onDescriptionChange, weight, false, null,
                        FieldLabels.DESCRIPTION, null, null, null, null, null, null, true, 0, 0, shape, colors,
                        composer, 1572864, 12582912, 1966008);
                IconVector confirmIcon = CheckIcon.create();
                // Confirming is possible only when the description has non-blank text. An empty or
                // whitespace-only value disables the button.
                boolean canConfirm = !StringUtils.isBlank((String) descriptionState.getValue());
                long confirmColor = Timing.highlight(composer);
                String confirmDescription = ComposeHelpers.decodeString(-3335090807820747502L);
                ComposeHelpers.decodeString(-3335090833590551278L);
                SuspendFunction2 actionHandler = this.actionHandler;
                // The confirm handler captures the suspend action handler, the book and both
                // states, and is rebuilt if any of them changes.
                boolean confirmInvalid = composer.changed(actionHandler) | composer.changedValue(book)
                        | composer.changed(descriptionState) | composer.changed(titleState);
                Object confirmClick = composer.rememberedValue();
                if (confirmInvalid || confirmClick == empty) {
                    confirmClick = new QuadInvoker(actionHandler, book, descriptionState, titleState);
                    composer.updateRemembered(confirmClick);
                }
                ActionButtons.iconButton(confirmIcon, confirmDescription, (ClickHandler) confirmClick, null,
                        canConfirm, confirmColor, composer, 48, 8);
                // Closes the row node before the replace group, matching the order in which they
                // were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(605573761);
                composer.endGroup(false);
            }

            // Source and hint editors, shown while this entry's label is the selected path
            if (ObjectUtils.equals((String) readablePath.getValue(), label)) {
                composer.startReplaceGroup(605669055);
                ComposeHelpers.decodeString(-3335090983914406638L);
                // The source field sits outside the hint row and uses the plain modifier, so it is
                // laid out above the row rather than beside the hint.
                String source = (String) sourceState.getValue();
                CornerShape sourceShape = Shapes.rounded(12.0F);
                FieldColors sourceColors = ActionButtons.fieldColors(composer);
                ComposeHelpers.decodeString(-3335091254497346286L);
                boolean sourceChanged = composer.changed(sourceState);
                Object onSourceChange = composer.rememberedValue();
                if (sourceChanged || onSourceChange == empty) {
                    onSourceChange = new StateSetter(sourceState, 1);
                    composer.updateRemembered(onSourceChange);
                }
                InputField.render(source, (Transform) onSourceChange, modifier, false, null, FieldLabels.SOURCE,
                        null, null, null, null, null, null, true, 0, 0, sourceShape, sourceColors, composer, 1573248,
                        12582912, 1966008);
                ComposeHelpers.decodeString(-3335091404821201646L);
                MeasurePolicy hintRowPolicy = RowPolicies.measurePolicy(defaultArrangement, centerVertical, composer, 48);
                ComposeHelpers.decodeString(-3335091851497800430L);
                int hintKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap hintLocalMap = composer.currentLocalMap();
                MaterializedModifier hintModifier = ModifierSupport.materialize(composer, fillModifier);
                ComposeHelpers.decodeString(-3335092207980085998L);
                composer.skipGroup();
                if (composer.inserting) {
                    composer.startNode(constructor);
                } else {
                    composer.useNode();
                }
                Fields.setSlot(setPolicy, composer, hintRowPolicy);
                Fields.setSlot(setLocalMap, composer, hintLocalMap);
                ErrorReporter3.applyKeyHash(hintKeyHash, composer, setKeyHash, composer, keyHashFlag);
                Fields.setSlot(setModifier, composer, hintModifier);
                ComposeHelpers.decodeString(-3335092560167404270L);
                ComposeHelpers.decodeString(-3335092671836553966L);
                // The hint field takes the row's spare width through a weight of 1, in the same
                // way as the description field.
                String hint = (String) hintState.getValue();
                WeightModifier hintWeight = new WeightModifier(1.0F, true);
                CornerShape hintShape = Shapes.rounded(12.0F);
                FieldColors hintColors = ActionButtons.fieldColors(composer);
                ComposeHelpers.decodeString(-3335093165757793006L);
                boolean hintChanged = composer.changed(hintState);
                Object onHintChange = composer.rememberedValue();
                if (hintChanged || onHintChange == empty) {
                    onHintChange = new StateSetter(hintState, 2);
                    composer.updateRemembered(onHintChange);
                }
                InputField.render(hint, (Transform) onHintChange, hintWeight, false, null, FieldLabels.HINT,
                        null, null, null, null, null, null, true, 0, 0, hintShape, hintColors, composer, 1572864,
                        12582912, 1966008);
                IconVector saveIcon = CheckIcon.create();
                String saveDescription = ComposeHelpers.decodeString(-3335093316081648366L);
                ComposeHelpers.decodeString(-3335093350441386734L);
                // The save handler is rebuilt when the hint state, the parent renderer, the book,
                // the source state or the path state changes. The fields are read again here, but
                // they are the same final values as before.
                boolean hintInvalid = composer.changed(hintState);
                TriFunction parentRenderer = this.parentRenderer;
                boolean rendererInvalid = hintInvalid | composer.changed(parentRenderer);
                BookRecord currentBook = this.info;
                boolean bookInvalid = rendererInvalid | composer.changedValue(currentBook);
                MutableState currentSource = this.sourceState;
                boolean sourceInvalid = bookInvalid | composer.changed(currentSource);
                MutableState currentPath = this.pathState;
                boolean saveInvalid = sourceInvalid | composer.changed(currentPath);
                Object saveClick = composer.rememberedValue();
                if (saveInvalid || saveClick == empty) {
                    saveClick = new PentaInvoker(parentRenderer, currentBook, hintState, currentSource,
                            currentPath, 1);
                    composer.updateRemembered(saveClick);
                }
                // The save button is passed false where the other buttons pass their enabled flag.
                ActionButtons.iconButton(saveIcon, saveDescription, (ClickHandler) saveClick, null, false,
                        Timing.highlight(composer), composer, 48, 24);
                // Closes the hint row node and then the replace group, in the reverse of the order
                // they were opened.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(607177825);
                composer.endGroup(false);
            }
        } else {
            // When the composer reports nothing changed, the whole previous output is reused and
            // nothing here is re-evaluated.
            composer.skipCurrentGroup();
        }
        // Returns the Kotlin Unit instance, the expected value of a function that produces no
        // result.
        return Unit.INSTANCE;
    }
}
