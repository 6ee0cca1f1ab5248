package unnamed;

/**
 * The erased types of a generic type list.
 */
public interface TypeIterator extends Iterator2 {
}
