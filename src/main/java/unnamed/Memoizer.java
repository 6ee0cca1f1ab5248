/*
 * Supplies a RowMeasurePolicy for an arrangement and a vertical alignment. When both equal the
 * defaults, the shared DEFAULT is returned. Otherwise the policy is cached in the composer's
 * remembered slot and rebuilt when an input changes.
 */
package unnamed;

public abstract class Memoizer {
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(ComposeSupport.smallPool3, ChatUiHelper.START_VERTICAL);

    public static final RowMeasurePolicy remember(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        if (ObjectUtils.areEqual(arrangement, ComposeSupport.smallPool3) && ObjectUtils.areEqual(alignment, ChatUiHelper.START_VERTICAL)) {
            // An empty group keeps the slot structure consistent with the other branch.
            composer.startGroup(-1073830487);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startGroup(-1073779616);
        boolean arrangementForced = true;
        // Each argument has a bit field in `flags`: mask 14 for the arrangement and mask 112 for
        // the alignment. With flags 48, the arrangement is compared through composer.changed, the
        // arrangement is not forced, and the alignment is neither compared nor marked changed.
        boolean arrangementChanged = ((flags & 14) ^ 6) > 4 && composer.changed(arrangement);
        if ((flags & 6) != 4) {
            arrangementForced = false;
        }
        boolean alignmentChanged = (((flags & 112) ^ 48) > 32 && composer.changed(alignment)) || (flags & 48) == 32;
        boolean changed = arrangementChanged | arrangementForced | alignmentChanged;
        Object rememberedValue = composer.rememberedValue();
        // NullValue.EMPTY marks a slot that has never been filled, which happens on the first
        // composition.
        if (changed || rememberedValue == NullValue.EMPTY) {
            RowMeasurePolicy rowMeasurePolicy = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(rowMeasurePolicy);
            rememberedValue = rowMeasurePolicy;
        }
        RowMeasurePolicy policy = (RowMeasurePolicy) rememberedValue;
        composer.endGroup(false);
        return policy;
    }
}
