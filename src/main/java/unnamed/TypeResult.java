package unnamed;

/**
 * How a method is invoked, before the type it is invoked on is fixed: NullStrategy (no valid
 * invocation) or TypeKindResult (an invoke instruction of a kind). It is itself the invocation on
 * the method's declaring type (a TypeLookup: isValid, report); findType/resolveType give the
 * invocation on another type (virtual / special).
 */
public interface TypeResult extends TypeLookup {
    boolean isValid();

    TypeLookup findType(MemberContainer typeRef);

    TypeLookup resolveType(MemberContainer info);
}
