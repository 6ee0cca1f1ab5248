package unnamed;

/**
 * An invocation made through a type other than the one declaring the method: it behaves as the
 * inner invocation and records the name of the type it is made through.
 */
public final class WrappedInvocation implements TypeResult {
    public final String typeName;
    public final TypeResult inner;

    public WrappedInvocation(String typeName, TypeResult inner) {
        this.typeName = typeName;
        this.inner = inner;
    }

    @Override
    public boolean isValid() {
        return inner.isValid();
    }

    @Override
    public TypeLookup findType(MemberContainer type) {
        return inner.findType(type);
    }

    @Override
    public TypeLookup resolveType(MemberContainer type) {
        return inner.resolveType(type);
    }

    @Override
    public Object report(Scope scope, TaggedKey context) {
        return inner.report(scope, context);
    }
}
