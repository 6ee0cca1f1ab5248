package unnamed;

/**
 * Gives a position (an offset with two floats packed in a long) when asked.
 */
public interface PositionSupplier {
    long provide();
}
