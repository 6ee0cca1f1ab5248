/*
 * Supplies a column's measure policy and emits its layout node. columnMeasurePolicy keeps a
 * ColumnMeasurePolicy in the composer's remembered slot and rebuilds it when the arrangement or
 * alignment changed or the slot is empty. layout opens a reusable node, creates it or reuses the
 * existing one, writes the policy, composition locals, key hash and modifier, then composes the
 * content as the node's children before closing it.
 */
package unnamed;

/** The measure policy of a Column, remembered per arrangement and alignment. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnMeasurePolicy(HorizontalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        // The non-short-circuit | makes both changed calls run on every pass, so the composer
        // receives the same sequence of calls each time.
        boolean invalid = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        // Composer.EMPTY means the slot has never been written, as on the first composition, so a
        // policy must be built.
        if (invalid || value == Composer.EMPTY) {
            value = new ColumnMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(value);
        }
        return (MeasurePolicy) value;
    }

    /**
     * Same result as columnMeasurePolicy, under a second name.
     */
    public static MeasurePolicy measurePolicy(HorizontalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * A layout node with policy and modifier whose children are what content composes; content is
     * an Action4 run with receiver, or a (Composer, changed) lambda.
     */
    public static void layout(MeasurePolicy policy, Modifier modifier, Object content, Object receiver,
            Composer composer) {
        composer.startReusableNode();
        // The node is created only while the composer is inserting new content. Otherwise the node
        // already in the tree is reused.
        if (composer.inserting) {
            composer.createNode(Keys.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(Keys.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(Keys.SET_DENSITY, composer, composer.currentCompositionLocalMap());
        Updaters.updateKeyHash(Long.hashCode(composer.compoundKeyHash), composer, Keys.SET_KEY_HASH,
                Keys.APPLY_KEY_HASH);
        // A null modifier is replaced by Modifier.EMPTY, so the node always receives a modifier.
        NodeUpdater.set(Keys.SET_MODIFIER, composer, modifier == null ? Modifier.EMPTY : modifier);
        // Content is either an Action4 rendered with the receiver or some other lambda handed to
        // invokeContent. A null content leaves the node without children.
        if (content instanceof Action4) {
            ((Action4) content).render(receiver, composer, 0);
        } else if (content != null) {
            ComposableLambdas.invokeContent(content, composer, 0);
        }
        // Closes the node opened by startReusableNode. Whatever was composed in between becomes
        // its children.
        composer.endNode();
    }
}
