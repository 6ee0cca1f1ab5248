package unnamed;

/** The start bound of a BoundPair. No caller reads a member of it. */
public interface RangeStart {
}
