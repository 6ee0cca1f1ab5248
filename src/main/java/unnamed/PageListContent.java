/*
 * Builds a row of page tabs over a sliding selection indicator inside a constrained box, working
 * through the Composer. invoke does its work only when the change bits call for it. It splits the
 * box's maximum width equally among the pages and animates the indicator's x to selectedIndex
 * times that width. The indicator's shape, background and border are chosen by state. It then
 * emits a row node and, for each page name, a clickable box node with animated scale and color,
 * semantics and a text label; Composer groups and nodes are opened and closed in matching pairs.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The fields are fixed at construction; invoke reads them on each pass, and transform is captured
 * by every tab's click block.
 */
public final class PageListContent implements TriFunction {
    /**
     * Elements are cast to String and used as tab labels, so each element must be a String.
     */
    public final List pages;
    public final int selectedIndex;
    public final TabStyle state;
    public final boolean selectable;
    public final PageLoader3 selection;
    public final ProgressState progress;
    public final CornerShapeSet shapeSet;
    public final Sizes padding;
    public final Transform transform;

    public PageListContent(List pages, int selectedIndex, TabStyle state, boolean selectable,
            PageLoader3 selection, ProgressState progress, CornerShapeSet shapeSet, Sizes padding,
            Transform transform) {
        this.pages = pages;
        this.selectedIndex = selectedIndex;
        this.state = state;
        this.selectable = selectable;
        this.selection = selection;
        this.progress = progress;
        this.shapeSet = shapeSet;
        this.padding = padding;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeData boxWithConstraints = (BoxScopeData) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
        StringDecoder.decode(-3334805909755101934L);
        StringDecoder.decode(-3334806017129284334L);
        // When the caller left the bits of value 6 unset, the scope is checked here: 4 is set if
        // it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when changed & 0x13 equals 18, meaning bits 2 and 16 are set
        // and bit 1 is clear; the else branch calls skipToGroupEnd.
        if (composer.shouldRecompose(changed & 1, (changed & 0x13) != 18)) {
            Cursor4 density = boxWithConstraints.density;
            long constraints = boxWithConstraints.constraints;
            // Unbounded width constraints give an infinite maxWidth, which makes tabWidth infinite
            // too.
            float maxWidth = ConstraintMath.isBounded(constraints)
                    ? density.measureWidth(ConstraintMath.widthOf(constraints)) : Float.POSITIVE_INFINITY;
            List pages = this.pages;
            // Equal split, e.g. 360 wide with 3 pages gives 120 each and selectedIndex 2 puts the
            // indicator target at 240; an empty list makes this float division yield infinity, or
            // NaN when maxWidth is 0, instead of throwing.
            float tabWidth = maxWidth / pages.size();
            int selectedIndex = this.selectedIndex;
            TweenSpec offsetSpec = UiHelpers.tweenSpec(250, 6, null);
            String offsetLabel = StringDecoder.decode(-3334806631309607662L);
            Iterable pageNames = pages;
            // horizontal position of the selection indicator
            ValueHolder indicatorOffset = AnimationHelpers.animateDp(selectedIndex * tabWidth, offsetSpec, offsetLabel,
                    composer, 432, 8);
            TabStyle selectionStyle = TabStyle.selection;
            Modifier baseModifier = BaseModifiers.modifier;
            TabStyle state = this.state;
            CornerShapeSet shapeSet = this.shapeSet;
            Sizes padding = this.padding;
            Modifier indicatorBackground;
            // In selection style the outer value is progressValue times 1.0 when selectable is
            // true and selection is non-null, else times 1.02 (0.5 becomes 0.51), and the inner
            // value clamps progressValue into 0..1; other styles use padding.paddingValue.
            if (state == selectionStyle) {
                int hasSelection = selectable && this.selection != null ? 1 : 0;
                StringDecoder.decode(-3334784993264370414L);
                ProgressState progress = this.progress;
                float progressValue = progress.progressValue;
                long baseColor = ColorConstants.BASE_COLOR;
                indicatorBackground = UiHelpers.background(baseModifier,
                        ColorConstants.withAlpha(progressValue * (hasSelection != 0 ? 1.0F : 1.02F),
                        ColorConstants.withAlpha(MathUtils.clamp(progressValue, 0.0F, 1.0F),
                        baseColor)), shapeSet);
            } else {
                indicatorBackground = UiHelpers.background(baseModifier, padding.paddingValue, shapeSet);
            }
            // The indicator is offset by the animated value, given one tab width and stretched to
            // full height.
            Modifier indicator = SizeModifiers.width(
                    OffsetModifiers.offsetX(((DpValue) indicatorOffset.getValue()).value), tabWidth);
            FillModifier fillHeight = SizeModifiers.FILL_MAX_HEIGHT;
            // A shadow is added only outside selection style; the border is 1.0 wide, coloured
            // withAlpha(0.58, BASE_COLOR) in selection style and withAlpha(0.32,
            // padding.colorValue) otherwise.
            BoxLayouts.box(BorderModifiers.border(ClipModifiers.clip(InsetsDefault.defaultInsets(indicator.then(fillHeight),
                    1.0F, 0.0F, 2)
                    .then(state != selectionStyle
                    ? ShadowModifiers.shadow(baseModifier, 2.0F, shapeSet, 24) : baseModifier),
                    shapeSet).then(indicatorBackground), 1.0F,
                    state == selectionStyle ? ColorConstants.withAlpha(0.58F, ColorConstants.BASE_COLOR)
                    : ColorConstants.withAlpha(0.32F, padding.colorValue), shapeSet), composer,
                    0);
            // The row fills the box in both directions and lays out tabs from the start, centered
            // vertically.
            Modifier rowModifier = SizeModifiers.FILL_MAX_WIDTH.then(fillHeight);
            StringDecoder.decode(-3334806760158626542L);
            RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(LayoutUtils.START, Alignments.CENTER_VERTICALLY, composer, 0);
            StringDecoder.decode(-3334807206835225326L);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CurrentValueProvider locals = composer.currentDensity();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory nodeFactory = UiNodeSetters.NODE_FACTORY;
            StringDecoder.decode(-3334807563317510894L);
            // The row node is created when inserting and reused otherwise; the setters then apply
            // policy, locals, key hash and modifier, and the node stays open until the final
            // end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.update(composer, UiNodeSetters.UPDATE_NODE);
            NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, rowMaterialized);
            StringDecoder.decode(-3334807915504829166L);
            StringDecoder.decode(-3334808027173978862L);
            // Opens the group holding all tabs, closed by end(false) after the loop.
            composer.startGroup(-1996818506);
            StringDecoder.decode(-3334808151728030446L);
            int index = 0;
            for (Object item : pageNames) {
                int nextIndex = index + 1;
                // The counter turns negative only after int overflow, and that case is sent to
                // throwIndexOverflow.
                if (index < 0) {
                    LayoutUtils.throwIndexOverflow();
                    throw null;
                }
                String pageName = (String) item;
                boolean selected;
                if (selectedIndex == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                StringDecoder.decode(-3334808688598942446L);
                // Each tab keeps one interaction source, created when its slot is empty and reused
                // afterwards; it feeds both the press state and the clickable.
                Object remembered = composer.rememberedValue();
                EmptySlot empty = ComposerSentinels.EMPTY;
                if (remembered == empty) {
                    remembered = InteractionSources.rememberNew(composer);
                }
                InteractionHandle interactionSource = (InteractionHandle) remembered;
                // A pressed tab targets 0.96 whatever its selection; otherwise selected tabs
                // target 1.0 and unselected ones 0.98.
                ValueHolder pressScale = AnimationHelpers.animateFloat(((Boolean) InteractionStates.collectIsPressed(
                        interactionSource, composer, 6).getValue()).booleanValue() ? 0.96F : selected ? 1.0F : 0.98F,
                        UiHelpers.tweenSpec(180, 6, null), StringDecoder.decode(-3334808860397634286L),
                        composer, 3120, 20);
                long labelColor;
                // The branches open groups with different keys, and the shared end(false) below
                // closes whichever one was opened; selected tabs take colorValue from
                // LOCAL_COLORS, others altColorValue.
                if (selected) {
                    composer.startGroup(1841137288);
                    StringDecoder.decode(-3334808924822143726L);
                    StringDecoder.decode(-3334775527156450030L);
                    StringDecoder.decode(-3334776055437427438L);
                    labelColor = ((Sizes) composer.consume(colorsKey)).colorValue;
                } else {
                    composer.startGroup(1841138256);
                    StringDecoder.decode(-3334808976361751278L);
                    StringDecoder.decode(-3334777717589770990L);
                    StringDecoder.decode(-3334778314590225134L);
                    labelColor = ((Sizes) composer.consume(colorsKey)).altColorValue;
                }
                composer.end(false);
                ValueHolder animatedColor = ColorAnimationsKt.createColorAnimation(labelColor, UiHelpers.tweenSpec(250, 6, null),
                        StringDecoder.decode(-3334809032196326126L), composer, 432, 8);
                // A second scale target, 1.0 when selected and 0.82 otherwise; both scale holders
                // go to the graphics-layer block.
                ValueHolder contentScale = AnimationHelpers.animateFloat(selected ? 1.0F : 0.82F, UiHelpers.tweenSpec(250, 6, null),
                        StringDecoder.decode(-3334809118095672046L), composer, 3120, 20);
                // Every tab gets the same WeightModifier(1.0, true), consistent with the equal
                // tabWidth used for the indicator.
                Modifier weighted = new WeightModifier(1.0F, true).then(SizeModifiers.FILL_MAX_HEIGHT);
                StringDecoder.decode(-3334809203995017966L);
                // Using | rather than || makes both changed calls run every time; the block is
                // rebuilt when either holder changed or the slot is empty.
                boolean scaleChanged = composer.changed(pressScale) | composer.changed(contentScale);
                Object scaleBlock = composer.rememberedValue();
                if (scaleChanged || scaleBlock == empty) {
                    scaleBlock = new StateLayerBlock(pressScale, contentScale, 1);
                    composer.updateRememberedValue(scaleBlock);
                }
                Modifier scaled = UiHelpers.graphicsLayer(weighted, (Transform) scaleBlock);
                StringDecoder.decode(-3334809375793709806L);
                boolean selectedChanged = composer.changedBoolean(selected);
                Object semanticsBlock = composer.rememberedValue();
                if (selectedChanged || semanticsBlock == empty) {
                    // The semantics block depends only on selected, so it is rebuilt only when
                    // that flag changes or the slot is empty.
                    semanticsBlock = new TabSemanticsBlock(0, selected);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier withSemantics = SemanticsModifiers.semantics(scaled, false, (Transform) semanticsBlock);
                StringDecoder.decode(-3334809547592401646L);
                boolean selectedChangedAgain = composer.changedBoolean(selected);
                Transform transform = this.transform;
                // The click block captures index, transform and selected, so a change in any one
                // replaces it; again | keeps every changed call running.
                boolean clickChanged = selectedChangedAgain | composer.changed(transform)
                        | composer.changedInt(index);
                Object clickBlock = composer.rememberedValue();
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new TabClickBlock(index, transform, selected);
                    composer.updateRememberedValue(clickBlock);
                }
                Modifier clickable = ClickableModifiers.clickable(withSemantics, interactionSource, null, false,
                        null, (Action) clickBlock, 28);
                BoxAlignment center = Alignments.CENTER;
                StringDecoder.decode(-3334809719391093486L);
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
                StringDecoder.decode(-3334810118823052014L);
                int tabKeyHash = Long.hashCode(composer.compositeKeyHash);
                CurrentValueProvider tabLocals = composer.currentDensity();
                Modifier tabMaterialized = ModifierMaterializer.materialize(composer, clickable);
                NodeFactory tabNodeFactory = UiNodeSetters.NODE_FACTORY;
                StringDecoder.decode(-3334810475305337582L);
                // Each tab is its own reusable node with a centered box policy, set up like the
                // row node and closed by end(true) after its text.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                NodeUpdater.set(UiNodeSetters.SET_LOCALS, composer, tabLocals);
                Integer tabKeyHashValue = tabKeyHash;
                NodeUpdater.set(UiNodeSetters.SET_KEY_HASH, composer, tabKeyHashValue);
                NodeUpdater.update(composer, UiNodeSetters.UPDATE_NODE);
                NodeUpdater.set(UiNodeSetters.SET_MODIFIER, composer, tabMaterialized);
                StringDecoder.decode(-3334810827492655854L);
                StringDecoder.decode(-3334810934866838254L);
                // The label uses the animated color and the label style from LOCAL_TYPE, bold when
                // selected and medium otherwise.
                TextComposables.text(pageName, null, ((ColorValue) animatedColor.getValue()).colorRef, 0L, null, null, 0L, 0L, 2,
                        false, 1, 0,
                        TextStyles.copy(((TypeScheme) composer.consume(TypeLocals.LOCAL_TYPE)).styles.label,
                        0L, 0L, selected ? FontWeights.BOLD : FontWeights.MEDIUM, null,
                        TextAligns.of(0), 0L, null, 16777083), composer, 0, 24960, 110586);
                composer.end(true);
                index = nextIndex;
            }
            // Closes the tab group and then the row node, the reverse of the order they were
            // opened.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
