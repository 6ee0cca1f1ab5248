package unnamed;

/**
 * A listener a gesture state or a page load action holds; none of its holders calls a member of it.
 */
public interface GestureListener {
}
