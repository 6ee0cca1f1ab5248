/*
 * Curve between two knots that returns every input unchanged.
 */
package unnamed;

public final class IdentityCurve extends CurveBase {

    @Override
    public final long apply(long x) {
        return x;
    }

    public IdentityCurve(Knot start, Knot end, int stops) {
        super(start, end, stops);
    }
}
