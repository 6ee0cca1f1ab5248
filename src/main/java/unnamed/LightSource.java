/*
 * Immutable value holding a position and intensity, with a color that always comes from
 * ColorValues.defaultColor at construction. Equality, hashing and text form run the long color
 * through ColorValues and HashUtils helpers.
 */
package unnamed;

public final class LightSource {
    public final long color;
    public final float intensity;
    public final LightPosition position;

    public LightSource(LightPosition position, float intensity) {
        this.position = position;
        // The color is not a constructor argument, so every instance gets the default color.
        this.color = ColorValues.defaultColor;
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightSource)) {
            return false;
        }
        LightSource that = (LightSource) other;
        if (ObjectUtils.areEqual(this.position, that.position)) {
            if (ColorValues.colorsEqual(this.color, that.color)) {
                // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which
                // agrees with Float.hashCode.
                if (Float.compare(this.intensity, that.intensity) == 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This dereferences position, so hashing needs a non-null position.
        return Float.hashCode(this.intensity) + HashUtils.hashMixLong(this.position.hashCode() * 31, this.color, 31);
    }

    @Override
    public final String toString() {
        String colorText = ColorValues.colorToString(this.color);
        return "LightSource(position=" + this.position + ", color=" + colorText + ", intensity=" + this.intensity + ')';
    }
}
