package unnamed;

/**
 * A direction: forward or backward. info is the default (forward). CacheKey4 keys a member by the
 * direction it was looked up in, its name and type.
 */
public enum Direction {
    FORWARD,
    BACKWARD;

    public static final Direction info = FORWARD;
}
