package unnamed;

/**
 * A callable (function or property) found by reflection.
 */
public interface ReflectedCallable {
    String getName();
}
