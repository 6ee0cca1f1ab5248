/*
 * A value of a float scale and an int count, with equality, hashing and text built from both.
 */
package unnamed;

/** The speed of a voice request: a scale factor and a step count (requests clamp it to -20..20). */
public final class ScaleFactor {
    public final float scale;
    public final int count;

    public ScaleFactor(float scale, int count) {
        this.scale = scale;
        this.count = count;
    }

    public final float getScale() {
        return this.scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleFactor)) {
            return false;
        }
        ScaleFactor that = (ScaleFactor) other;
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which keeps
        // equals in step with Float.hashCode.
        return Float.compare(this.scale, that.scale) == 0 && this.count == that.count;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, so equal values hash alike; the multiply may overflow
        // and wrap.
        return Float.hashCode(this.scale) * 31 + this.count;
    }

    @Override
    public String toString() {
        return "ScaleFactor(scale=" + this.scale + ", count=" + this.count + ")";
    }
}
