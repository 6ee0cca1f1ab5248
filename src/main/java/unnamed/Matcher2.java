package unnamed;

/**
 * A test on one element, used to filter lists of types and members.
 */
public abstract class Matcher2 {
    public abstract boolean matches(Object target);
}
