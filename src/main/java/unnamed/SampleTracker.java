package unnamed;

/**
 * Tracks recent (time, position) samples and estimates velocity from them. Positions and
 * velocities are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class SampleTracker {
    public static final int CAPACITY = 20;
    public static final long HORIZON_MILLIS = 100L;

    public final long[] times = new long[CAPACITY];
    public final float[] xs = new float[CAPACITY];
    public final float[] ys = new float[CAPACITY];
    public int count;
    public int next;

    public final void addSample(long timeMillis, long packedPosition) {
        times[next] = timeMillis;
        xs[next] = Float.intBitsToFloat((int) (packedPosition >>> 32));
        ys[next] = Float.intBitsToFloat((int) packedPosition);
        next = (next + 1) % CAPACITY;
        if (count < CAPACITY) {
            count++;
        }
    }

    /**
     * Units per second between the oldest sample within the horizon and the newest, each axis
     * clamped to the packed maximum.
     */
    public final long calculateVelocity(long packedMaximum) {
        float vx = 0f;
        float vy = 0f;
        if (count > 1) {
            int newest = (next - 1 + CAPACITY) % CAPACITY;
            int oldest = newest;
            for (int i = 1; i < count; i++) {
                int index = (newest - i + CAPACITY) % CAPACITY;
                if (times[newest] - times[index] > HORIZON_MILLIS) {
                    break;
                }
                oldest = index;
            }
            long dt = times[newest] - times[oldest];
            if (dt > 0) {
                vx = (xs[newest] - xs[oldest]) * 1000f / dt;
                vy = (ys[newest] - ys[oldest]) * 1000f / dt;
            }
        }
        float maxX = Math.abs(Float.intBitsToFloat((int) (packedMaximum >>> 32)));
        float maxY = Math.abs(Float.intBitsToFloat((int) packedMaximum));
        vx = Math.max(-maxX, Math.min(maxX, vx));
        vy = Math.max(-maxY, Math.min(maxY, vy));
        return ((long) Float.floatToRawIntBits(vx) << 32) | (Float.floatToRawIntBits(vy) & 0xFFFFFFFFL);
    }

    public final void reset() {
        count = 0;
        next = 0;
    }
}
