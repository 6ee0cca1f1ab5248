/*
 * fromSeed converts the seed's ARGB to HSL, chooses a hue, saturation and tone for each role, and
 * turns each back into a packed colour through fromHsl and pack. One Tones object carries the dark
 * flag and contrast amount for every c and inverse call in a scheme. The fixed roles bypass Tones
 * and ignore both.
 */
package unnamed;

/**
 * Builds a colour scheme from one seed colour. Every role takes the seed's hue (tertiary turned by
 * 60 degrees, error fixed at red) at a role-specific saturation and lightness ("tone", 0 to 100).
 * The palette style scales saturation, dark schemes mirror the tones, and higher contrast pushes
 * tones apart. localColorMode is the composition local of the active colour mode.
 */
public final class SeedSchemes {
    public static final DynamicLocal localColorMode = new DynamicLocal(null);

    private SeedSchemes() {
    }

    public static ColorPalette fromSeed(long seed, PaletteStyle style, ContrastLevel contrast, boolean dark) {
        // The seed carries its ARGB in the upper 32 bits, the layout pack produces.
        int argb = (int) (seed >>> 32);
        float[] hsl = toHsl(argb);
        float hue = hsl[0];
        // Saturation is floored at 0.35 so grey or washed-out seeds still give coloured roles,
        // then scaled by style; seed saturation 0.2 with Vibrant gives 0.35 × 1.3 = 0.455.
        float chroma = Math.max(hsl[1], 0.35F) * styleFactor(style);
        float muted = chroma * 0.35F;
        // The neutral saturation is capped at 0.06: chroma 0.455 gives 0.0364, while chroma 1
        // would give 0.08 and is cut to 0.06.
        float neutral = Math.min(chroma * 0.08F, 0.06F);
        // The modulo wraps the turned hue: 330 + 60 gives 30, not 390.
        float third = (hue + 60.0F) % 360.0F;
        // A null contrast counts as 0, which leaves every tone from c unshifted.
        float amount = contrast == null ? 0.0F : contrast.amount;
        Tones t = new Tones(dark, amount);
        // Arguments are positional in ColorPalette's order; the 25, 130 and 40 degree entries use
        // fixed hues whatever the seed, neutral * 2 can reach 0.12, and the packed opaque black is
        // the same in light and dark schemes.
        return new ColorPalette(
                t.c(hue, chroma, 40), t.c(hue, chroma, 100), t.c(hue, chroma, 90), t.c(hue, chroma, 10),
                t.inverse(hue, chroma, 80),
                t.c(hue, muted, 40), t.c(hue, muted, 100), t.c(hue, muted, 90), t.c(hue, muted, 10),
                t.c(third, muted, 40), t.c(third, muted, 100), t.c(third, muted, 90), t.c(third, muted, 10),
                t.c(hue, neutral, 98), t.c(hue, neutral, 10), t.c(hue, neutral, 98), t.c(hue, neutral, 10),
                t.c(hue, neutral * 2, 90), t.c(hue, neutral * 2, 30),
                t.c(hue, chroma, 40),
                t.inverse(hue, neutral, 20), t.inverse(hue, neutral, 95),
                t.c(25.0F, 0.75F, 40), t.c(25.0F, 0.75F, 100), t.c(25.0F, 0.75F, 90), t.c(25.0F, 0.75F, 10),
                t.c(hue, neutral * 2, 50), t.c(hue, neutral * 2, 80),
                pack(0xFF000000),
                t.c(hue, neutral, 98), t.c(hue, neutral, 94),
                t.c(hue, neutral, 10),
                t.c(hue, neutral, 92), t.c(hue, neutral, 96),
                t.c(third, chroma, 50),
                t.c(hue, neutral, 87),
                fixed(hue, chroma, 90), fixed(hue, chroma, 80), fixed(hue, chroma, 10), fixed(hue, chroma, 30),
                fixed(hue, muted, 90), fixed(hue, muted, 80), fixed(hue, muted, 10), fixed(hue, muted, 30),
                fixed(third, muted, 90), fixed(third, muted, 80), fixed(third, muted, 10), fixed(third, muted, 30),
                t.c(130.0F, 0.5F, 40), t.c(130.0F, 0.5F, 100),
                t.c(40.0F, 0.8F, 45), t.c(40.0F, 0.8F, 100),
                t.c(hue, chroma, 70));
    }

    static float styleFactor(PaletteStyle style) {
        // A null style scales by 1.0, the same as any style the switch does not list.
        if (style == null) {
            return 1.0F;
        }
        switch (style) {
            // A factor of 0 zeroes chroma, muted and neutral, so every seed-hued role comes out
            // grey; only the fixed-hue roles keep colour.
            case Monochrome:
                return 0.0F;
            case Neutral:
                return 0.3F;
            case Vibrant:
            case Rainbow:
            case FruitSalad:
                return 1.3F;
            case Expressive:
                return 1.15F;
            default:
                return 1.0F;
        }
    }

    /**
     * Tones for one scheme: dark schemes use 100 - tone, and contrast moves a tone away from 50.
     */
    static final class Tones {
        final boolean dark;
        final float contrast;

        Tones(boolean dark, float contrast) {
            this.dark = dark;
            this.contrast = contrast;
        }

        /**
         * Light, tone 90, contrast 1: 90 + 40 × 0.2 = 98; dark: 10 − 40 × 0.2 = 2. The tone is
         * clamped to 0..100 after the shift, and saturation is capped at 1 because style can push
         * chroma past it.
         */
        long c(float hue, float saturation, float tone) {
            float actual = this.dark ? 100.0F - tone : tone;
            actual += (actual - 50.0F) * 0.2F * this.contrast;
            return pack(fromHsl(hue, Math.min(saturation, 1.0F), Math.max(0.0F, Math.min(100.0F, actual)) / 100.0F));
        }

        /**
         * The flip is the opposite of c: light uses 100 − tone and dark keeps the tone. There is
         * no contrast shift, so tone 80 gives 20 in light and 80 in dark.
         */
        long inverse(float hue, float saturation, float tone) {
            float actual = this.dark ? tone : 100.0F - tone;
            return pack(fromHsl(hue, Math.min(saturation, 1.0F), actual / 100.0F));
        }
    }

    /**
     * These roles get the same tone in light and dark schemes and no contrast shift.
     */
    static long fixed(float hue, float saturation, float tone) {
        return pack(fromHsl(hue, Math.min(saturation, 1.0F), tone / 100.0F));
    }

    /**
     * A packed colour value: the ARGB bits in the upper 32 bits.
     */
    public static long pack(int argb) {
        // Only the ARGB bits end up in the upper half; the lower 32 bits are always zero.
        return ((long) argb & 0xffffffffL) << 32;
    }

    /**
     * RGB to HSL with hue in degrees from 0 to under 360 and saturation and lightness in 0..1; the
     * alpha byte is ignored.
     */
    static float[] toHsl(int argb) {
        float r = (argb >> 16 & 0xff) / 255.0F;
        float g = (argb >> 8 & 0xff) / 255.0F;
        float b = (argb & 0xff) / 255.0F;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2.0F;
        float h = 0.0F;
        float s = 0.0F;
        // When all channels are equal the colour is grey, and hue and saturation stay 0.
        if (max != min) {
            float d = max - min;
            s = l > 0.5F ? d / (2.0F - max - min) : d / (max + min);
            if (max == r) {
                // Adding 6 keeps red-dominant hues non-negative: r=1, g=0, b=0.5 gives d=1, then
                // −0.5 + 6 = 5.5, and 5.5 × 60 = 330 degrees.
                h = (g - b) / d + (g < b ? 6.0F : 0.0F);
            } else if (max == g) {
                h = (b - r) / d + 2.0F;
            } else {
                h = (r - g) / d + 4.0F;
            }
            h *= 60.0F;
        }
        return new float[]{h, s, l};
    }

    static int fromHsl(float h, float s, float l) {
        // c is the chroma, x the middle channel and m the amount added to every channel to reach
        // lightness l; the 60-degree sector of h decides which channel gets c or x.
        float c = (1.0F - Math.abs(2.0F * l - 1.0F)) * s;
        float x = c * (1.0F - Math.abs((h / 60.0F) % 2.0F - 1.0F));
        float m = l - c / 2.0F;
        float r;
        float g;
        float b;
        if (h < 60.0F) {
            r = c; g = x; b = 0.0F;
        } else if (h < 120.0F) {
            r = x; g = c; b = 0.0F;
        } else if (h < 180.0F) {
            r = 0.0F; g = c; b = x;
        } else if (h < 240.0F) {
            r = 0.0F; g = x; b = c;
        } else if (h < 300.0F) {
            r = x; g = 0.0F; b = c;
        } else {
            r = c; g = 0.0F; b = x;
        }
        // Alpha is always opaque; each channel is rounded from 0..1 to 0..255.
        return 0xFF000000 | Math.round((r + m) * 255.0F) << 16 | Math.round((g + m) * 255.0F) << 8 | Math.round((b + m) * 255.0F);
    }
}
