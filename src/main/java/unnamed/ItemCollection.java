package unnamed;

/**
 * A set of Items looked up by class name.
 */
public interface ItemCollection extends Iterable {
    boolean isEmpty();

    boolean contains(ClassName value);

    Item find(ClassName value);
}
