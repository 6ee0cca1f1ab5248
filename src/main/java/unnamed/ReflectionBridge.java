package unnamed;

/**
 * The object a reflective cleanup task was made for; the task keeps only a weak reference to
 * its referent.
 */
public interface ReflectionBridge {
}
