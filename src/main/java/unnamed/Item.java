package unnamed;

/**
 * An annotation-like entry; its class name identifies it within an ItemCollection.
 */
public interface Item {
    ClassName getClassName();
}
