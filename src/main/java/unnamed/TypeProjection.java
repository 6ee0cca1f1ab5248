/*
 * A list of generic types with arity, kind, substitution, nullability and matching operations;
 * getFirst reads element 0 and casts it to GenericSuperType.
 */
package unnamed;

public interface TypeProjection extends FrozenList {

    int getArity();

    Iterator2 getKind();

    TypeProjection substitute(Visitor visitor);

    TypeProjection makeNullable();

    ResolvedTypeList accept(Matcher2 resolution);

    default MemberContainer.GenericSuperType getFirst() { return (MemberContainer.GenericSuperType) get(0); }
}
