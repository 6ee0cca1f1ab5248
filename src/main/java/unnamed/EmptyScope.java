package unnamed;

/** A name lookup that knows no names: every name is unresolved. */
public final class EmptyScope implements NameLookup {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final NameResult create(String name) {
        return new UnresolvedName(name);
    }
}
