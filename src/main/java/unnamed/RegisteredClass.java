package unnamed;

/**
 * A class a ClassRegistry finds by name; no members are called on it.
 */
public interface RegisteredClass {
}
