/*
 * Runs one of two composable bodies, chosen by caseIndex, and each emits a row node whose policy,
 * density, hash and modifier are written into the composer before its children are added. The
 * constructor captures a flag, an action and two case-specific objects, and invoke casts them to
 * the types its branch expects. Both branches test the incoming flags with shouldSkip, then either
 * build the row and close it with endGroup(true) or call skipToGroupEnd. Callbacks are kept in the
 * composer's remembered slot and rebuilt only when their inputs change or the slot still holds the
 * NullValue sentinel.
 */
package unnamed;

import kotlin.Unit;

/**
 * Implements TriFunction, so the three arguments arrive untyped: invoke casts them in order to
 * Composer2, Composer and a boxed Integer of flags.
 */
public final class ComposeLambda implements TriFunction {
    /**
     * Selects the body: 0 runs the first branch, and any other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * Used negated: when true, the content actions receive false as their enabled argument, while
     * ModifierAction in case 0 receives the raw value.
     */
    public final boolean flag;
    public final Action action;
    /**
     * Case 0 casts this to ItemHandler and the default case casts it to Action, so any other type
     * fails with ClassCastException.
     */
    public final Object first;
    /**
     * Case 0 casts this to ItemState; the default case casts it to ValueState, whose value is
     * later cast to Boolean.
     */
    public final Object second;

    /**
     * Parameter order differs from field order: caseIndex comes last.
     */
    public ComposeLambda(boolean flag, Action action, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Sentinel held by a remembered slot that has never been filled, so comparing against it
        // tells a first run from a later one.
        EmptySlot nullValue = NullValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (caseIndex) {
            case 0: {
                ItemHandler handler = (ItemHandler)first;
                ItemState itemState = (ItemState)second;
                Composer2 composer2 = (Composer2)scopeArg;
                Composer composer = (Composer)composerArg;
                // Unboxes the flags argument, whose bits 0 and 4 are tested just below.
                int flags = ErrorReporter3.unboxIntWithOwner((Integer)flagsArg, -3335433748074431214L, composer2);
                StringDecoder.decodeString(-3335433795319071470L);
                // shouldSkip receives bit 0 and whether bits 0 and 4 differ from the pattern bit 4
                // set, bit 0 clear. For example, flags 16 gives false, while flags 17 or 0 gives
                // true. When shouldSkip returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    // Spacing of 8 with a spacing alignment of 4; together with START_VERTICAL it
                    // selects the row policy remembered below.
                    final ArrangementSpec shapeSpec = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
                    SizeMode sizeMode = Sizing.defaultSize;
                    StringDecoder.decodeString(-3335434284945343214L);
                    final RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(shapeSpec, KeyWrapperHolder.START_VERTICAL, composer, 6);
                    StringDecoder.decodeString(-3335434731621941998L);
                    // Long.hashCode XORs the high and low 32 bits, so for example a key of
                    // 0x100000002 gives 1 ^ 2 = 3; the result is stored on the node below.
                    final int hash = Long.hashCode(composer.compositionKey);
                    final LocalMap density = composer.currentDensity();
                    final Modifier modifier = JsonFactory.create(composer, sizeMode);
                    ConstantsHolder2.DEFAULT.getClass();
                    final KeyRef key = Keys.defaultKey;
                    StringDecoder.decodeString(-3335435088104227566L);
                    // The node must be open before its fields are written: a new one is created
                    // while inserting, and otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    }
                    else {
                        composer.useNode();
                    }
                    // Writes the policy, density, hash, key and modifier onto the node opened
                    // above; put takes an object, so the hash is boxed first.
                    Fields.put(Keys.changedInstance, composer, rowMeasurePolicy);
                    Fields.put(Keys.density, composer, density);
                    Integer boxedHash = hash;
                    Fields.put(Keys.hash, composer, boxedHash);
                    Fields.putKey(composer, Keys.root);
                    Fields.put(Keys.flow, composer, modifier);
                    StringDecoder.decodeString(-3335435440291545838L);
                    StringDecoder.decodeString(-3335435551960695534L);
                    final ElevationSpec elevationSpec = new ElevationSpec(1.0f, true);
                    final Action4 defaultAction = DefaultActions.DEFAULT_ACTION;
                    // First child: the captured action, laid out with an elevation spec and
                    // enabled only when flag is false.
                    ComposableLambdas.composeContent(this.action, elevationSpec, !flag, null, null, null, null, null, defaultAction, composer, 805306368, 504);
                    // The second child also needs a handler, so a null handler disables it
                    // whatever flag holds.
                    final boolean enabled = handler != null && !flag;
                    final ElevationSpec elevationSpec2 = new ElevationSpec(1.0f, true);
                    StringDecoder.decodeString(-3335435839723504366L);
                    // The non-short-circuit | makes both changed checks run on every pass.
                    final boolean changed = composer.changedInstance(handler) | composer.changed(itemState);
                    Object rememberedValue = composer.rememberedValue();
                    // The DeferredAction is rebuilt only when handler or itemState changed or
                    // nothing has been stored yet, so passes with the same inputs reuse the same
                    // action object.
                    if (changed || rememberedValue == nullValue) {
                        rememberedValue = new DeferredAction(4, handler, itemState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Passes the remembered action as the child's action, together with a
                    // remembered ModifierAction built from the raw flag.
                    ComposableLambdas.composeContentIf((Action)rememberedValue, elevationSpec2, enabled, null, null, null, null, ComposableLambdas.rememberLambda(2011686541, new ModifierAction(0, flag), composer), composer, 805306368, 504);
                    // Pairs with startReusableNode above and closes the row.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Reached for every caseIndex other than 0.
                Action itemAction = (Action)first;
                ValueState mutableState = (ValueState)second;
                Composer2 composer2 = (Composer2)scopeArg;
                Composer composer = (Composer)composerArg;
                int flags = ErrorReporter3.unboxIntWithOwner((Integer)flagsArg, -3334727015500841710L, composer2);
                StringDecoder.decodeString(-3334727062745481966L);
                // Same skip test as the first branch: for example, flags 16 skips the body.
                if (composer.shouldSkip(flags & 1, (flags & 0x11) != 16)) {
                    SizeMode sizeMode = Sizing.defaultSize;
                    VerticalAlignment alignment = KeyWrapperHolder.CENTER_VERTICAL;
                    StringDecoder.decodeString(-3334727608206328558L);
                    // This row uses centered vertical alignment with smallPool3 spacing instead of
                    // the first branch's spec.
                    final RowMeasurePolicy rowMeasurePolicy = Memoizer.remember(ComposeSupport.smallPool3, alignment, composer, 48);
                    StringDecoder.decodeString(-3334728054882927342L);
                    final int hash = Long.hashCode(composer.compositionKey);
                    final LocalMap density2 = composer.currentDensity();
                    final Modifier modifier = JsonFactory.create(composer, sizeMode);
                    ConstantsHolder2.DEFAULT.getClass();
                    final KeyRef key = Keys.defaultKey;
                    StringDecoder.decodeString(-3334728411365212910L);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Fields.put(Keys.changedInstance, composer, rowMeasurePolicy);
                    Fields.put(Keys.density, composer, density2);
                    Integer boxedHash = hash;
                    Fields.put(Keys.hash, composer, boxedHash);
                    Fields.putKey(composer, Keys.root);
                    Fields.put(Keys.flow, composer, modifier);
                    StringDecoder.decodeString(-3334728763552531182L);
                    StringDecoder.decodeString(-3334728875221680878L);
                    // The leading child gets a Sizing.size modifier on the background colour,
                    // corner shapes of size 12, and !flag as its enabled argument.
                    final Modifier trailing = Sizing.size(Colors.background, 48.0f, 0.0f, 2);
                    final CornerShapeSet size = CornerShapes.ofSize(12.0f);
                    final Action4 insetsKey = Insets2.insetsKey;
                    final Action contentAction = this.action;
                    final boolean b = !flag;
                    ComposableLambdas.composeContent(contentAction, trailing, b, size, null, null, null, null, insetsKey, composer, 805306368, 496);
                    // Provides an elevation spec for the content that follows.
                    ResultUtils2.provide(composer, new ElevationSpec(1.0f, true));
                    final ListStyle icon = ComposeUiHelpers.createStyle();
                    StringDecoder.decodeString(-3334775527156450030L);
                    final Client client = Constants3.clientKey;
                    StringDecoder.decodeString(-3334776055437427438L);
                    // Reads the Sizes held under clientKey for the item's id; the last item
                    // repeats the same lookup.
                    final long id = ((Sizes)composer.consume(client)).id;
                    // First item: the created style with the captured action, enabled only when
                    // flag is false.
                    Constants3.addItem(icon, StringDecoder.decodeString(-3334729626840957678L), itemAction, null, b, id, composer, 48, 8);
                    String s;
                    // The label text depends on the Boolean held in mutableState; a value of any
                    // other type fails the cast.
                    if (((Boolean)mutableState.getValue()).booleanValue()) {
                        s = StringDecoder.decodeString(-3334729665495663342L);
                    }
                    else {
                        s = StringDecoder.decodeString(-3334729686970499822L);
                    }
                    StringDecoder.decodeString(-3334777717589770990L);
                    StringDecoder.decodeString(-3334778314590225134L);
                    final long width = ((Sizes)composer.consume(client)).width;
                    // Derives the label style from the current theme's typography label style; the
                    // other arguments are passed at their default values.
                    final Builder2 build = Builder2.build(((Theme)composer.consume(ThemeProvider.themeKey)).typography.labelStyle, 0L, 0L, null, null, IconCache.packIntAsFloat(0), 0L, null, 16777087);
                    TextLabels.log(s, null, width, 0L, null, null, 0L, 0L, 0, false, 0, 0, build, composer, 0, 0, 131066);
                    ListStyle cachedResolver;
                    // The icon is built only while IconCache.cachedResolver is null, then stored
                    // there, so later passes reuse the same object.
                    if ((cachedResolver = IconCache.cachedResolver) == null) {
                        final IconBuilder iconBuilder = new IconBuilder("sort_by_alpha", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                        final SolidBrush fill = new SolidBrush(ColorsHolder.argb(4278190080L));
                        final int fillType = FillTypes.defaultType;
                        // Path commands are appended in order; addPath receives the whole node
                        // list only after the last close.
                        final ListBuilder listBuilder = new ListBuilder();
                        listBuilder.moveTo(80.0f, 680.0f);
                        listBuilder.lineTo(150.0f, -400.0f);
                        listBuilder.horizontalLineTo(86.0f);
                        listBuilder.lineTo(150.0f, 400.0f);
                        listBuilder.horizontalLineTo(-82.0f);
                        listBuilder.lineTo(-34.0f, -96.0f);
                        listBuilder.verticalLineTo(196.0f);
                        listBuilder.lineTo(-32.0f, 96.0f);
                        listBuilder.verticalLineTo(80.0f);
                        listBuilder.close();
                        listBuilder.curveTo(140.0f, -164.0f);
                        listBuilder.horizontalLineTo(104.0f);
                        listBuilder.lineTo(-48.0f, -150.0f);
                        listBuilder.horizontalLineTo(-6.0f);
                        listBuilder.lineTo(-50.0f, 150.0f);
                        listBuilder.close();
                        listBuilder.curveTo(328.0f, 164.0f);
                        listBuilder.horizontalLineBy(-76.0f);
                        listBuilder.lineTo(202.0f, -252.0f);
                        listBuilder.verticalLineTo(556.0f);
                        listBuilder.horizontalLineBy(-72.0f);
                        listBuilder.horizontalLineTo(282.0f);
                        listBuilder.horizontalLineBy(76.0f);
                        listBuilder.arcTo(638.0f, 608.0f);
                        listBuilder.horizontalLineTo(202.0f);
                        listBuilder.horizontalLineBy(72.0f);
                        listBuilder.verticalLineTo(548.0f);
                        listBuilder.close();
                        listBuilder.moveTo(360.0f, 200.0f);
                        listBuilder.lineTo(120.0f, -120.0f);
                        listBuilder.lineTo(120.0f, 120.0f);
                        listBuilder.verticalLineTo(360.0f);
                        listBuilder.close();
                        listBuilder.moveTo(480.0f, 880.0f);
                        listBuilder.arcTo(360.0f, 760.0f);
                        listBuilder.horizontalLineTo(240.0f);
                        listBuilder.arcTo(480.0f, 880.0f);
                        listBuilder.close();
                        IconBuilder.addPath(iconBuilder, listBuilder.nodes, fill);
                        cachedResolver = iconBuilder.build();
                        IconCache.cachedResolver = cachedResolver;
                    }
                    String s2;
                    // The second text also follows mutableState, so both strings switch together
                    // when the state changes.
                    if (((Boolean)mutableState.getValue()).booleanValue()) {
                        s2 = StringDecoder.decodeString(-3334729708445336302L);
                    }
                    else {
                        s2 = StringDecoder.decodeString(-3334729742805074670L);
                    }
                    StringDecoder.decodeString(-3334729777164813038L);
                    // Only mutableState is checked, so the ValueSetterAction is rebuilt when that
                    // state object changes or on the first run.
                    final boolean changed = composer.changed(mutableState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == nullValue) {
                        rememberedValue = new ValueSetterAction(mutableState, 27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final Action setterAction = (Action)rememberedValue;
                    StringDecoder.decodeString(-3334775527156450030L);
                    StringDecoder.decodeString(-3334776055437427438L);
                    // Last item: the cached icon with the remembered setter, passing false where
                    // the first item passed !flag.
                    Constants3.addItem(cachedResolver, s2, setterAction, null, false, ((Sizes)composer.consume(client)).id, composer, 0, 24);
                    // Pairs with startReusableNode and closes this row.
                    composer.endGroup(true);
                }
                else {
                    // Taken when shouldSkip returns false, leaving the group's existing content in
                    // place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
