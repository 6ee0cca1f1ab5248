package unnamed;

/**
 * How a method is invoked, before the type it is invoked on is fixed: NullStrategy (no valid
 * invocation) or TypeKindResult (an invoke instruction of a kind). findType/resolveType give the
 * invocation on a given type; report writes it.
 */
public interface TypeResult {
    boolean isValid();

    TypeLookup findType(TypeRef typeRef);

    TypeLookup resolveType(TypeInfo info);

    Object report(Scope scope, TaggedKey invoker);
}
