package unnamed;

/** The result for a name no type was found for: unresolved, and resolving it fails. */
public final class UnresolvedName implements NameResult {
    public final String name;

    public UnresolvedName(String name) {
        this.name = name;
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final MemberContainer resolve() {
        throw new IllegalStateException("Cannot resolve type description for " + name);
    }
}
