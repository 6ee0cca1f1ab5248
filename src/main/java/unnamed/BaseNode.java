package unnamed;

/**
 * Empty base for parsed-HTML nodes; it adds no members.
 */
public abstract class BaseNode {
}
