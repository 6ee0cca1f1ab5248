package unnamed;

/** The current position as a packed float offset (x high, y low); both halves NaN when it is not known. */
public interface PositionSource {
    long now();
}
