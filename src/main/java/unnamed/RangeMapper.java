/*
 * Maps packed two-float positions through an AxisMapper. A position can be clamped to limits
 * derived from the two TimeWarp bounds, warped between those bounds when both loop, and then
 * looked up or range-checked in the owner's layout. lowerBound starts null, so until it holds a
 * looping warp, every helper leaves positions unchanged or uses Limits.DEFAULT.
 */
package unnamed;

public final class RangeMapper {
    public final AxisMapper owner;
    public TimeWarp lowerBound;
    public TimeWarp upperBound;

    public RangeMapper(AxisMapper owner, TimeWarp upperBound) {
        this.owner = owner;
        this.lowerBound = null;
        this.upperBound = upperBound;
    }

    /**
     * Warps only when both bounds are set and looping; any other combination returns packed
     * unchanged. applyBoundsReversed swaps which bound performs the warp.
     */
    public long applyBounds(long packed) {
        TimeWarp lower = lowerBound;
        if (lower != null && !lower.isLooping()) {
            lower = null;
        }
        if (lower == null) return packed;
        TimeWarp upper = this.upperBound;
        if (upper != null && !upper.isLooping()) {
            upper = null;
        }
        if (upper == null) return packed;
        return lower.warpWithin(upper, packed);
    }

    public int indexOf(long packed, boolean applyBounds) {
        long x = applyBounds ? clampPacked(packed) : packed;
        long adjusted = applyBounds(x);
        return owner.layout.indexOf(adjusted);
    }

    /**
     * The row is chosen from the float in the low 32 bits. The float in the high 32 bits must then
     * lie within that row's limits, with both ends inclusive.
     */
    public boolean isWithinBounds(long packed) {
        long clamped = clampPacked(packed);
        long adjusted = applyBounds(clamped);
        float nx = Float.intBitsToFloat((int)(adjusted & 0xFFFFFFFFL));
        AxisMapper ax = this.owner;
        int local = ax.layout.rowAt(nx);
        int nxo = (int)(adjusted >> 32);
        return Float.intBitsToFloat(nxo) >= ax.lowerLimit(local)
                && Float.intBitsToFloat(nxo) <= ax.upperLimit(local);
    }

    // Packed value: high 32 bits hold the x float bits, low 32 bits the y float bits.
    public long clampPacked(long packed) {
        TimeWarp lower = this.lowerBound;
        Limits lim = Limits.DEFAULT;
        // Limits come from upper.createSegment only when lower loops and upper exists; a null
        // segment falls back to Limits.DEFAULT.
        if (lower != null && lower.isLooping()) {
            TimeWarp upper = this.upperBound;
            lim = upper != null ? upper.createSegment(lower, true) : null;
        }
        if (lim == null) lim = Limits.DEFAULT;

        int px = (int)(packed >> 32);
        float pxF = Float.intBitsToFloat(px);
        // Example: with minX 0 and maxX 10, x = 12 becomes 10. NaN fails both comparisons and
        // passes through unchanged.
        float cx = pxF < lim.minX ? lim.minX
                :  pxF > lim.maxX ? lim.maxX : Float.intBitsToFloat(px);

        int py = (int)(packed & 0xFFFFFFFFL);
        float pyF = Float.intBitsToFloat(py);
        float cy = pyF < lim.minY ? lim.minY
                :  pyF > lim.maxY ? lim.maxY : Float.intBitsToFloat(py);

        return ((long) Float.floatToRawIntBits(cx) << 32)
                | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
    }

    public long applyBoundsReversed(long packed) {
        TimeWarp lower = lowerBound;
        if (lower != null && !lower.isLooping()) {
            lower = null;
        }
        if (lower == null) return packed;
        TimeWarp upper = this.upperBound;
        if (upper != null && !upper.isLooping()) {
            upper = null;
        }
        if (upper == null) return packed;
        return upper.warpWithin(lower, packed);
    }
}
