package unnamed;

/**
 * An element that knows its place relative to others of its kind.
 */
public interface OrderedElement {
    int getOrder();
}
