package unnamed;

/**
 * Empty base for Node implementations; it adds no members.
 */
public abstract class BaseNode implements Node {
}
