/*
 * Draws one panel through the composer as a fixed sequence of nested groups, built from the eight
 * values the constructor captures. drawPanel may return early after calling skipComposition.
 * Otherwise it opens three nested beginGroup groups in turn, each configured the same way, and
 * renders a component, texts and two list entries inside them. The compact flag adds an extra
 * caption, and the highlighted flag picks the style, prefix and time source of the last entry.
 * Each beginGroup is matched by endGroup(true) and each startGroup by endGroup(false), closed in
 * reverse order, and every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigurableRenderer implements TriFunction {
    public final boolean wrapEnabled;
    public final Action bounds;
    /**
     * Its count and label form the first text, and label is also appended into both list entry
     * texts.
     */
    public final Entry theme;
    public final Action titleStyle;
    public final boolean showBorder;
    public final boolean highlighted;
    public final Action footerStyle;
    public final boolean compact;

    public ConfigurableRenderer(boolean wrapEnabled, Action bounds, Entry theme, Action titleStyle, boolean showBorder, boolean highlighted, Action footerStyle, boolean compact) {
        this.wrapEnabled = wrapEnabled;
        this.bounds = bounds;
        this.theme = theme;
        this.titleStyle = titleStyle;
        this.showBorder = showBorder;
        this.highlighted = highlighted;
        this.footerStyle = footerStyle;
        this.compact = compact;
    }

    @Override
    public final Object drawPanel(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is an Integer bit set, and bits 0 and 4 decide whether drawing
        // happens.
        int defaultBits = ErrorReporter3.unboxIntWithCheck((Integer) obj3, -3334713353209873134L, scope);
        StringDecoder.decodeString(-3334713456289088238L);
        // With bits equal to 16, the masked test gives false and bit 0 gives 0. Whenever
        // shouldSkip reports false, the body is skipped before any group is opened.
        if (!composer.shouldSkip(defaultBits & 1, (defaultBits & 17) != 16)) {
            composer.skipComposition();
            return Unit.INSTANCE;
        }
        Modifier defaultFillMax = DimensUtils.createSize(DimensUtils.defaultSpec, 48.0f, 0.0f, 2);
        AxisAlignment button2 = ChatUiHelper.CENTER_VERTICAL;
        StringDecoder.decodeString(-3334713920145556206L);
        Arrangement arrangement = ComposeSupport.smallPool3;
        // The same arrangement and button2 are used again for the third group, so both row
        // policies come from the same inputs.
        RowMeasurePolicy rowMeasurePolicyRememberedWithKey = Memoizer.remember(arrangement, button2, composer, 48);
        StringDecoder.decodeString(-3334714366822154990L);
        // The composer's snapshot id is folded into an int and later stored under hashKey for this
        // group.
        int iBoxLong = Long.hashCode(composer.snapshotId);
        LocalMap defaultDensity = composer.currentDensity();
        Modifier rememberedWithKey = JsonFactory.create(composer, defaultFillMax);
        FlowLayoutBuilder flowLayoutBuilder = ConstantsHolder2.DEFAULT;
        flowLayoutBuilder.getClass();
        StateKey flowLayoutBuilder2 = Keys.stateKey;
        StringDecoder.decodeString(-3334714723304440558L);
        // A node from flowLayoutBuilder2 is created only while the composer is inserting,
        // otherwise the group is skipped. The size, density, hash, layout and flow fields are then
        // set in this order, and the same pattern repeats for the next two groups.
        composer.beginGroup();
        if (composer.inserting) {
            composer.createNode(flowLayoutBuilder2);
        } else {
            composer.skipGroup();
        }
        Fields.setField(Keys.sizeKey, composer, rowMeasurePolicyRememberedWithKey);
        Fields.setField(Keys.densityKey, composer, defaultDensity);
        Integer boxedHash = iBoxLong;
        Fields.setField(Keys.hashKey, composer, boxedHash);
        Fields.applyHash(composer, Keys.layoutKey);
        Fields.setField(Keys.flowKey, composer, rememberedWithKey);
        StringDecoder.decodeString(-3334715075491758830L);
        StringDecoder.decodeString(-3334715187160908526L);
        // This component is drawn inside the first group before the second group opens, so it
        // comes first among that group's children.
        Components.render(this.wrapEnabled, this.bounds, null, false, null, composer, 0);
        LayoutWeight weightSpec = new LayoutWeight(1.0f, true);
        StringDecoder.decodeString(-3334715620952605422L);
        Modifier modifier = Modifiers.createModifier(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer, 0);
        StringDecoder.decodeString(-3334716089104040686L);
        int iBoxLong2 = Long.hashCode(composer.snapshotId);
        LocalMap defaultDensity2 = composer.currentDensity();
        Modifier rememberedWithKey2 = JsonFactory.create(composer, weightSpec);
        StringDecoder.decodeString(-3334716445586326254L);
        composer.beginGroup();
        if (composer.inserting) {
            composer.createNode(flowLayoutBuilder2);
        } else {
            composer.skipGroup();
        }
        Fields.setField(Keys.sizeKey, composer, modifier);
        Fields.setField(Keys.densityKey, composer, defaultDensity2);
        // This single call receives the hash and both the hash and layout keys, which the first
        // group set with two separate calls.
        ErrorReporter3.applyBoth(iBoxLong2, composer, Keys.hashKey, composer, Keys.layoutKey);
        Fields.setField(Keys.flowKey, composer, rememberedWithKey2);
        StringDecoder.decodeString(-3334716797773644526L);
        StringDecoder.decodeString(-3334716918032728814L);
        StringDecoder.decodeString(-3334717089831420654L);
        RowMeasurePolicy rowMeasurePolicyRememberedWithKey2 = Memoizer.remember(arrangement, button2, composer, 48);
        StringDecoder.decodeString(-3334717536508019438L);
        int iBoxLong3 = Long.hashCode(composer.snapshotId);
        LocalMap defaultDensity3 = composer.currentDensity();
        // These colors feed the third group's flow modifier and are also the base of the padded
        // caption modifier.
        Colors defaultColors = Colors.DEFAULT;
        Modifier rememberedWithKey3 = JsonFactory.create(composer, defaultColors);
        StringDecoder.decodeString(-3334717892990305006L);
        composer.beginGroup();
        if (composer.inserting) {
            composer.createNode(flowLayoutBuilder2);
        } else {
            composer.skipGroup();
        }
        Fields.setField(Keys.sizeKey, composer, rowMeasurePolicyRememberedWithKey2);
        Fields.setField(Keys.densityKey, composer, defaultDensity3);
        ErrorReporter3.applyBoth(iBoxLong3, composer, Keys.hashKey, composer, Keys.layoutKey);
        Fields.setField(Keys.flowKey, composer, rememberedWithKey3);
        StringDecoder.decodeString(-3334718245177623278L);
        StringDecoder.decodeString(-3334718356846772974L);

        int i = this.theme.count;
        String str = this.theme.label;
        // The count, a string from StringDecoder and the label are concatenated into the text that
        // is rendered with the body style.
        String strConcat = i + StringDecoder.decodeString(-3334718902307619566L) + str;
        LayoutWeight weightSpec2 = new LayoutWeight(1.0f, false);
        long jCurrentTime = Timing.currentTime(composer);
        Client client = ClientHolder.client;
        EndpointIdImpl.render(strConcat, weightSpec2, jCurrentTime, 0L, null, null, 0L, 0L, 2, false, 2, 0, Builder2.create(((Theme) composer.consume(client)).typography.bodyStyle, 0L, 0L, null, null, FloatPacks.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 24960, 110584);
        String strDecodeString = StringDecoder.decodeString(-3334718915192521454L);
        Modifier rememberedWithKey4 = AnimationFactory.create(defaultColors, 8.0f, 0.0f, 0.0f, 0.0f, 14);
        StringDecoder.decodeString(-3334776248710955758L);
        Client client2 = ComposeHost.TAG;
        StringDecoder.decodeString(-3334776811351671534L);
        // The caption modifier starts from defaultColors with 8.0f, adds the spacing from Sizes
        // read through ComposeHost.TAG and a 6.0f shape, then pads by 6.0f and 2.0f.
        Modifier colorSpecPadding = AnimationFactory.padding(RequestFactory.build(rememberedWithKey4, ((Sizes) composer.consume(client2)).spacing, ShapeFactory.create(6.0f)), 6.0f, 2.0f);
        long jFrameTime = Timing.frameTime(composer);
        EndpointIdImpl.render(strDecodeString, colorSpecPadding, jFrameTime, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.create(((Theme) composer.consume(client)).typography.captionStyle, 0L, 0L, null, null, FloatPacks.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131064);
        // This closes the third group, so the compact caption below belongs to the second group.
        composer.endGroup(true);
        // The else branch opens and closes an empty group under a different key, so both paths
        // leave a group at this position.
        if (this.compact) {
            composer.startGroup(-1968896093);
            StringDecoder.decodeString(-3334718928077423342L);
            EndpointIdImpl.render(StringDecoder.decodeString(-3334719121350951662L), null, Timing.frameTime(composer), 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.create(((Theme) composer.consume(client)).typography.captionStyle, 0L, 0L, null, null, FloatPacks.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1968646233);
            composer.endGroup(false);
        }
        // This closes the second group, and the list entries that follow sit directly in the first
        // group.
        composer.endGroup(true);
        ListStyle stepperUtilsCreate = Digest.create();
        String sbAppendDecoded = Preconditions.appendDecoded(-3334719142825788142L, new StringBuilder(), str);
        long jFrameTime2 = Timing.frameTime(composer);
        // The title entry uses a prefixed label with titleStyle and showBorder, timed by frame
        // time.
        ComposeHost.render(stepperUtilsCreate, sbAppendDecoded, this.titleStyle, null, this.showBorder, jFrameTime2, composer, 0, 8);
        boolean highlighted = this.highlighted;
        // The highlighted flag selects the style factory, the text prefix and the time source,
        // each in its own keyed group.
        ListStyle listStyleCreate = highlighted ? StepperUtils.create() : ClampUtils.create();
        StringBuilder sb = new StringBuilder();
        String strAppendDecoded = Preconditions.appendDecoded(highlighted ? -3334719194365395694L : -3334719220135199470L, sb, str);
        if (highlighted) {
            composer.startGroup(-49405386);
            StringDecoder.decodeString(-3334719237315068654L);
            jFrameTime2 = Timing.frameTime(composer);
            composer.endGroup(false);
        } else {
            composer.startGroup(-49404418);
            StringDecoder.decodeString(-3334719297444610798L);
            // This overwrites jFrameTime2, so the footer entry is timed by idle time when not
            // highlighted and by a fresh frame time otherwise.
            jFrameTime2 = Timing.idleTime(composer);
            composer.endGroup(false);
        }
        ComposeHost.render(listStyleCreate, strAppendDecoded, this.footerStyle, null, false, jFrameTime2, composer, 0, 24);
        // This closes the first group, which was the outermost one opened.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
