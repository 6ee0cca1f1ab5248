package unnamed;

/** The end bound of a BoundPair. No caller reads a member of it. */
public interface RangeEnd {
}
