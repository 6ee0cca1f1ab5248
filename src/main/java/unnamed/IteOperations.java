package unnamed;

/**
 * A timed animation of float vectors: its value and velocity at a time, its duration (hash) and
 * whether it never ends (isEmpty).
 */
public interface IteOperations {
    FloatArrayAccessor makeNodeWithHash(long time, FloatArrayAccessor initial, FloatArrayAccessor target,
            FloatArrayAccessor initialVelocity);

    FloatArrayAccessor makeNode(long time, FloatArrayAccessor initial, FloatArrayAccessor target,
            FloatArrayAccessor initialVelocity);

    long hash(FloatArrayAccessor initial, FloatArrayAccessor target, FloatArrayAccessor initialVelocity);

    boolean isEmpty();
}
