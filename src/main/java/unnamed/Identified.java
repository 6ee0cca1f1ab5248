package unnamed;

/**
 * Something with a stable identity key.
 */
public interface Identified {
    default Object getIdentity() {
        return this;
    }
}
