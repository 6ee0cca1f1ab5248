package unnamed;

/** The operations on one kind of single value: equality, hash, text and a copy. */
public interface ValueOps {
    boolean matches(Object value, Object other);

    int hashOf(Object value);

    String describe(Object value);

    Object copyOf(Object value);
}
