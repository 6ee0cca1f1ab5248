/*
 * A value of a scale, its minimum, maximum and neutral point, an on flag and a label, with getters
 * for all but the flag and with equality, hashing and text over all six fields. Nothing here keeps
 * the scale inside its range or the minimum below the maximum.
 */
package unnamed;

/** The scale control of a voice parameter: its value, range, neutral point, whether it is on, and its label. */
public final class ScaleSettings {
    public final float scale;
    public final float minScale;
    public final float maxScale;
    public final float zero;
    public final boolean enabled;
    public final String label;

    public ScaleSettings(float scale, float minScale, float maxScale, float zero, boolean enabled, String label) {
        this.scale = scale;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.zero = zero;
        this.enabled = enabled;
        this.label = label;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final float getZero() {
        return this.zero;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleSettings)) {
            return false;
        }
        ScaleSettings that = (ScaleSettings) other;
        // Each float is compared with Float.compare, so NaN matches NaN and 0.0 differs from -0.0,
        // just as Float.hashCode sees them.
        return Float.compare(this.scale, that.scale) == 0 && Float.compare(this.minScale, that.minScale) == 0
                && Float.compare(this.maxScale, that.maxScale) == 0 && Float.compare(this.zero, that.zero) == 0
                && this.enabled == that.enabled && ObjectUtils.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals checks them, each step result * 31 + the next
        // hash, so equal settings hash alike.
        int result = Float.hashCode(this.scale);
        result = result * 31 + Float.hashCode(this.minScale);
        result = result * 31 + Float.hashCode(this.maxScale);
        result = result * 31 + Float.hashCode(this.zero);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.enabled);
        // A null label adds 0, so null labels hash without failing.
        return result * 31 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public String toString() {
        // Prints min and max rather than the field names minScale and maxScale.
        return "ScaleSettings(scale=" + this.scale + ", min=" + this.minScale + ", max=" + this.maxScale + ", zero="
                + this.zero + ", enabled=" + this.enabled + ", label=" + this.label + ")";
    }
}
