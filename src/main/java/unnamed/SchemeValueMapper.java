/*
 * Maps a dynamic color-scheme input to one value chosen by the index fixed at construction.
 * Depending on the index, the value is a tone number, a contrast factor, a set of four ToneStops
 * values, a color or base scheme read from the input, or an icon policy value. Every branch casts
 * the argument to DynamicSchemeInput and null-checks it, so another type fails with a cast error
 * and null fails with a null error. Values are returned boxed as Object, so callers must know
 * which index produces which type.
 */
package unnamed;

public final class SchemeValueMapper implements Transform {
    /**
     * Selects the switch branch in transform. Any value not listed there, for example 29 or -1,
     * falls to the default branch's peak-chroma tone search.
     */
    public final int index;

    public SchemeValueMapper(int index) {
        this.index = index;
    }

    /**
     * The checks argument is not read, so this constructor always selects case 10.
     */
    public SchemeValueMapper(final SchemeChecks checks) {
        this.index = 10;
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.index) {
            // The default branch searches tones from 0 upward for the tone that best reaches the
            // target color's chroma at the target hue.
            default: {
                final DynamicSchemeInput zIndex = (DynamicSchemeInput) o;
                zIndex.getClass();
                final HctColor targetColor = zIndex.targetColor;
                final double hue = targetColor.hue;
                final double chroma = targetColor.chroma;
                double tone = 0.0;
                // The search begins at tone 0 because the solved chroma there is the first value
                // each later tone is compared against.
                HctSolution hctSolution = LambdaProperties.solveHct(hue, chroma, 0.0);
                // Raises the tone step by step while the chroma keeps growing and
                // returns the tone at which the highest chroma was reached.
                while (true) {
                    double bestTone = tone;
                    while (true) {
                        final double currentChroma = hctSolution.chroma;
                        // The search stops when the solved chroma reaches the requested chroma or
                        // the tone leaves 0 to 100, and returns the last tone that raised the
                        // chroma. For example, if the best reachable chroma is 30 at tone 60 and
                        // lower above it, tones 61 to 100 bring no gain, tone reaches 101, and 60
                        // is returned.
                        if (!(currentChroma < chroma) || !(0.0 <= tone) || !(tone <= 100.0)) {
                            return MathUtils.clampValue(bestTone, 0.0, 100.0);
                        }
                        tone += 1.0;
                        final HctSolution nextSolution = LambdaProperties.solveHct(hue, chroma, tone);
                        // A tone that does not raise the chroma is skipped without updating
                        // bestTone, so the scan continues past dips and needs at most 101 extra
                        // solves.
                        if (currentChroma < nextSolution.chroma) {
                            hctSolution = nextSolution;
                            break;
                        }
                    }
                }
            }
            // Only light schemes get variant-specific factors: 2.5 for neutral, 1.7 for tonal
            // spot, 2.7 or 1.75 for expressive depending on whether the base palette has chroma,
            // and 1.36 for vibrant. Dark schemes and all other variants get 1.0.
            case 23: {
                final DynamicSchemeInput zIndex2 = (DynamicSchemeInput) o;
                zIndex2.getClass();
                if (!zIndex2.isDark) {
                    final DynamicVariant dynamicVariant2 = zIndex2.variant;
                    if (dynamicVariant2 == DynamicVariant.NEUTRAL) {
                        return 2.5;
                    }
                    if (dynamicVariant2 == DynamicVariant.TONAL_SPOT) {
                        return 1.7;
                    }
                    if (dynamicVariant2 == DynamicVariant.EXPRESSIVE) {
                        return zIndex2.baseScheme.palette.hasChroma() ? Double.valueOf(2.7) : Double.valueOf(1.75);
                    }
                    if (dynamicVariant2 == DynamicVariant.VIBRANT) {
                        return 1.36;
                    }
                }
                return 1.0;
            }
            case 11: {
                final DynamicSchemeInput zIndex3 = (DynamicSchemeInput) o;
                zIndex3.getClass();
                // A fixed set of four values, the same for every input.
                return new ToneStops(1.0, 1.0, 3.0, 4.5);
            }
            case 18: {
                final DynamicSchemeInput zIndex4 = (DynamicSchemeInput) o;
                zIndex4.getClass();
                double n;
                // Dark mode gives 80 and light mode gives 40.
                if (zIndex4.isDark) {
                    n = 80.0;
                }
                else {
                    n = 40.0;
                }
                return n;
            }
            case 1: {
                final DynamicSchemeInput zIndex5 = (DynamicSchemeInput) o;
                zIndex5.getClass();
                double n3;
                // Like case 18 but with a lower light value: 80 in dark mode and 30 in light mode.
                if (zIndex5.isDark) {
                    n3 = 80.0;
                }
                else {
                    n3 = 30.0;
                }
                return n3;
            }
            case 22: {
                final DynamicSchemeInput zIndex6 = (DynamicSchemeInput) o;
                zIndex6.getClass();
                // Dark mode always gives 4. In light mode the result is 90 when the base palette
                // has chroma, otherwise 85 for vibrant and 87 for every other variant.
                if (zIndex6.isDark) {
                    return 4.0;
                }
                if (zIndex6.baseScheme.palette.hasChroma()) {
                    return 90.0;
                }
                double n22;
                if (zIndex6.variant == DynamicVariant.VIBRANT) {
                    n22 = 85.0;
                } else {
                    n22 = 87.0;
                }
                return n22;
            }
            case 15: {
                final DynamicSchemeInput zIndex7 = (DynamicSchemeInput) o;
                zIndex7.getClass();
                final boolean monochrome = zIndex7.variant == DynamicVariant.MONOCHROME;
                final boolean dark = zIndex7.isDark;
                double n;
                // Monochrome gives 90 in dark mode and 25 in light mode. Other variants give 80 in
                // dark mode and 40 in light mode.
                if (monochrome) {
                    if (dark) {
                        n = 90.0;
                    }
                    else {
                        n = 25.0;
                    }
                }
                else if (dark) {
                    n = 80.0;
                }
                else {
                    n = 40.0;
                }
                return n;
            }
            case 13: {
                final DynamicSchemeInput zIndex8 = (DynamicSchemeInput) o;
                zIndex8.getClass();
                double n;
                // Dark mode gives 6 and light mode gives 87.
                if (zIndex8.isDark) {
                    n = 6.0;
                }
                else {
                    n = 87.0;
                }
                return n;
            }
            case 25: {
                final DynamicSchemeInput zIndex9 = (DynamicSchemeInput) o;
                zIndex9.getClass();
                // Dark mode is ignored here. Neutral gives a fixed 85, tonal spot gives
                // clampToRange of the source color with bounds 0 and 90, and every other variant
                // uses bounds 0 and 100.
                final DynamicVariant dynamicVariant = zIndex9.variant;
                double n5;
                if (dynamicVariant == DynamicVariant.NEUTRAL) {
                    n5 = 85.0;
                }
                else {
                    final HctColor hctColor = zIndex9.sourceColor;
                    if (dynamicVariant == DynamicVariant.TONAL_SPOT) {
                        n5 = SubtypeChecker.clampToRange(hctColor, 0.0, 90.0);
                    }
                    else {
                        n5 = SubtypeChecker.clampToRange(hctColor, 0.0, 100.0);
                    }
                }
                return n5;
            }
            case 4: {
                final DynamicSchemeInput zIndex10 = (DynamicSchemeInput) o;
                zIndex10.getClass();
                double n;
                // Only the variant matters: monochrome gives 100, and all others give 10.
                if (zIndex10.variant == DynamicVariant.MONOCHROME) {
                    n = 100.0;
                }
                else {
                    n = 10.0;
                }
                return n;
            }
            case 5: {
                // Cases 5 and 6 ignore the input beyond its null check and read the shared icon
                // policy: case 5 returns its value and case 6 its fallback.
                final IconPolicy iconNonePolicy = ChatUiHelper.ICON_NONE_POLICY;
                final DynamicSchemeInput zIndex11 = (DynamicSchemeInput) o;
                zIndex11.getClass();
                return iconNonePolicy.getValue();
            }
            case 6: {
                final IconPolicy iconNonePolicy2 = ChatUiHelper.ICON_NONE_POLICY;
                final DynamicSchemeInput zIndex12 = (DynamicSchemeInput) o;
                zIndex12.getClass();
                return iconNonePolicy2.getFallback();
            }
            case 26:
            case 20: {
                final DynamicSchemeInput zIndex13 = (DynamicSchemeInput) o;
                zIndex13.getClass();
                // Cases 26 and 20 pass a fixed step of 4.5 to fromStepValue, independent of the
                // input.
                final double n24 = 4.5;
                return SubtypeChecker.fromStepValue(n24);
            }
            case 7: {
                final DynamicSchemeInput zIndex14 = (DynamicSchemeInput) o;
                zIndex14.getClass();
                // Cases 7, 16 and 2 each return a fixed set of four ToneStops values, differing
                // only in the numbers.
                return new ToneStops(4.5, 7.0, 11.0, 21.0);
            }
            case 16: {
                final DynamicSchemeInput zIndex18 = (DynamicSchemeInput) o;
                zIndex18.getClass();
                return new ToneStops(3.0, 4.5, 7.0, 7.0);
            }
            case 10: {
                final DynamicSchemeInput zIndex15 = (DynamicSchemeInput) o;
                zIndex15.getClass();
                final boolean dark2 = zIndex15.isDark;
                double n;
                // Monochrome gives 60 in dark mode and 49 in light mode. Non-fidelity schemes give
                // 30 in dark mode and 90 in light mode. Fidelity schemes solve the primary color's
                // hue and chroma at the seed color's tone and return the tone that runTone adjusts
                // it to.
                if (zIndex15.variant == DynamicVariant.MONOCHROME) {
                    if (dark2) {
                        n = 60.0;
                    }
                    else {
                        n = 49.0;
                    }
                }
                else if (!SchemeChecks.isFidelity(zIndex15)) {
                    if (dark2) {
                        n = 30.0;
                    }
                    else {
                        n = 90.0;
                    }
                }
                else {
                    final HctColor primaryColor = zIndex15.primaryColor;
                    final double seedTone = zIndex15.seedColor.tone;
                    final HctSolution solveHct = LambdaProperties.solveHct(primaryColor.hue, primaryColor.chroma, seedTone);
                    n = ToneAdjuster.runTone(solveHct).tone;
                }
                return n;
            }
            // The remaining cases return one field of the input unchanged: the base scheme, or the
            // primary, source, target, accent or support color. Several indices share each field.
            case 21:
            case 12: {
                final DynamicSchemeInput zIndex16 = (DynamicSchemeInput) o;
                zIndex16.getClass();
                return zIndex16.baseScheme;
            }
            case 2: {
                final DynamicSchemeInput zIndex19 = (DynamicSchemeInput) o;
                zIndex19.getClass();
                return new ToneStops(3.0, 4.5, 7.0, 11.0);
            }
            case 8:
            case 14: {
                final DynamicSchemeInput zIndex20 = (DynamicSchemeInput) o;
                zIndex20.getClass();
                return zIndex20.primaryColor;
            }
            case 17:
            case 24:
            case 3: {
                final DynamicSchemeInput zIndex21 = (DynamicSchemeInput) o;
                zIndex21.getClass();
                return zIndex21.sourceColor;
            }
            case 19:
            case 28: {
                final DynamicSchemeInput zIndex22 = (DynamicSchemeInput) o;
                zIndex22.getClass();
                return zIndex22.targetColor;
            }
            case 27:
            case 9: {
                final DynamicSchemeInput zIndex17 = (DynamicSchemeInput) o;
                zIndex17.getClass();
                return zIndex17.accentColor;
            }
            case 0: {
                final DynamicSchemeInput zIndex23 = (DynamicSchemeInput) o;
                zIndex23.getClass();
                return zIndex23.supportColor;
            }
        }
    }
}
