package unnamed;

/** A point a path line runs to. */
public final class Point2 {
    public float x;
    public float y;
}
