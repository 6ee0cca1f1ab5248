/*
 * Renders a row whose weighted column holds two styled text lines, followed by a toggle indicator
 * bound to the stored checked state and change handler. Variant 0 emits that row directly through
 * the composer. Any other variant wraps a fresh variant-0 instance in a composable lambda and
 * hands it to a content host. Both variants emit only when the composer's shouldExecute check
 * passes on the packed flags in the third argument; otherwise they skip the current group.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambda with two variants: variant 0 draws two text lines next to a toggle,
 * the other variant hosts variant 0.
 */
public final class ComposeBlock implements TriFunction {
    /**
     * Selects the branch in invoke: 0 emits the row itself, and every other value emits the host
     * that nests a variant-0 block.
     */
    public final int variant;
    public final boolean checked;
    /**
     * Passed unchanged to the toggle indicator, and copied into the nested block by the hosting
     * variant so both variants use one handler.
     */
    public final Transform onCheckedChange;

    public ComposeBlock(int i, Transform checkedChangeHandler, boolean z) {
        this.variant = i;
        this.checked = z;
        this.onCheckedChange = checkedChangeHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit invoke = Unit.INSTANCE;
        boolean z = this.checked;
        switch (i) {
            case 0: {
                ColumnContentScope scope = (ColumnContentScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxes the packed flags; bit 0 and the 0x11 mask feed shouldExecute, which
                // decides between emitting the row and skipping the group.
                int intValue = Utils.unboxIntWithCheck((Integer) obj3, -3334755800371659502L, scope);
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    final SizingSpec composeDimens = Sizing.DEFAULT;
                    final RowMeasurePolicy helperMeasurePolicy = Memoizer.remember(ComposeSupport.smallPool3, ChatUiHelper.CENTER_VERTICAL, composer, 48);
                    // Hash, density and modifier are read before startNode so they can be written
                    // onto whichever node startNode opens.
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final LocalMap density = composer.getDensity();
                    final Modifier colorSpec = JsonFactory.resolve(composer, composeDimens);
                    final NodeFactory key = Keys.layoutKey;
                    // createNode runs when the composer is inserting, otherwise the existing node
                    // is reused so recomposition updates it in place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    // Each set writes one property onto the node just started, so these calls must
                    // come after startNode and before any child is emitted.
                    Fields.set(Keys.sizeKey, composer, helperMeasurePolicy);
                    Fields.set(Keys.densityKey, composer, density);
                    Fields.set(Keys.hashKey, composer, Integer.valueOf(hashCode));
                    Fields.setDefault(composer, Keys.dataKey);
                    Fields.set(Keys.sourceKey, composer, colorSpec);
                    // Weight 1 with fill true lets the text column take the row space left after
                    // the toggle.
                    final LayoutWeight linearMeasurePolicy = new LayoutWeight(1.0f, true);
                    final MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(ComposeSupport.emptyHolder, ChatUiHelper.START_HORIZONTAL, composer, 0);
                    final int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    LocalMap density2 = composer.getDensity();
                    final Modifier colorSpec2 = JsonFactory.resolve(composer, linearMeasurePolicy);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    Fields.set(Keys.sizeKey, composer, columnMeasurePolicy);
                    Fields.set(Keys.densityKey, composer, density2);
                    // One call covers the hash and data keys that the outer node sets with two
                    // separate calls.
                    Utils.applyBoth(hashCode2, composer, Keys.hashKey, composer, Keys.dataKey);
                    Fields.set(Keys.sourceKey, composer, colorSpec2);
                    String text = StringPool.get(-3334759777511375598L);
                    final long j = ((Sizes) composer.consume(Constants3.sizesKey)).titleFontSize;
                    Logger.log(text, null, j, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer.consume(ClientRegistry.client)).typography.bodyStyle, 0L, 0L, FontWeights.DEFAULT, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777083), composer, 6, 0, 131066);
                    String text2 = StringPool.get(-3334759807576146670L);
                    Logger.log(text2, null, ((Sizes) composer.consume(Constants3.sizesKey)).fontSize, 0L, null, null, 0L, 0L, 0, false, 0, 0, Builder2.build(((Theme) composer.consume(ClientRegistry.client)).typography.captionStyle, 0L, 0L, null, null, MiscHelpers.packIntAsFloat(0), 0L, null, 16777087), composer, 6, 0, 131066);
                    // Closes the inner column, so the toggle below becomes the row's second child;
                    // the following endNode closes the row.
                    composer.endNode(true);
                    ToggleComponents.drawIndicator(z, this.onCheckedChange, null, false, null, composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipCurrentGroup();
                }
                return invoke;
            }
            default: {
                Composer2 contentScope = (Composer2) obj;
                Composer composer2 = (Composer) obj2;
                int flags = Utils.unboxIntWithOwner((Integer) obj3, -3334759867705688814L, contentScope);
                if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Builds a new variant-0 block with the same handler and checked value, so the
                    // host draws the row with the current state.
                    Constants3.setContent(null, null, false, ComposableLambda.composableLambda(-1279345457, new ComposeBlock(0, this.onCheckedChange, z), composer2), composer2, 0xC00, 0x7);
                } else {
                    composer2.skipCurrentGroup();
                }
                return invoke;
            }
        }
    }
}
