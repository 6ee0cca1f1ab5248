/*
 * Immutable description of a named dynamic color: a palette and tone transform plus optional
 * modifiers for chroma, backgrounds, contrast, tone pairing and opacity. Value equality and
 * hashing cover all ten descriptive fields, toBuilder copies them into a DynamicColorBuilder for
 * editing, and computeTone hands this color to the tone-resolution spec that matches the scheme's
 * version.
 */
package unnamed;

import java.util.HashMap;

public final class DynamicColor {
    public final Transform background;
    public final Transform chromaMultiplier;
    /**
     * Created empty in the constructor and left out of equals, hashCode, toString and toBuilder,
     * so two colors with different cache contents still compare equal.
     */
    public final HashMap cache;
    public final Transform contrastCurve;
    public final boolean isBackground;
    public final String name;
    public final Transform opacity;
    public final Transform palette;
    public final Transform secondBackground;
    public final Transform tone;
    public final Transform toneDeltaPair;

    /**
     * getClass on name and palette throws NullPointerException when either is null. Tone is not
     * checked here, but equals and hashCode call methods on it, so they need it non-null.
     */
    public DynamicColor(String name, Transform palette, Transform tone, boolean isBackground, Transform chromaMultiplier, Transform background, Transform secondBackground, Transform contrastCurve, Transform toneDeltaPair, Transform opacity) {
        name.getClass();
        palette.getClass();
        this.name = name;
        this.palette = palette;
        this.tone = tone;
        this.isBackground = isBackground;
        this.chromaMultiplier = chromaMultiplier;
        this.background = background;
        this.secondBackground = secondBackground;
        this.contrastCurve = contrastCurve;
        this.toneDeltaPair = toneDeltaPair;
        this.opacity = opacity;
        this.cache = new HashMap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicColor)) {
            return false;
        }
        DynamicColor other = (DynamicColor) obj;
        // tone is compared with a direct equals. The nullable fields go through ObjectUtils.areEqual.
        return ObjectUtils.areEqual(this.name, other.name) && ObjectUtils.areEqual(this.palette, other.palette) && this.tone.equals(other.tone) && this.isBackground == other.isBackground && ObjectUtils.areEqual(this.chromaMultiplier, other.chromaMultiplier) && ObjectUtils.areEqual(this.background, other.background) && ObjectUtils.areEqual(this.secondBackground, other.secondBackground) && ObjectUtils.areEqual(this.contrastCurve, other.contrastCurve) && ObjectUtils.areEqual(this.toneDeltaPair, other.toneDeltaPair) && ObjectUtils.areEqual(this.opacity, other.opacity);
    }

    @Override
    public final int hashCode() {
        // Folds name, palette, tone and isBackground, then each optional field in turn. A null
        // field adds 0, and the running total is multiplied by 31 before the next field is added,
        // so field order changes the result.
        int iHashCombine = ResourceUtils.hashCombine((this.tone.hashCode() + ((this.palette.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31, 31, this.isBackground);
        Transform chromaMultiplier = this.chromaMultiplier;
        int iHashCode = (iHashCombine + (chromaMultiplier == null ? 0 : chromaMultiplier.hashCode())) * 31;
        Transform background = this.background;
        int iHashCode2 = (iHashCode + (background == null ? 0 : background.hashCode())) * 31;
        Transform secondBackground = this.secondBackground;
        int iHashCode3 = (iHashCode2 + (secondBackground == null ? 0 : secondBackground.hashCode())) * 31;
        Transform contrastCurve = this.contrastCurve;
        int iHashCode4 = (iHashCode3 + (contrastCurve == null ? 0 : contrastCurve.hashCode())) * 31;
        Transform toneDeltaPair = this.toneDeltaPair;
        int iHashCode5 = (iHashCode4 + (toneDeltaPair == null ? 0 : toneDeltaPair.hashCode())) * 31;
        Transform opacity = this.opacity;
        return iHashCode5 + (opacity == null ? 0 : opacity.hashCode());
    }

    @Override
    public final String toString() {
        return "DynamicColor(name=" + this.name + ", palette=" + this.palette + ", tone=" + this.tone + ", isBackground=" + this.isBackground + ", chromaMultiplier=" + this.chromaMultiplier + ", background=" + this.background + ", secondBackground=" + this.secondBackground + ", contrastCurve=" + this.contrastCurve + ", toneDeltaPair=" + this.toneDeltaPair + ", opacity=" + this.opacity + ")";
    }

    /**
     * Copies every descriptive field except cache into a fresh builder. It repeats the null checks
     * on name and palette so the builder never receives a null for either.
     */
    public final DynamicColorBuilder toBuilder() {
        DynamicColorBuilder builder = new DynamicColorBuilder();
        String name = this.name;
        name.getClass();
        builder.name = name;
        Transform palette = this.palette;
        palette.getClass();
        builder.palette = palette;
        builder.tone = this.tone;
        builder.isBackground = this.isBackground;
        builder.chromaMultiplier = this.chromaMultiplier;
        builder.background = this.background;
        builder.secondBackground = this.secondBackground;
        builder.contrastCurve = this.contrastCurve;
        builder.toneDeltaPair = this.toneDeltaPair;
        builder.opacity = this.opacity;
        return builder;
    }

    /**
     * Fails with NullPointerException on a null scheme. A specVersion of SPEC_2025 selects
     * DefaultDynamicColors.spec2025 and any other value selects defaultSpec, which then computes
     * the tone for this color in that scheme.
     */
    public final double computeTone(SchemeContext scheme) {
        scheme.getClass();
        return (scheme.specVersion == SpecVersion.SPEC_2025 ? DefaultDynamicColors.spec2025 : DefaultDynamicColors.defaultSpec).getTone(scheme, this);
    }
}
