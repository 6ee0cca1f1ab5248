package unnamed;

/**
 * A method a ClassRegistry finds by name; no members are called on it.
 */
public interface MethodInfo {
}
