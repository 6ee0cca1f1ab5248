package unnamed;

/**
 * The members a type offers (a member scope).
 */
public interface Scope {
}
