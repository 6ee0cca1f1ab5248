package unnamed;

/** A value mapping over the range [min, max]: transform maps into the target scale, inverse maps back. */
public final class Mapping {
    public final Transform transform;
    public final Transform inverse;
    public final double min;
    public final double max;

    public Mapping(Transform transform, Transform inverse, double min, double max) {
        this.transform = transform;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
