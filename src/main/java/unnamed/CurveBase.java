package unnamed;

/** A curve between two knots with a number of stops; a subclass maps a packed value through it. */
public abstract class CurveBase {
    public final Knot start;
    public final Knot end;
    public final int stops;

    public CurveBase(Knot start, Knot end, int stops) {
        this.start = start;
        this.end = end;
        this.stops = stops;
    }

    public abstract long apply(long x);
}
