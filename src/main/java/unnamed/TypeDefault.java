package unnamed;

/** One default of a TypeHolder. No caller reads a member of it. */
public interface TypeDefault {
}
