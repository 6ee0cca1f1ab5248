package unnamed;

/** One end point of a curve. No caller reads a member of it. */
public interface Knot {
}
