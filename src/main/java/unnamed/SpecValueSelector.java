/*
 * Chooses, for each scheme, the function that supplies one property of a dynamic color and applies
 * it to the scheme. kind selects the property: 0 palette, 1 tone, 2 chroma multiplier, 3 and 4
 * backgrounds, 5 contrast curve, 6 tone delta pair, and any other value opacity.
 */
package unnamed;

public final class SpecValueSelector implements Transform {
    public final int kind;
    public final DynamicColor primary;
    public final FallbackColor fallback;

    public SpecValueSelector(DynamicColor primary, FallbackColor fallback, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.fallback = fallback;
    }

    // Resolves one property of the color: under SPEC_2025 the primary's function is used, otherwise the fallback's.
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        FallbackColor fallback = this.fallback;
        DynamicColor primary = this.primary;
        SpecVersion spec2025 = SpecVersion.SPEC_2025;
        // Every case casts the argument to SchemeContext, so any other input type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Transform palette = primary.palette;
                SchemeContext scheme = (SchemeContext) object;
                // The palette falls back to the primary's palette both when the chosen function is
                // null and when it returns null. A null result therefore only comes from the
                // primary's own palette.
                Transform function = scheme.specVersion == spec2025 ? palette : fallback.palette;
                if (function != null) {
                    Palette result = (Palette) function.invoke(scheme);
                    if (result != null) {
                        return result;
                    }
                }
                return (Palette) palette.invoke(scheme);
            }
            case 1: {
                Transform tone = primary.tone;
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? tone : fallback.tone;
                // Tone falls back to the primary only when the chosen function is absent. The
                // returned Number is converted with doubleValue, so a null result throws.
                return ((Number) (function != null ? function.invoke(scheme) : tone.invoke(scheme))).doubleValue();
            }
            case 2: {
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? primary.chromaMultiplier : fallback.chromaMultiplier;
                // A missing multiplier function yields 1.0.
                return function != null ? (Double) function.invoke(scheme) : Double.valueOf(1.0);
            }
            case 3: {
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? primary.background : fallback.background;
                // A missing background function yields null; there is no fallback to the primary's
                // function here.
                return function != null ? (DynamicColor) function.invoke(scheme) : null;
            }
            case 4: {
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? primary.secondBackground : fallback.secondBackground;
                return function != null ? (DynamicColor) function.invoke(scheme) : null;
            }
            case 5: {
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? primary.contrastCurve : fallback.contrastCurve;
                return function != null ? (ContrastCurve) function.invoke(scheme) : null;
            }
            case 6: {
                SchemeContext scheme = (SchemeContext) object;
                Transform function = scheme.specVersion == spec2025 ? primary.toneDeltaPair : fallback.toneDeltaPair;
                return function != null ? (ToneDeltaPair) function.invoke(scheme) : null;
            }
            default: {
                SchemeContext scheme = (SchemeContext) object;
                // Any kind outside 0 to 6 lands here, so both 7 and 42 select opacity.
                Transform function = scheme.specVersion == spec2025 ? primary.opacity : fallback.opacity;
                return function != null ? (Double) function.invoke(scheme) : null;
            }
        }
    }
}
