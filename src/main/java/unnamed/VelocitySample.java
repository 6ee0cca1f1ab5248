package unnamed;

/**
 * One position sample of a VelocityTracker1D ring buffer; reused when the ring wraps.
 */
public final class VelocitySample {
    public long timestamp;
    public float position;
}
