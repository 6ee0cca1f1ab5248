/*
 * Holds one immutable set of 27 colour roles, each stored as a long, and gives the set value
 * semantics. equals, hashCode and toString all walk the roles in declaration order. equals
 * compares through ColorConstants.sameValue, and toString renders through
 * ColorConstants.formatColor. Instances never change after construction, so one set can be shared
 * and compared freely.
 */
package unnamed;

public final class MonetColorRoles {
    /**
     * Every role is a raw long, read unchanged by equals, hashCode and toString, and all 27 appear
     * in each of them in this order.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryFixed;
    public final long onPrimaryFixed;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long outline;
    public final long outlineVariant;
    public final long onSurfaceVariant;

    /**
     * The parameters follow the field order exactly. All 27 are long, so swapping two arguments at
     * a call site compiles without complaint and quietly assigns a colour to the wrong role.
     */
    public MonetColorRoles(long primary, long onPrimary, long primaryFixed, long onPrimaryFixed, long error,
                           long onError, long errorContainer, long onErrorContainer, long primaryContainer,
                           long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer,
                           long onSecondaryContainer, long tertiaryContainer, long onTertiaryContainer,
                           long background, long onBackground, long surface, long onSurface,
                           long surfaceVariant, long surfaceContainer, long surfaceContainerHigh,
                           long surfaceContainerHighest, long outline, long outlineVariant, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryFixed = primaryFixed;
        this.onPrimaryFixed = onPrimaryFixed;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.onSurfaceVariant = onSurfaceVariant;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns at once for the same instance and skips the 27 comparisons.
        if (this == other) return true;
        // Rejects null and any other type, since instanceof is false for null.
        if (!(other instanceof MonetColorRoles)) return false;
        MonetColorRoles that = (MonetColorRoles) other;
        // Compares role by role with sameValue and stops at the first mismatch. Two sets are equal
        // only when every one of the 27 pairs matches.
        return ColorConstants.sameValue(this.primary, that.primary)
                && ColorConstants.sameValue(this.onPrimary, that.onPrimary)
                && ColorConstants.sameValue(this.primaryFixed, that.primaryFixed)
                && ColorConstants.sameValue(this.onPrimaryFixed, that.onPrimaryFixed)
                && ColorConstants.sameValue(this.error, that.error)
                && ColorConstants.sameValue(this.onError, that.onError)
                && ColorConstants.sameValue(this.errorContainer, that.errorContainer)
                && ColorConstants.sameValue(this.onErrorContainer, that.onErrorContainer)
                && ColorConstants.sameValue(this.primaryContainer, that.primaryContainer)
                && ColorConstants.sameValue(this.onPrimaryContainer, that.onPrimaryContainer)
                && ColorConstants.sameValue(this.secondary, that.secondary)
                && ColorConstants.sameValue(this.onSecondary, that.onSecondary)
                && ColorConstants.sameValue(this.secondaryContainer, that.secondaryContainer)
                && ColorConstants.sameValue(this.onSecondaryContainer, that.onSecondaryContainer)
                && ColorConstants.sameValue(this.tertiaryContainer, that.tertiaryContainer)
                && ColorConstants.sameValue(this.onTertiaryContainer, that.onTertiaryContainer)
                && ColorConstants.sameValue(this.background, that.background)
                && ColorConstants.sameValue(this.onBackground, that.onBackground)
                && ColorConstants.sameValue(this.surface, that.surface)
                && ColorConstants.sameValue(this.onSurface, that.onSurface)
                && ColorConstants.sameValue(this.surfaceVariant, that.surfaceVariant)
                && ColorConstants.sameValue(this.surfaceContainer, that.surfaceContainer)
                && ColorConstants.sameValue(this.surfaceContainerHigh, that.surfaceContainerHigh)
                && ColorConstants.sameValue(this.surfaceContainerHighest, that.surfaceContainerHighest)
                && ColorConstants.sameValue(this.outline, that.outline)
                && ColorConstants.sameValue(this.outlineVariant, that.outlineVariant)
                && ColorConstants.sameValue(this.onSurfaceVariant, that.onSurfaceVariant);
    }

    @Override
    public final int hashCode() {
        int seed = ColorConstants.SEED;
        // Long.hashCode folds the high and low 32 bits with XOR. For example, primary
        // 0x1_0000_0002L gives 1 ^ 2 = 3, and multiplying by 31 starts result at 93.
        int result = Long.hashCode(this.primary) * 31;
        // Each of the next 25 calls folds one more role into result, passing the running value and
        // the multiplier 31, in declaration order.
        result = StringBuilderUtil.hashMixLong(result, this.onPrimary, 31);
        result = StringBuilderUtil.hashMixLong(result, this.primaryFixed, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onPrimaryFixed, 31);
        result = StringBuilderUtil.hashMixLong(result, this.error, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onError, 31);
        result = StringBuilderUtil.hashMixLong(result, this.errorContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onErrorContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.primaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onPrimaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.secondary, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onSecondary, 31);
        result = StringBuilderUtil.hashMixLong(result, this.secondaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onSecondaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.tertiaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onTertiaryContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.background, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onBackground, 31);
        result = StringBuilderUtil.hashMixLong(result, this.surface, 31);
        result = StringBuilderUtil.hashMixLong(result, this.onSurface, 31);
        result = StringBuilderUtil.hashMixLong(result, this.surfaceVariant, 31);
        result = StringBuilderUtil.hashMixLong(result, this.surfaceContainer, 31);
        result = StringBuilderUtil.hashMixLong(result, this.surfaceContainerHigh, 31);
        result = StringBuilderUtil.hashMixLong(result, this.surfaceContainerHighest, 31);
        result = StringBuilderUtil.hashMixLong(result, this.outline, 31);
        result = StringBuilderUtil.hashMixLong(result, this.outlineVariant, 31);
        // The last role is added without the multiply-by-31 step the other roles go through. With
        // result 93 and onSurfaceVariant 0x5L, the return value is 98.
        return Long.hashCode(this.onSurfaceVariant) + result;
    }

    @Override
    public final String toString() {
        // Builds a single line in the form MonetRoles(primary=..., onPrimary=..., ...,
        // onSurfaceVariant=...), with each value passed through formatColor.
        StringBuilder sb = new StringBuilder();
        sb.append("MonetRoles(primary=");
        sb.append(ColorConstants.formatColor(this.primary));
        sb.append(", onPrimary=");
        sb.append(ColorConstants.formatColor(this.onPrimary));
        sb.append(", primaryFixed=");
        sb.append(ColorConstants.formatColor(this.primaryFixed));
        sb.append(", onPrimaryFixed=");
        sb.append(ColorConstants.formatColor(this.onPrimaryFixed));
        sb.append(", error=");
        sb.append(ColorConstants.formatColor(this.error));
        sb.append(", onError=");
        sb.append(ColorConstants.formatColor(this.onError));
        sb.append(", errorContainer=");
        sb.append(ColorConstants.formatColor(this.errorContainer));
        sb.append(", onErrorContainer=");
        sb.append(ColorConstants.formatColor(this.onErrorContainer));
        sb.append(", primaryContainer=");
        sb.append(ColorConstants.formatColor(this.primaryContainer));
        sb.append(", onPrimaryContainer=");
        sb.append(ColorConstants.formatColor(this.onPrimaryContainer));
        sb.append(", secondary=");
        sb.append(ColorConstants.formatColor(this.secondary));
        sb.append(", onSecondary=");
        sb.append(ColorConstants.formatColor(this.onSecondary));
        sb.append(", secondaryContainer=");
        sb.append(ColorConstants.formatColor(this.secondaryContainer));
        sb.append(", onSecondaryContainer=");
        sb.append(ColorConstants.formatColor(this.onSecondaryContainer));
        sb.append(", tertiaryContainer=");
        sb.append(ColorConstants.formatColor(this.tertiaryContainer));
        sb.append(", onTertiaryContainer=");
        sb.append(ColorConstants.formatColor(this.onTertiaryContainer));
        sb.append(", background=");
        sb.append(ColorConstants.formatColor(this.background));
        sb.append(", onBackground=");
        sb.append(ColorConstants.formatColor(this.onBackground));
        sb.append(", surface=");
        sb.append(ColorConstants.formatColor(this.surface));
        sb.append(", onSurface=");
        sb.append(ColorConstants.formatColor(this.onSurface));
        sb.append(", surfaceVariant=");
        sb.append(ColorConstants.formatColor(this.surfaceVariant));
        sb.append(", surfaceContainer=");
        sb.append(ColorConstants.formatColor(this.surfaceContainer));
        sb.append(", surfaceContainerHigh=");
        sb.append(ColorConstants.formatColor(this.surfaceContainerHigh));
        sb.append(", surfaceContainerHighest=");
        sb.append(ColorConstants.formatColor(this.surfaceContainerHighest));
        sb.append(", outline=");
        sb.append(ColorConstants.formatColor(this.outline));
        sb.append(", outlineVariant=");
        sb.append(ColorConstants.formatColor(this.outlineVariant));
        sb.append(", onSurfaceVariant=");
        sb.append(ColorConstants.formatColor(this.onSurfaceVariant));
        // Closes the parenthesis opened by the prefix, after the last role and with no trailing
        // separator.
        sb.append(')');
        return sb.toString();
    }
}
