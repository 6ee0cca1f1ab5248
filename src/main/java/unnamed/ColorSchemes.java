/*
 * Builds a colour palette by taking the seed-based default scheme and overwriting up to sixteen of
 * its roles with the given packed colours. A role is overwritten where its mask bit is clear and
 * keeps its seeded value where the bit is set.
 */
package unnamed;

/** Colour schemes: the default light scheme with the first sixteen roles replaced where mask bits are clear. */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    /**
     * Bit i of mask belongs to the i-th colour argument in parameter order, so bit 0 is primary
     * and bit 15 is surface. For example, mask 1 keeps the seeded primary and replaces the other
     * fifteen roles.
     */
    public static ColorPalette create(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, int mask) {
        ColorPalette palette = SeedSchemes.fromSeed(ThemeDefaults.DEFAULT_SEED, PaletteStyle.TonalSpot, null, false);
        // values and roles must list the roles in the same order, because the loop pairs them by
        // index.
        long[] values = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface};
        ParcelableState[] roles = {palette.primary, palette.onPrimary, palette.primaryContainer,
                palette.onPrimaryContainer, palette.inversePrimary, palette.secondary, palette.onSecondary,
                palette.secondaryContainer, palette.onSecondaryContainer, palette.tertiary, palette.onTertiary,
                palette.tertiaryContainer, palette.onTertiaryContainer, palette.background, palette.onBackground,
                palette.surface};
        for (int i = 0; i < values.length; i++) {
            // Only bits 0 to 15 are ever tested, so higher mask bits have no effect.
            if ((mask & (1 << i)) == 0) {
                // Setting the role's state changes the palette object itself, so the returned
                // palette carries the new colours.
                roles[i].setValue(new ColorValue(values[i]));
            }
        }
        return palette;
    }
}
