/*
 * Renders one of three composable bodies, picked by the kind given at construction, and each call
 * supplies the receiver, composer and change mask as untyped arguments that each branch casts.
 * Kind 0 builds an item row from the captured spec in this order: a headline, a status line, an
 * optional progress indicator, an optional size line, an optional extra text, and then a laid-out
 * node holding up to two action entries. Those entries get their click handlers from the captured
 * controller, and the handlers are remembered across recompositions. Kinds 1 and 2 each show a
 * single text whose wording depends on whether the captured object's name matches a value read
 * from captured state. Each branch skips its work when the mask reports no change, and returns
 * Unit when it finishes.
 */
package unnamed;

import kotlin.Unit;

import java.util.Set;

/**
 * Composable lambda bodies selected by {@code kind}: {@code 0} renders an item row with its
 * progress, sizes and action buttons, {@code 1} and {@code 2} render a label chosen by a state check.
 */
public final class ComposeLambdaBody implements TriFunction {

    /**
     * Kind 0 and kind 1 each select their own branch in invoke, and every other value, negatives
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * The branch subject is an AnnotatedTextSpec for kind 0, an Account for kind 1, and a
     * BitmapSource otherwise. It is cast unchecked inside invoke, so a mismatched object fails
     * with ClassCastException only when the lambda runs.
     */
    public final Object capturedFirst;
    /**
     * For kind 0 this holds the ItemController that is passed to every action handler. For the
     * other kinds it holds a StateHolder, whose value is a Set of names for kind 1 and a single
     * String for the default branch.
     */
    public final Object capturedSecond;

    /**
     * Stores the three values as given and checks nothing, so type mismatches only appear at
     * invocation.
     */
    public ComposeLambdaBody(int kind, Object capturedFirst, Object capturedSecond) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object receiver, Object state, Object arg) {
        // Each branch that completes returns this Unit instance as its result.
        Unit ZERO = Unit.INSTANCE;

        // The inner switch folds kind into 0, 1 or 2, so for example kind 5 or kind -1 becomes 2
        // and runs the default branch.
        switch (switch (kind) {
            case 0 -> 0;
            case 1 -> 1;
            default -> 2;
        }) {
            case 0 -> {
                Scope ctx = (Scope) receiver;
                Composer composer = (Composer) state;
                int mask = ((Number) arg).intValue();

                AnnotatedTextSpec e = (AnnotatedTextSpec) capturedFirst;

                Utils.checkPair(-3334859218889179886L, ctx, -3334859321968394990L);
                // The expression is false only when bit 4 is set and bit 0 is clear. For example,
                // mask 16 gives 16 & 0x11 = 16, so it is false, while mask 17 gives 17 and mask 0
                // gives 0, so both are true. When shouldExecute rejects the pair, the branch calls
                // skipToGroupEnd instead of emitting content.
                boolean active = (mask & 0x11) != 16;
                if (composer.shouldExecute(mask & 1, active)) {
                    ContentDescriptor io = e.style;
                    Number macroAction = e.endOffset;
                    long animationController = e.startOffset;
                    Defaults7 align = e.align;

                    // The headline shows the style's category, in the theme's typography style
                    // with emphasized weight applied.
                    String category = io.category;
                    long elapsed = Timing.currentTimeMillis(composer);
                    Client styleType = ClientRegistry.client;
                    Cleaner.text(category, null, elapsed, 0L, null, null, 0L, 0L, 2, false, 1, 0,
                            StyleBuilder.build(((Theme) composer.consume(styleType)).typography.style,
                                    0L, 0L, StyleValues.emphasized, null,
                                    FloatUtils.packIntAsFloat(0),
                                    0L, null, 16777083), composer,
                            0, 24960, 110586);

                    // The status line joins the style type, the kind's description and a
                    // separator, and then appends a label chosen from the alignment's ordinal.
                    StringBuilder builder = new StringBuilder();
                    ContentDescriptor link = io;
                    String title = io.category;
                    StringUtils.append(builder, link.type, -3334860326990742254L);
                    StringBuilder contentDescription = builder.append(e.kind.description)
                            .append(ComposeHelpers.decodeString(-3334860344170611438L));
                    String stateLabel;
                    // Ordinals 0 through 7 each map to their own label. Any other ordinal calls
                    // Failures.noMatch and returns null instead of Unit.
                    switch (align.ordinal()) {
                        case 0 -> stateLabel = ComposeHelpers.decodeString(-3334880934243828462L);
                        case 1 -> stateLabel = ComposeHelpers.decodeString(-3334880947128730350L);
                        case 2 -> stateLabel = ComposeHelpers.decodeString(-3334880968603566830L);
                        case 3 -> stateLabel = ComposeHelpers.decodeString(-3334880981488468718L);
                        case 4 -> stateLabel = ComposeHelpers.decodeString(-3334880994373370606L);
                        case 5 -> stateLabel = ComposeHelpers.decodeString(-3334881007258272494L);
                        case 6 -> stateLabel = ComposeHelpers.decodeString(-3334881020143174382L);
                        case 7 -> stateLabel = ComposeHelpers.decodeString(-3334881033028076270L);
                        default -> {
                            Failures.noMatch();
                            return null;
                        }
                    }
                    Cleaner.text(contentDescription.append(stateLabel).toString(), null,
                            Timing.elapsedSince(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            StyleBuilder.build(((Theme) composer.consume(styleType)).typography.small,
                                    0L, 0L, null, null,
                                    FloatUtils.packIntAsFloat(0),
                                    0L, null, 16777087), composer,
                            0, 0, 131066);
                    composer.startReplaceGroup(-1101162638);
                    composer.endGroup(false);
                    // The flag is set only for a positive endOffset. Null leaves it false, 0 and
                    // -5 both set result to 0 and leave it false, and 2048 sets it true.
                    boolean hasTotalSize = false;
                    long result;

                    if (macroAction != null) {

                        if (macroAction.longValue() > 0L) {
                            result = macroAction.longValue();

                        } else
                            result = 0L;
                        if (result > 0) {
                            hasTotalSize = true;

                        }
                    }

                    // hasTotal carries the total only when it is positive, so the progress
                    // division below never divides by zero or by a negative.
                    Number hasTotal = null;

                    if (hasTotalSize) {

                        hasTotal = macroAction.longValue();

                    }

                    // Progress is startOffset divided by the total, clamped to the range 0 to 1.
                    // With 512 of 2048 the result is 0.25, with 3000 of 2048 the raw 1.46 becomes
                    // 1.0, and a negative startOffset gives 0.
                    Number progress = null;
                    if (hasTotal != null) {
                        double f1 = hasTotal.longValue();
                        double f = animationController;
                        float number = (float) (f / f1);

                        progress = Clamp.clamp(
                                number,
                                0.0f,
                                1.0f
                        );

                    }
                    // The remembered-value checks below compare against this sentinel to detect a
                    // slot that holds nothing yet.
                    EmptySlot nullArrangementSpec = NullValue.INSTANCE;

                    // Both outcomes open a group with a different key, so the composer can tell
                    // the with-indicator layout from the without-indicator layout across
                    // recompositions.
                    if (progress == null) {
                        composer.startReplaceGroup(-1101125935);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1101125934);
                        ComposeHelpers.decodeString(-3334860361350480622L);
                        float progressValue = progress.floatValue();
                        ComposeHelpers.decodeString(-3334860481609564910L);
                        // A new FloatSupplier is created and stored only when the progress value
                        // changed or the slot is empty. Otherwise the remembered supplier is
                        // reused.
                        boolean changed = composer.changedFloat(progressValue);
                        Object remembered = composer.rememberedValue();
                        if (changed ||
                                remembered == nullArrangementSpec) {
                            remembered = new FloatSupplier(progressValue);
                            composer.updateRememberedValue(remembered);
                        }
                        Action indicatorState = (Action) remembered;
                        // The indicator reads its value through the remembered supplier and is
                        // drawn with the default sizing plus a 6.0 padding value.
                        Drawing.draw(indicatorState,
                                Paddings.create(
                                        Sizing.defaults,
                                        0.0f,
                                        6.0f,
                                        0.0f,
                                        0.0f,
                                        13
                                ),
                                0L, 0L, 0, 0.0f, null, composer, 48);
                        composer.endGroup(false);
                    }
                    // The size line depends only on startOffset being positive, so it appears even
                    // when no total is known and no indicator was drawn.
                    int started = (animationController > 0L) ? 1 : 0;

                    if (started != 0) {
                        composer.startReplaceGroup(-1100911972);
                        ComposeHelpers.decodeString(-3334860661998191342L);
                        // The size text is built as the formatted startOffset, a separator, then
                        // the formatted total or a fallback string when endOffset is null, and
                        // finally the formatted lineHeight with a suffix. A non-null endOffset of
                        // 0 is formatted as a size rather than replaced by the fallback.
                        StringBuilder sizeText = new StringBuilder();
                        sizeText.append(ComposeHelpers.formatByteSize(animationController));
                        sizeText.append(ComposeHelpers.decodeString(-3334860833796883182L));
                        StringUtils.append(sizeText,
                                macroAction != null ? ComposeHelpers.formatByteSize(macroAction.longValue())
                                        : ComposeHelpers.decodeString(-3334860850976752366L),
                                -3334860863861654254L);
                        String contentDescription4 = sizeText.append(ComposeHelpers.formatByteSize(e.lineHeight))
                                .append(ComposeHelpers.decodeString(-3334860881041523438L))
                                .toString();

                        Cleaner.text(contentDescription4, null,
                                Timing.elapsedSince(composer),
                                0L,
                                null,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                StyleBuilder.build(((Theme) composer.consume(styleType)).typography.small,
                                        0L, 0L, null, null,
                                        FloatUtils.packIntAsFloat(0),
                                        0L, null, 16777087), composer,
                                0,
                                0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1100521806);
                        composer.endGroup(false);
                    }
                    // Each branch below opens a group with a different key, and the single
                    // endGroup after the if closes whichever group was opened.
                    String description = e.language;
                    boolean noDescription = description == null;

                    if (noDescription) {
                        composer.startReplaceGroup(-1100484545);
                    } else {
                        composer.startReplaceGroup(-1100484544);
                        ComposeHelpers.decodeString(-3334860893926425326L);
                        Cleaner.text(description,
                                null,
                                Timing.timestampOf(composer),
                                0L,
                                null,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null, composer,
                                0,
                                0, 262138);
                    }
                    composer.endGroup(false);
                    SizingSpec spacing = Sizing.defaults;
                    HorizontalArrangement verticalAlignment = ComposeSupport.startArrangement;
                    // The controller is captured into every ItemAction created below, together
                    // with the spec e.
                    ItemController controller = (ItemController) capturedSecond;

                    ComposeHelpers.decodeString(-3334861005595575022L);
                    // The row's measure policy is remembered from the start arrangement and the
                    // vertical alignment, so it is rebuilt only when those inputs change.
                    MeasurePolicy rowMeasurePolicy1 = Memoizer
                            .remember(verticalAlignment, ChatUiHelper.START_VERTICAL, composer, 6);
                    ComposeHelpers.decodeString(-3334861452272173806L);
                    // The node receives the compound key hash, the current locals and a modifier
                    // materialized from the default sizing. All three are captured before the node
                    // is started.
                    Integer key = Long.hashCode(composer.currentCompoundKeyHash);
                    LocalMap localValues = composer.currentLocalValues();
                    Modifier modifierChain = ModifierMaterializer.materialize(composer, spacing);
                    ConstantsHolder.DEFAULT.getClass();
                    NodeFactory nodeFactory = Keys.nodeFactory;
                    ComposeHelpers.decodeString(-3334861808754459374L);
                    // A new node is created through the factory only while the composer is
                    // inserting, and otherwise the existing node is reused. The Fields.set calls
                    // must follow this so that they write to that node.
                    composer.startReusableNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Fields.set(Keys.measurePolicy, composer, rowMeasurePolicy1);
                    Fields.set(Keys.localValues, composer, localValues);
                    Fields.set(Keys.hashKey, composer, key);
                    Fields.setEmpty(composer, Keys.compositeKeyHash);
                    Fields.set(Keys.modifierChain, composer, modifierChain);

                    ComposeHelpers.decodeString(-3334862160941777646L);
                    ComposeHelpers.decodeString(-3334862272610927342L);
                    // Ordinal 5 adds no first entry. Ordinals 6 and 7 add an entry whose handler
                    // uses ItemAction mode 0 and passes a timestamp. Every other ordinal adds an
                    // entry whose handler uses mode 1.
                    int ordinal = align.ordinal();
                    if (ordinal != 5) {
                        if (ordinal != 6 && ordinal != 7) {
                            composer.startReplaceGroup(888666735);
                            ComposeHelpers.decodeString(-3334862770827133678L);
                            ListStyle icon = TaskRunner.create();
                            String label = StringUtils.concat(-3334862886791250670L, new StringBuilder(), title);
                            ComposeHelpers.decodeString(-3334862903971119854L);
                            // The non-short-circuit | makes both changedObject calls run, so the
                            // composer checks both the controller and the spec on every pass.
                            boolean changed = composer.changedObject(controller) | composer.changedObject(e);
                            Object remembered = composer.rememberedValue();

                            if (changed || remembered == nullArrangementSpec) {
                                remembered = new ItemAction(controller, e, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;

                            MenuEntries.addEntry(icon, label, onClick, null, false, 0L, composer, 0, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(888653709);
                            ComposeHelpers.decodeString(-3334862405754913518L);
                            ListStyle icon = ComposeUiHelpers.create();
                            String label = StringUtils.concat(-3334862573258638062L, new StringBuilder(), title);
                            ComposeHelpers.decodeString(-3334862590438507246L);
                            // This repeats the same change check as the other branch. The rebuilt
                            // ItemAction differs only in its mode argument, which is 0 here.
                            boolean changed = composer.changedObject(controller) | composer.changedObject(e);
                            Object remembered = composer.rememberedValue();

                            if (changed || remembered == nullArrangementSpec) {
                                remembered = new ItemAction(controller, e, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;

                            MenuEntries.addEntry(icon, label, onClick, null, false, Timing.nowNanos(composer), composer, 0, 24);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(888665304);
                        composer.endGroup(false);
                    }
                    // A second entry, with handler mode 2, is added only for CENTER, END or TOP.
                    // Whether an item also gets the first entry depends only on the ordinal test
                    // above.
                    boolean result2 = ArrayUtils.asList(new Defaults7[]{Defaults7.CENTER, Defaults7.END, Defaults7.TOP})
                            .contains(align);
                    if (result2) {
                        composer.startReplaceGroup(1779275234);
                        ComposeHelpers.decodeString(-3334863084359746286L);
                        ListStyle icon = ConfigResolver.create();
                        String label = StringUtils.concat(-3334863200323863278L, new StringBuilder(), title);
                        ComposeHelpers.decodeString(-3334863217503732462L);
                        // The handler is rebuilt only when the controller or the spec changed, or
                        // when the slot is still empty. This keeps the same onClick instance
                        // across recompositions.
                        boolean changed = composer.changedObject(controller) | composer.changedObject(e);
                        Object remembered = composer.rememberedValue();

                        if (changed || remembered == nullArrangementSpec) {
                            remembered = new ItemAction(controller, e, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Action onClick = (Action) remembered;

                        MenuEntries.addEntry(icon, label, onClick, null, false, 0L, composer, 0, 56);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1779563534);
                        composer.endGroup(false);
                    }
                    // The true argument closes the reusable node started before the entries, so
                    // everything opened inside the row must already be closed by this point.
                    composer.endGroup(true);

                } else {
                    // The composer skips the row's content entirely when the mask reports no
                    // change.
                    composer.skipToGroupEnd();
                }
                return ZERO;
            }
            case 1 -> {
                Decorator decorator = (Decorator) receiver;
                Composer composer2 = (Composer) state;
                int valid = ((Number) arg).intValue();
                ComposeHelpers.decodeString(-3335299092259767022L);

                decorator.getClass();
                ComposeHelpers.decodeString(-3335299165274211054L);
                // This applies the same mask test as kind 0, where only bit 4 set with bit 0 clear
                // makes active false.
                boolean active = (valid & 0x11) != 16;
                if (composer2.shouldExecute(valid & 1, active)) {
                    String string5;
                    // The state value is cast to a Set of names without a check. Membership of the
                    // account's name picks which of two strings is shown.
                    Set<String> set = (Set<String>) ((StateHolder) capturedSecond).getValue();

                    String string2 = ((Account) capturedFirst).name;
                    string5 = set.contains(string2) ? ComposeHelpers.decodeString(-3335299946958258926L)
                            : ComposeHelpers.decodeString(-3335299968433095406L);
                    // The text is drawn with default styling and a zero color, and the last
                    // argument gives the set of defaulted parameters.
                    Cleaner.text(string5, null, 0L,

                            0L, null, null, 0L,

                            0L,

                            0, false, 0, 0, null, composer2, 0,

                            0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ZERO;
            }
            default -> {

                Decorator decorator = (Decorator) receiver;
                Composer composer3 = (Composer) state;
                int bitmap = ((Number) arg).intValue();
                ComposeHelpers.decodeString(-3335422516734952174L);

                decorator.getClass();
                ComposeHelpers.decodeString(-3335422589749396206L);
                // This is the same skip rule as the other branches, here applied to the bitmap
                // mask.
                boolean active = (bitmap & 0x11) != 16;
                if (composer3.shouldExecute(bitmap & 1, active)) {
                    // The state value is read as a String and compared for equality with the
                    // bitmap source's name. A match picks the first of the two labels.
                    String tint = (String) ((StateHolder) capturedSecond).getValue();

                    String sel = ((BitmapSource) capturedFirst).name;
                    String label = ObjectUtils.equals(tint, sel)
                            ? ComposeHelpers.decodeString(-3335423332778738414L) :
                            ComposeHelpers.decodeString(-3335423349958607598L);
                    Cleaner.text(label, null, 0L,

                            0L, null, null, 0L,

                            0L,

                            0, false, 0, 0, null, composer3, 0,

                            0, 262142);
                } else {
                    // When the mask shows nothing changed, the label is skipped and the previous
                    // output is kept.
                    composer3.skipToGroupEnd();
                }
                return ZERO;

            }
        }
    }

}
