/*
 * Turns a clock reading into a packed time value. A reading that matches the check is replaced by
 * the last good time, which is then combined with the caller's packed pair and an interpolated
 * value.
 */
package unnamed;

public final class TimedSource implements TimeReader {
    public final PositionSource clock;
    public final LongCombiner interpolator;
    public long lastTime;
    
    public TimedSource(final LongCombiner interpolator, final PositionSource clock) {
        this.interpolator = interpolator;
        this.clock = clock;
        this.lastTime = 0L;
    }
    
    @Override
    public final long read(final PackedPair packedPair, final long n, final LayoutDirection scope, final long n2) {
        long now;
        final long n3 = now = this.clock.now();
        // both packed halves NaN: reuse the last value
        if ((0x7FFFFFFF7FFFFFFFL & n3) == 9205357640488583168L) {
            now = this.lastTime;
        }
        // lastTime is written on every read, so a matching reading repeats the previous value.
        // Before any good reading that value is 0.
        this.lastTime = now;
        // The interpolator receives n2, 0 and the layout direction.
        final long interpolate = this.interpolator.combine(n2, 0L, scope);
        final int high = packedPair.high;
        // low is masked to 32 bits so its sign does not spill into the high half. For example, low
        // -1 contributes 0xFFFFFFFF instead of all ones.
        return UIntWrapper.pack(UIntWrapper.pack((long)high << 32 | (packedPair.low & 0xFFFFFFFFL), OffsetMath.round(now)), interpolate);
    }
}
