/*
 * A light position whose x is fixed at 0.5 while y and z are stored. Equality, hashing and text
 * all include that fixed x.
 */
package unnamed;

public final class LightPosition {
    public final float y;
    public final float z;

    public LightPosition(final float y, final float z) {
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof LightPosition)) return false;

        LightPosition o = (LightPosition) object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(0.5F, 0.5F) == 0
                && Float.compare(this.y, o.y) == 0
                && Float.compare(this.z, o.z) == 0;
    }

    @Override
    public final int hashCode() {
        // The fixed x adds the same seed to every hash; y and z are folded in with multiplier 31.
        int hash = Float.hashCode(0.5F) * 31;
        int withY = Utils.hashFloat(this.y, hash, 31);
        return Float.hashCode(this.z) + withY;
    }

    @Override
    public final String toString() {
        return "LightPosition(x=0.5, y=" + this.y + ", z=" + this.z + ")";
    }
}
