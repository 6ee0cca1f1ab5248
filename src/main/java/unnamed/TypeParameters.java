package unnamed;

/** The type parameters a TypeHolder is built on. No caller reads a member of it. */
public interface TypeParameters {
}
