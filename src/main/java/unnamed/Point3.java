package unnamed;

/**
 * A pair of floats read as an OptionSet: the first through getAscent, the second through
 * getDescent. A gesture state starts its offset at (0, 0).
 */
public final class Point3 implements OptionSet {
    public final float first;
    public final float second;

    public Point3(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final float getAscent() {
        return this.first;
    }

    @Override
    public final float getDescent() {
        return this.second;
    }
}
