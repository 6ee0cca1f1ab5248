package unnamed;

/**
 * The element a BaseDelegate callback is given; no members are called on it.
 */
public interface DelegateElement {
}
