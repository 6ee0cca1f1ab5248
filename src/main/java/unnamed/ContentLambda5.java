/*
 * Builds a settings panel as a composable lambda whose behaviour is chosen by variant. Any nonzero
 * variant hosts a surface and places a new ContentLambda5 with variant 0 and the same captured
 * fields inside it. Variant 0 lays out a column holding the title, an entry count, a section
 * heading, three labelled sliders (x scale, y scale, rotation) and the current preset name. Below
 * these come rows of radio buttons, up to four per row, for every preset in Preset.kinds. The
 * values shown come from the constructor, while changes go out through the Transform callbacks, so
 * the caller must recompose with new values for the panel to update.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda5 implements TriFunction {

    /**
     * 0 selects the column body; every other value selects the surface wrapper, which re-creates
     * this lambda with 0.
     */
    public final int variant;

    public final String title;

    /**
     * Passed to RenderPlaceholder.render together with title.
     */
    public final Transform modifier;

    public final float xScale;

    /**
     * Handed to the x-scale slider together with xScale; yAxisKey and rotationKey play the same
     * role for their sliders.
     */
    public final Transform xAxisKey;

    public final float yScale;

    public final Transform yAxisKey;

    public final float rotation;

    public final Transform rotationKey;

    /**
     * Compared by reference with each preset to mark one radio button as selected; its title is
     * also shown after the preset label.
     */
    public final Preset selectedOption;

    /**
     * Wrapped with each preset into a remembered ClickLambda, so every radio button forwards its
     * own option to this callback.
     */
    public final Transform onSelect;

    public ContentLambda5(String title, Transform modifier, float xScale, Transform xAxisKey, float yScale, Transform yAxisKey, float rotation, Transform rotationKey, Preset selectedOption, Transform onSelect, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.xScale = xScale;
        this.xAxisKey = xAxisKey;
        this.yScale = yScale;
        this.yAxisKey = yAxisKey;
        this.rotation = rotation;
        this.rotationKey = rotationKey;
        this.selectedOption = selectedOption;
        this.onSelect = onSelect;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i != 0) {
            Composer2 composer2 = (Composer2) obj;
            Composer composer = (Composer) obj2;
            int flags = LambdaArgs.scopeFlags((Integer) obj3, -3334686024332968686L, composer2);
            ComposeHelpers.decodeString(-3334686071577608942L);
            // The second argument is false only when bit 16 is set and bit 1 is clear, for example
            // flags 16 gives false and 17 gives true; when shouldExecute returns false the group
            // is skipped.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                // The surface content is a fresh variant-0 instance that carries every field
                // across, so the column below renders inside the surface.
                ComposeHost.addSurface(null, null, false, ComposableLambda.create(1001406016, new ContentLambda5(this.title, this.modifier, this.xScale, this.xAxisKey, this.yScale, this.yAxisKey, this.rotation, this.rotationKey, this.selectedOption, this.onSelect, 0), composer), composer, 3072, 7);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        RowScope rowScope = (RowScope) obj;
        Composer composer3 = (Composer) obj2;
        int rowFlags = LambdaArgs.rowFlags((Integer) obj3, -3334680853192344302L, rowScope);
        ComposeHelpers.decodeString(-3334680956271559406L);
        // Same flag test as the wrapper branch; skipping returns before any node is emitted.
        if (!composer3.shouldExecute(rowFlags & 1, (rowFlags & 17) != 16)) {
            composer3.skipToGroupEnd();
            return unit;
        }
        // Children of the column are spaced 8.0 apart and aligned to the top.
        ArrangementSpec columnSpacing = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
        ComposeHelpers.decodeString(-3334681531797177070L);
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.Top, composer3, 6);
        ComposeHelpers.decodeString(-3334681999948612334L);
        // The long compound key hash is folded to an int by Long.hashCode, which XORs its high and
        // low 32 bits.
        int keyHash = Long.hashCode(composer3.compoundKeyHash);
        LocalMap currentLocalMap = composer3.currentLocalMap();
        PlatformTheme provide = JsonFactory.provide(composer3, Colors.LOCAL_COLORS);
        ComposeUiNode.Companion.getClass();
        Function0 function0 = UiNodeCompanion.Constructor;
        ComposeHelpers.decodeString(-3334682356430897902L);
        // A node is created on first insertion and reused on later recompositions; the updater
        // calls after it apply to whichever node is current.
        composer3.startReusableNode();
        if (composer3.inserting) {
            composer3.createNode(function0);
        } else {
            composer3.useNode();
        }
        // Measure policy, local map and key hash are set before VerifyNode runs, and the modifier
        // is applied last; each row below repeats this order.
        Updater.set(UiNodeCompanion.SetMeasurePolicy, composer3, columnPolicy);
        Updater.set(UiNodeCompanion.SetLocalMap, composer3, currentLocalMap);
        Updater.set(UiNodeCompanion.SetCompositeKeyHash, composer3, Integer.valueOf(keyHash));
        Updater.apply(composer3, UiNodeCompanion.VerifyNode);
        Updater.set(UiNodeCompanion.SetModifier, composer3, provide);
        ComposeHelpers.decodeString(-3334682708618216174L);
        ComposeHelpers.decodeString(-3334682828877300462L);
        SizeMode sizeMode = Sizing.DEFAULT_MODE;
        AnimationFactory animationFactory = AnimationFactories.NO_OP;
        RenderPlaceholder.render(this.title, this.modifier, sizeMode, false, null, animationFactory, null, null, null, null, null, null, true, 0, 0, null, null, composer3, 1573248, 12582912, 8257464);
        String countPrefix = ComposeHelpers.decodeString(-3334683842489582318L);
        EntryRegistry.PRIMARY.getClass();
        // With 3 registry entries this yields the prefix, then "3", then the suffix.
        String countText = countPrefix + EntryRegistry.entries.size() + ComposeHelpers.decodeString(-3334683868259386094L);
        ComposeHelpers.decodeString(-3334777717589770990L);
        LocalKey densityKey = ComposeHost.DENSITY;
        ComposeHelpers.decodeString(-3334778314590225134L);
        // The packed Sizes value read from the DENSITY local is passed to Logger.log along with
        // bodySmall typography from the current theme.
        long j = ((Sizes) composer3.consume(densityKey)).packedValue;
        LocalKey themeKey = ThemeLocals.THEME;
        Logger.log(countText, null, j, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer3.consume(themeKey)).typography.bodySmall, 0L, 0L, null, null, PackingUtils.packIntAsFloat(0), 0L, null, 16777087), composer3, 0, 0, 131066);
        String sectionTitle = ComposeHelpers.decodeString(-3334683954158732014L);
        ComposeHelpers.decodeString(-3334777717589770990L);
        ComposeHelpers.decodeString(-3334778314590225134L);
        // Same call pattern as the count text, but styled with titleSmall and passing 6 instead of
        // 0.
        Logger.log(sectionTitle, null, ((Sizes) composer3.consume(densityKey)).packedValue, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer3.consume(themeKey)).typography.titleSmall, 0L, 0L, null, null, PackingUtils.packIntAsFloat(0), 0L, null, 16777087), composer3, 6, 0, 131066);
        StringBuilder xScaleLabel = new StringBuilder().append(ComposeHelpers.decodeString(-3334684005698339566L));
        String xScaleFormat = ComposeHelpers.decodeString(-3334684022878208750L);
        float f = this.xScale;
        // Label text, then xScale formatted through Formats.format, then the character with code
        // 215.
        Logger.log(StringBuilderUtil.appendStringChar(xScaleLabel, Formats.format(new Object[]{Float.valueOf(f)}, 1, xScaleFormat, -3334684044353045230L), (char) 215), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
        // The x slider receives SizeSpec(0.5f, 2.0f); the y slider below gets the wider
        // SizeSpec(0.01f, 10.0f).
        ComposeHost.addSlider(f, this.xAxisKey, new SizeSpec(0.5f, 2.0f), 14, null, composer3, 3072);
        StringBuilder yScaleLabel = new StringBuilder().append(ComposeHelpers.decodeString(-3334684095892652782L));
        String yScaleFormat = ComposeHelpers.decodeString(-3334684113072521966L);
        float f2 = this.yScale;
        Logger.log(StringBuilderUtil.appendStringChar(yScaleLabel, Formats.format(new Object[]{Float.valueOf(f2)}, 1, yScaleFormat, -3334684134547358446L), (char) 215), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
        ComposeHost.addSlider(f2, this.yAxisKey, new SizeSpec(0.01f, 10.0f), 98, null, composer3, 3072);
        String rotationLabel = ComposeHelpers.decodeString(-3334684186086965998L);
        float f3 = this.rotation;
        // The int cast truncates toward zero, so 7.9 shows as 7 and -3.6 as -3.
        Logger.log(rotationLabel + (int) f3, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
        // Rotation uses a symmetric SizeSpec(-12.0f, 12.0f) around zero.
        ComposeHost.addSlider(f3, this.rotationKey, new SizeSpec(-12.0f, 12.0f), 23, null, composer3, 3072);
        String presetLabel = ComposeHelpers.decodeString(-3334684203266835182L);
        Preset preset = this.selectedOption;
        Logger.log(presetLabel.concat(preset.title), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
        // Groups all preset rows so they can be replaced as one unit when the chunking changes.
        composer3.startReplaceGroup(1859567581);
        ComposeHelpers.decodeString(-3334684220446704366L);
        EntryList presets = Preset.kinds;
        presets.getClass();
        FlowKt.checkRange(4, 4);
        // Split the presets into rows of up to four entries each
        int size = presets.getSize();
        // Ceiling division: 10 presets give 10 / 4 = 2 plus 1 for the remainder, so 3 chunks.
        int chunkCount = size / 4;
        if (size % 4 != 0) {
            chunkCount++;
        }
        final ArrayList arrayList = new ArrayList(chunkCount);
        int start = 0;
        // Walks start through 0, 4, 8, ...; with 0 presets the loop never runs and no rows are
        // emitted.
        while (start >= 0 && start < size) {
            int remaining = size - start;
            // Only the last chunk can be shorter: with 10 presets, start 8 leaves 2.
            int chunkSize = remaining < 4 ? remaining : 4;
            ArrayList chunk = new ArrayList(chunkSize);
            for (int offset = 0; offset < chunkSize; offset++) {
                chunk.add(presets.get(offset + start));
            }
            arrayList.add(chunk);
            start += 4;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each chunk becomes one horizontal row of radio buttons.
            Iterable iterable = (List) it.next();
            SizeMode rowModifier = Sizing.DEFAULT_MODE;
            // Buttons within a row are spaced 6.0 apart and centred vertically.
            ArrangementSpec rowSpacing = new ArrangementSpec(6.0f, true, new SpacingAlignment(4));
            ComposeHelpers.decodeString(-3334684297756115694L);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, Alignments.CenterVertically, composer3, 6);
            ComposeHelpers.decodeString(-3334684744432714478L);
            int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
            LocalMap rowLocalMap = composer3.currentLocalMap();
            PlatformTheme provide2 = JsonFactory.provide(composer3, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowConstructor = UiNodeCompanion.Constructor;
            ComposeHelpers.decodeString(-3334685100915000046L);
            composer3.startReusableNode();
            if (composer3.inserting) {
                composer3.createNode(rowConstructor);
            } else {
                composer3.useNode();
            }
            Updater.set(UiNodeCompanion.SetMeasurePolicy, composer3, rowPolicy);
            Updater.set(UiNodeCompanion.SetLocalMap, composer3, rowLocalMap);
            Updater.set(UiNodeCompanion.SetCompositeKeyHash, composer3, Integer.valueOf(rowKeyHash));
            Updater.apply(composer3, UiNodeCompanion.VerifyNode);
            Updater.set(UiNodeCompanion.SetModifier, composer3, provide2);
            ComposeHelpers.decodeString(-3334685453102318318L);
            ComposeHelpers.decodeString(-3334685564771468014L);
            composer3.startReplaceGroup(-1842746594);
            ComposeHelpers.decodeString(-3334685667850683118L);
            for (Preset option : (Iterable<Preset>) iterable) {
                boolean selected = option == preset;
                ComposeHelpers.decodeString(-3334685874009113326L);
                Transform transform = this.onSelect;
                // The click action is rebuilt only when onSelect is a different instance, the
                // option's ordinal changed, or nothing has been remembered yet; otherwise the
                // stored ClickLambda is reused.
                boolean changedInstance = composer3.changedInstance(transform) | composer3.changed(option.ordinal());
                Object rememberedValue = composer3.rememberedValue();
                if (changedInstance || rememberedValue == ComposerCompanion.Empty) {
                    rememberedValue = new ClickLambda(11, transform, option);
                    composer3.updateRememberedValue(rememberedValue);
                }
                // The button label is built from MulticastListener(4, option), so each button's
                // content is bound to its own preset.
                RadioButtons.RadioButton(selected, (Action) rememberedValue, ComposableLambda.create(-1106079509, new MulticastListener(4, option), composer3), new RadioStyle(1.0f, true), false, null, null, null, null, null, null, composer3, 384, 16368);
            }
            composer3.setSkipping(false);
            composer3.setSkipping(true);
        }
        composer3.setSkipping(false);
        composer3.setSkipping(true);
        return unit;
    }
}
