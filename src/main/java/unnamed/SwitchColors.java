/*
 * Immutable set of eight packed color values for a switch, covering thumb and track in the checked
 * and unchecked states, each enabled or disabled. equals, hashCode and toString all cover all
 * eight fields, comparing and formatting them through LongEquality.
 */
package unnamed;

public final class SwitchColors {
    public final long checkedThumbColor;
    public final long uncheckedThumbColor;
    public final long disabledCheckedThumbColor;
    public final long disabledUncheckedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long disabledCheckedTrackColor;
    public final long disabledUncheckedTrackColor;

    public SwitchColors(long checkedThumbColor, long uncheckedThumbColor, long disabledCheckedThumbColor,
                        long disabledUncheckedThumbColor, long checkedTrackColor, long uncheckedTrackColor,
                        long disabledCheckedTrackColor, long disabledUncheckedTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchColors)) return false;
        SwitchColors that = (SwitchColors) other;

        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!LongEquality.areEqual(this.checkedThumbColor, that.checkedThumbColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.uncheckedThumbColor, that.uncheckedThumbColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.disabledCheckedThumbColor, that.disabledCheckedThumbColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.disabledUncheckedThumbColor, that.disabledUncheckedThumbColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.checkedTrackColor, that.checkedTrackColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.uncheckedTrackColor, that.uncheckedTrackColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.disabledCheckedTrackColor, that.disabledCheckedTrackColor)) {
            return false;
        }
        if (!LongEquality.areEqual(this.disabledUncheckedTrackColor, that.disabledUncheckedTrackColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = LongEquality.HASH_SEED;
        // The innermost value is Long.hashCode(checkedThumbColor) * 31; for a color value of 5
        // that is 155. Each outer hashStep then takes the previous result, the next field and 31,
        // in declaration order from uncheckedThumbColor through disabledCheckedTrackColor.
        int result = InlineHelpers.hashStep(InlineHelpers.hashStep(InlineHelpers.hashStep(InlineHelpers.hashStep(
                InlineHelpers.hashStep(InlineHelpers.hashStep(Long.hashCode(this.checkedThumbColor) * 31,
                        this.uncheckedThumbColor, 31), this.disabledCheckedThumbColor, 31),
                this.disabledUncheckedThumbColor, 31), this.checkedTrackColor, 31),
                this.uncheckedTrackColor, 31), this.disabledCheckedTrackColor, 31);
        // disabledUncheckedTrackColor is added by plain Long.hashCode with no further step.
        // Reordering these calls changes every hash value.
        return Long.hashCode(this.disabledUncheckedTrackColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered through LongEquality.describe rather than as a raw long.
        return "SwitchColors(" +
                "checkedThumbColor=" + LongEquality.describe(this.checkedThumbColor) + ", " +
                "uncheckedThumbColor=" + LongEquality.describe(this.uncheckedThumbColor) + ", " +
                "disabledCheckedThumbColor=" + LongEquality.describe(this.disabledCheckedThumbColor) + ", " +
                "disabledUncheckedThumbColor=" + LongEquality.describe(this.disabledUncheckedThumbColor) + ", " +
                "checkedTrackColor=" + LongEquality.describe(this.checkedTrackColor) + ", " +
                "uncheckedTrackColor=" + LongEquality.describe(this.uncheckedTrackColor) + ", " +
                "disabledCheckedTrackColor=" + LongEquality.describe(this.disabledCheckedTrackColor) + ", " +
                "disabledUncheckedTrackColor=" + LongEquality.describe(this.disabledUncheckedTrackColor) +
                ")";
    }
}
