package unnamed;

/** The owner type that Scoped extends; it declares no members of its own. */
public interface ScopeOwner {
}
