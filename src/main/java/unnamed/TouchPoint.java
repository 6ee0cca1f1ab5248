package unnamed;

/**
 * A pointer a gesture state records (current, last, start, end); nothing reads a member of it.
 */
public interface TouchPoint {
}
