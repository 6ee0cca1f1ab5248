/*
 * Builds a piece of composed UI from captured values, and switchId picks one of two bodies in
 * invoke. With switchId 0 it opens a horizontal group. The group holds a series of Logger.log
 * calls, each given a string and a TextSpec from the theme typography: the label, then a width
 * line and a height line, each followed by a UiParts.drawSized call with the matching Transform. A
 * nested vertical group then renders a surface bound to the captured Action. Any other switchId is
 * a wrapper that rebuilds this object with switchId 0 and hands it to UiParts.renderComposable, so
 * both paths draw the same content from the same six captured values.
 */
package unnamed;

import kotlin.Unit;

public final class CanvasDrawLambda implements TriFunction {
    /**
     * Selects the branch in invoke: 0 runs the drawing body, and any other value runs the wrapper
     * that delegates to a copy made with 0.
     */
    public final int switchId;
    public final String label;
    public final float width;
    public final Transform startPaint;
    public final float height;
    public final Transform endPaint;
    public final Action action;

    /**
     * Parameter order differs from field order, and switchId comes last, so callers pass (label,
     * width, startPaint, height, endPaint, action, switchId).
     */
    public CanvasDrawLambda(String str, float f, Transform transform, float f2, Transform transform2, Action action, int i) {
        this.switchId = i;
        this.label = str;
        this.width = f;
        this.startPaint = transform;
        this.height = f2;
        this.endPaint = transform2;
        this.action = action;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                Reporter reporter = (Reporter) obj;
                Composer composer = (Composer) obj2;
                // Reads the flags supplied for this call; bit 0 and the bits under mask 17 decide
                // below whether the body runs.
                int intValue = Utils.readFlags((Integer) obj3, -3334671455803900654L, reporter);
                ComposeHelpers.decodeString(-3334671558883115758L);
                // shouldExecute gets bit 0 and whether (flags & 17) differs from 16. For example,
                // flags 16 or 18 give 16 and so false, while flags 17 gives 17 and so true. When
                // it returns false the group is skipped and nothing is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Horizontal arrangement with 8.0f spacing; together with START_HORIZONTAL it
                // yields the measure policy stored into the group below.
                ArrangementSpec strokeSpec = new ArrangementSpec(8.0f, true, new SpacingAlignment(4));
                ComposeHelpers.decodeString(-3334672134408733422L);
                MeasurePolicy create = ModifierFactory.create(strokeSpec, ChatUiHelper.START_HORIZONTAL, composer, 6);
                ComposeHelpers.decodeString(-3334672602560168686L);
                // The key hash, the current recompose scope and a modifier resolved from
                // Colors.INSTANCE are read before the group starts, then written into it by the
                // Fields.set calls.
                int hashCode = Long.hashCode(composer.compositionKey);
                LocalMap currentRecomposeScope = composer.getCurrentRecomposeScope();
                ResolvedModifier create2 = JsonFactory.create(composer, Colors.INSTANCE);
                // getClass() here only forces a null check on NodeDefaults.DEFAULT.
                NodeDefaults.DEFAULT.getClass();
                ObjectKey objectKey = Keys.MARKER;
                ComposeHelpers.decodeString(-3334672959042454254L);
                // Opens the outer group: when inserting, the marker key is pushed, otherwise the
                // current group is skipped. The second endGroup at the end of this case closes it.
                composer.startDefaults();
                if (composer.inserting) {
                    composer.pushKey(objectKey);
                } else {
                    composer.skipCurrentGroup();
                }
                Fields.set(Keys.MODIFIER, composer, create);
                Fields.set(Keys.DENSITY, composer, currentRecomposeScope);
                Fields.set(Keys.HASH, composer, Integer.valueOf(hashCode));
                Fields.initialize(composer, Keys.LAYOUT);
                Fields.set(Keys.FLOW, composer, create2);
                ComposeHelpers.decodeString(-3334673311229772526L);
                ComposeHelpers.decodeString(-3334673431488856814L);
                // The first text uses the body style; the trailing int arguments are bit masks
                // passed as they stand.
                Logger.log(ComposeHelpers.decodeString(-3334674531000484590L), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, TextSpec.build(((Theme) composer.consume(ThemeLocals.THEME)).typography.bodyStyle, 0L, 0L, Styles.DEFAULT, null, FloatPacker.packIntAsFloat(0), 0L, null, 16777083), composer, 6, 0, 131070);
                ComposeHelpers.decodeString(-3334777717589770990L);
                Client client = UiParts.SIZE;
                ComposeHelpers.decodeString(-3334778314590225134L);
                // The packed value from the SIZE local becomes the third argument of the label
                // text, and it is consumed again for the closing title text.
                long j = ((Sizes) composer.consume(client)).packed;
                Theme theme = (Theme) composer.consume(ThemeLocals.THEME);
                long packIntAsFloat = FloatPacker.packIntAsFloat(0);
                Logger.log(this.label, null, j, 0L, null, null, 0L, 0L, 0, false, 0, 0, TextSpec.build(theme.typography.titleStyle, 0L, 0L, null, null, packIntAsFloat, 0L, null, 16777087), composer, 0, 0, 131066);
                // The text is a decoded prefix, then width formatted through
                // SerialUtils.formatArgs, then char 215 appended.
                Logger.log(StringBuilderUtil.appendStringChar(new StringBuilder().append(ComposeHelpers.decodeString(-3334674561065255662L)), SerialUtils.formatArgs(new Object[]{Float.valueOf(this.width)}, 1, ComposeHelpers.decodeString(-3334674578245124846L), -3334674599719961326L), (char) 215), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, TextSpec.build(((Theme) composer.consume(ThemeLocals.THEME)).typography.labelStyle, 0L, 0L, null, null, FloatPacker.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 0, 131070);
                // Draws the width value with startPaint and SizeSpec(0.5f, 2.0f); the height call
                // below mirrors it with endPaint.
                UiParts.drawSized(this.width, this.startPaint, new SizeSpec(0.5f, 2.0f), 5, null, composer, 3072);
                Logger.log(StringBuilderUtil.appendStringChar(new StringBuilder().append(ComposeHelpers.decodeString(-3334674651259568878L)), SerialUtils.formatArgs(new Object[]{Float.valueOf(this.height)}, 1, ComposeHelpers.decodeString(-3334674668439438062L), -3334674689914274542L), (char) 215), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, TextSpec.build(((Theme) composer.consume(ThemeLocals.THEME)).typography.labelStyle, 0L, 0L, null, null, FloatPacker.packIntAsFloat(0), 0L, null, 16777087), composer, 0, 0, 131070);
                UiParts.drawSized(this.height, this.endPaint, new SizeSpec(0.5f, 2.0f), 5, null, composer, 3072);
                String decodeString = ComposeHelpers.decodeString(-3334674741453882094L);
                ComposeHelpers.decodeString(-3334777717589770990L);
                ComposeHelpers.decodeString(-3334778314590225134L);
                Logger.log(decodeString, null, ((Sizes) composer.consume(client)).packed, 0L, null, null, 0L, 0L, 0, false, 0, 0, TextSpec.build(((Theme) composer.consume(ThemeLocals.THEME)).typography.titleStyle, 0L, 0L, null, null, FloatPacker.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                SizingMode sizingMode = Sizing.INSTANCE;
                ComposeHelpers.decodeString(-3334674827353228014L);
                // The nested group uses START_VERTICAL with the default arrangement and
                // Sizing.INSTANCE as modifier source. applyBoth takes the place of the separate
                // HASH set and LAYOUT initialize used by the outer group.
                RowLayoutPolicy remember = Memoizer.remember(ComposeSupport.defaultArrangement, ChatUiHelper.START_VERTICAL, composer, 0);
                ComposeHelpers.decodeString(-3334675274029826798L);
                int hashCode2 = Long.hashCode(composer.compositionKey);
                LocalMap currentRecomposeScope2 = composer.getCurrentRecomposeScope();
                ResolvedModifier create3 = JsonFactory.create(composer, sizingMode);
                ComposeHelpers.decodeString(-3334675630512112366L);
                composer.startDefaults();
                if (composer.inserting) {
                    composer.pushKey(objectKey);
                } else {
                    composer.skipCurrentGroup();
                }
                Fields.set(Keys.MODIFIER, composer, remember);
                Fields.set(Keys.DENSITY, composer, currentRecomposeScope2);
                Utils.applyBoth(hashCode2, composer, Keys.HASH, composer, Keys.LAYOUT);
                Fields.set(Keys.FLOW, composer, create3);
                ComposeHelpers.decodeString(-3334675982699430638L);
                ComposeHelpers.decodeString(-3334676094368580334L);
                // The surface gets the captured action and Sizing.INSTANCE; the large int is a
                // flags value passed as is.
                UiParts.renderSurface(ComposeHelpers.decodeString(-3334676261872304878L), Fields.defaultContent(), this.action, true, sizingMode, false, composer, 1794102, 0);
                // The two endGroup calls close the inner vertical group and then the outer
                // horizontal one, matching the two startDefaults calls; dropping either would
                // leave a group open.
                composer.endGroup(true);
                composer.endGroup(true);
                return unit;
            default:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                // Reads flags from a ContentScope instead of a Reporter, but applies the same bit
                // test as case 0.
                int intValue2 = Utils.readContentFlags((Integer) obj3, -3334676291937075950L, contentScope);
                ComposeHelpers.decodeString(-3334676339181716206L);
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    // Wraps a copy of this object with switchId 0 under a fixed key, so the body
                    // of case 0 runs inside renderComposable.
                    UiParts.renderComposable(null, null, false, ComposableLambdas.create(574099848, new CanvasDrawLambda(this.label, this.width, this.startPaint, this.height, this.endPaint, this.action, 0), composer3), composer3, 3072, 7);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
