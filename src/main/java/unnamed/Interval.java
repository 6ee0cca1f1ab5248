package unnamed;

/** A finite animation of float vectors: its duration in microseconds, and its value and velocity at a time. */
public interface Interval {
    long toMicros(FloatArrayAccessor initial, FloatArrayAccessor target, FloatArrayAccessor initialVelocity);

    FloatArrayAccessor makeNode(long time, FloatArrayAccessor initial, FloatArrayAccessor target,
            FloatArrayAccessor initialVelocity);

    FloatArrayAccessor makeNodeWithHash(long time, FloatArrayAccessor initial, FloatArrayAccessor target,
            FloatArrayAccessor initialVelocity);
}
