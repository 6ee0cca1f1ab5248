package unnamed;

/** A two-way converter between a value and an animation vector. */
public final class EndpointPair {
    public final Transform convertToVector;
    public final Transform convertFromVector;

    public EndpointPair(Transform convertToVector, Transform convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
