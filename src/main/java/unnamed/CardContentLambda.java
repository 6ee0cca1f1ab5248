/*
 * Builds card UI content in three modes chosen by switchIndex, and all three read the same title
 * and subtitle states and the same SuspendFunction2. The default mode wraps a new mode-1 instance
 * in ComposableLambda.composable and passes it to Constants3.showFrame, so mode 1 supplies that
 * frame's body. Mode 1 opens an outer node holding a logged heading, two text fields over title
 * and subtitle, and an inner row node that ends in Constants3.showCard. Mode 0 renders a single
 * action sized 48 with 12-size corners. Each mode caches its callbacks in the composer's
 * remembered slots and calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;

public final class CardContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke: 0 renders the standalone action, 1 renders the card body, and
     * any other value renders the frame that wraps a mode-1 body.
     */
    public final int switchIndex;
    public final MutableState titleState;
    public final MutableState subtitleState;
    /**
     * Passed unchanged into every CardAction and into the mode-1 instance that the default branch
     * creates.
     */
    public final SuspendFunction2 modifier;

    /**
     * Argument order differs from field order: the SuspendFunction2 comes second here, which
     * matches the call in the default branch.
     */
    public CardContentLambda(int switching, SuspendFunction2 action, MutableState title, MutableState subtitle) {
        switchIndex = switching;
        titleState = title;
        subtitleState = subtitle;
        modifier = action;
    }

    /**
     * Shorthand for mode 0.
     */
    public CardContentLambda(SuspendFunction2 modifier, MutableState titleState, MutableState subtitleState) {
        switchIndex = 0;
        this.modifier = modifier;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        // The composer returns this marker for an empty remembered slot. Each rememberedValue()
        // result is compared against it by identity, so the first composition always builds a new
        // callback.
        EmptySlot arrangementKind = NullValue.UNSET;
        Unit unit = Unit.INSTANCE;
        // Never set to true, so in the default branch the ternary reduces to the 0x11 test alone.
        boolean fallback = false;
        SuspendFunction2 modifier = this.modifier;
        MutableState subtitleState = this.subtitleState;
        MutableState titleState = this.titleState;
        switch (switchIndex) {
            case 0: {
                Composer2 composer2 = (Composer2) scope;
                Composer composer = (Composer) composerArg;
                int changed = Utils.unboxIntWithOwner((Integer) changedArg, -3334724356916085486L, composer2);
                ComposeHelpers.decodeString(-3334724404160725742L);
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives (0, false), changed = 17 gives (1, true) and changed
                // = 0 gives (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Read again on every recomposition, so the action's enabled flag follows
                    // subtitleState and is true only while the subtitle is non-empty.
                    boolean hasSubtitle = !StringUtils.isEmpty((String) subtitleState.getValue());
                    SizingContext sizing = Sizing.size(Sizing.DEFAULT, 48.0f, 0.0f, 2);
                    CornerShapeSet shape = CornerShapes.ofSize(12.0f);
                    ComposeHelpers.decodeString(-3334724992571245294L);
                    // The non-short-circuit | runs all three changedInstance calls every time,
                    // even after an earlier one returns true.
                    boolean inputsChanged = composer.changedInstance(modifier)
                            | composer.changedInstance(titleState)
                            | composer.changedInstance(subtitleState);
                    Object action = composer.rememberedValue();
                    // Reuse the remembered action unless one of its inputs changed
                    if (inputsChanged || action == arrangementKind) {
                        // CardAction mode 1 captures the same three inputs, so a changed input
                        // produces a fresh action over the current objects.
                        action = new CardAction(1, modifier, titleState, subtitleState);
                        composer.updateRememberedValue(action);
                    }
                    ComposableLambda.render((Action) action, sizing, hasSubtitle, shape, null, null, null, null,
                            Insets2.ZERO, composer, 805306368, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ScopeHolder scopeHolder = (ScopeHolder) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Utils.checkPair(-3334686702937801454L, scopeHolder, -3334686806017016558L);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Built from 8.0f, true and SpacingAlignment(4), then combined by
                    // Arrangements.create with ChatUiHelper.START_HORIZONTAL into the spec that
                    // the outer node receives.
                    ArrangementSpec padding = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
                    ComposeHelpers.decodeString(-3334687381542634222L);
                    ArrangementSpec arrangementSpec = Arrangements.create(padding, ChatUiHelper.START_HORIZONTAL,
                            composer, 6);
                    ComposeHelpers.decodeString(-3334687849694069486L);
                    // The composer key is folded to an int and later stored on the node through
                    // SET_HASH.
                    int hash = Long.hashCode(composer.key);
                    LocalMap density = composer.currentDensity();
                    SizingContext content = JsonFactory.create(composer, Colors.DEFAULT);
                    ConstantsHolder2.DEFAULT.getClass();
                    Action0 nodeFactory = Keys.NODE_FACTORY;
                    ComposeHelpers.decodeString(-3334688206176355054L);
                    // Opens the outer node's group. It stays open until the second closing
                    // endGroup call, after the row node has closed inside it.
                    composer.startReplaceableGroup();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the setters below update it in either case.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The same four updaters and INIT_BLOCK are reused for the row node, so both
                    // nodes receive spec, density, hash with init, and content in this order.
                    NodeUpdater setSpec = Keys.SET_SPEC;
                    Fields.set(setSpec, composer, arrangementSpec);
                    NodeUpdater setDensity = Keys.SET_DENSITY;
                    Fields.set(setDensity, composer, density);
                    Integer hashValue = hash;
                    NodeUpdater setHash = Keys.SET_HASH;
                    Fields.set(setHash, composer, hashValue);
                    NodeSetter initBlock = Keys.INIT_BLOCK;
                    Fields.init(composer, initBlock);
                    NodeUpdater setContent = Keys.SET_CONTENT;
                    Fields.set(setContent, composer, content);
                    ComposeHelpers.decodeString(-3334688558363673326L);
                    ComposeHelpers.decodeString(-3334688678622757614L);
                    // Logger.log receives a decoded string and a text style that Builder2.build
                    // derives from the current theme's typography; the trailing ints are passed as
                    // given.
                    Logger.log(ComposeHelpers.decodeString(-3334689245558440686L), null, 0L, 0L, null, null,
                            0L, 0L, 0, false, 0, 0,
                            Builder2.build(((MaterialTheme) composer.consume(Locals.THEME)).typography.textStyle,
                            0L, 0L, TextUnits.UNSPECIFIED, null, FloatUtils.packIntAsFloat(0), 0L, null,
                            16777083), composer, 6, 0, 131070);
                    String title = (String) titleState.getValue();
                    SizingSpec sizingSpec = Sizing.DEFAULT;
                    ComposeHelpers.decodeString(-3334689292803080942L);
                    // The title updater is rebuilt only when titleState changes identity or the
                    // slot is empty; otherwise the same Transform is kept across recompositions.
                    boolean titleChanged = composer.changedInstance(titleState);
                    Object titleUpdater = composer.rememberedValue();
                    if (titleChanged || titleUpdater == arrangementKind) {
                        // StateUpdater2 is given titleState with mode 5; the subtitle field below
                        // gets mode 6 over subtitleState.
                        titleUpdater = new StateUpdater2(titleState, 5);
                        composer.updateRememberedValue(titleUpdater);
                    }
                    // Apart from the value and the updater, Insets2.TITLE is the only argument
                    // that differs from the subtitle call.
                    BitMaskUtil.bindField(title, (Transform) titleUpdater, sizingSpec, false, null,
                            Insets2.TITLE, null, null, null, null, null, null, true, 0, 0, null, null,
                            composer, 1573248, 12582912, 8257464);
                    String subtitle = (String) subtitleState.getValue();
                    ComposeHelpers.decodeString(-3334689443126936302L);
                    boolean subtitleChanged = composer.changedInstance(subtitleState);
                    Object subtitleUpdater = composer.rememberedValue();
                    if (subtitleChanged || subtitleUpdater == arrangementKind) {
                        subtitleUpdater = new StateUpdater2(subtitleState, 6);
                        composer.updateRememberedValue(subtitleUpdater);
                    }
                    BitMaskUtil.bindField(subtitle, (Transform) subtitleUpdater, sizingSpec, false, null,
                            Insets2.SUBTITLE, null, null, null, null, null, null, true, 0, 0, null, null,
                            composer, 1573248, 12582912, 8257464);
                    ComposeHelpers.decodeString(-3334689593450791662L);
                    // The row's measure policy is obtained through Memoizer.remember over
                    // smallPool3 and START_VERTICAL, not rebuilt inline like the outer spec.
                    RowMeasurePolicy rowPolicy = Memoizer.remember(ComposeSupport.smallPool3,
                            ChatUiHelper.START_VERTICAL, composer, 0);
                    ComposeHelpers.decodeString(-3334690040127390446L);
                    int rowHash = Long.hashCode(composer.key);
                    LocalMap rowDensity = composer.currentDensity();
                    // Unlike the outer node, the row's content is created from Sizing.DEFAULT
                    // rather than Colors.DEFAULT.
                    SizingContext rowContent = JsonFactory.create(composer, sizingSpec);
                    ComposeHelpers.decodeString(-3334690396609676014L);
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(setSpec, composer, rowPolicy);
                    Fields.set(setDensity, composer, rowDensity);
                    // Combines the SET_HASH update and the INIT_BLOCK step, which the outer node
                    // applied in two separate calls.
                    Utils.setHashAndInit(rowHash, composer, setHash, composer, initBlock);
                    Fields.set(setContent, composer, rowContent);
                    ComposeHelpers.decodeString(-3334690748796994286L);
                    ComposeHelpers.decodeString(-3334690860466143982L);
                    String label = ComposeHelpers.decodeString(-3334691096689345262L);
                    ListStyle listStyle = TaskRunner.current();
                    ComposeHelpers.decodeString(-3334691118164181742L);
                    boolean inputsChanged = composer.changedInstance(modifier)
                            | composer.changedInstance(titleState)
                            | composer.changedInstance(subtitleState);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == arrangementKind) {
                        // Mode 2 distinguishes this action from the mode-1 action of the
                        // standalone button; both capture the same three inputs.
                        action = new CardAction(2, modifier, titleState, subtitleState);
                        composer.updateRememberedValue(action);
                    }
                    // As in mode 0, the card is enabled only for a non-empty subtitle, and the
                    // value is read again here rather than reused.
                    Constants3.showCard(label, listStyle, (Action) action,
                            !StringUtils.isEmpty((String) subtitleState.getValue()), sizingSpec, false,
                            composer, 1769526, 0);
                    // Closes the row group first, then the outer group. Dropping or reordering
                    // either call would leave the composer's groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer2 composer2 = (Composer2) scope;
                Composer composer = (Composer) composerArg;
                int changed = Utils.unboxIntWithOwner((Integer) changedArg, -3334691268488037102L, composer2);
                ComposeHelpers.decodeString(-3334691315732677358L);
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                    // Key -1047766025 identifies the wrapped lambda to
                    // ComposableLambda.composable. A fresh mode-1 instance over the same three
                    // inputs is created each time and passed as the frame's content.
                    Constants3.showFrame(null, null, false,
                            ComposableLambda.composable(-1047766025,
                            new CardContentLambda(1, modifier, titleState, subtitleState), composer),
                            composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
