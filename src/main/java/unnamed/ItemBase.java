package unnamed;

/**
 * Base of list items.
 */
public abstract class ItemBase {
}
