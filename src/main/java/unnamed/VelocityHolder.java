package unnamed;

/** Holds the SampleTracker of a drag and turns its samples into a velocity, capped by a packed maximum. */
public final class VelocityHolder implements ValueHolder {
    public final Object value = new SampleTracker();

    @Override
    public Object getValue() {
        return value;
    }

    public final long transform(long packedMaximum) {
        return ((SampleTracker) value).calculateVelocity(packedMaximum);
    }
}
