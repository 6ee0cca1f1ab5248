package unnamed;

/**
 * The tokens of a parameter list that a matcher selected.
 */
public interface ChildElement extends FrozenList {
}
