package unnamed;

/**
 * Reifies a supertype as it is inherited: a parameterized type keeps its arguments but shows its
 * own members and supertypes in raw form (DelegatingType2), a class that declares type variables
 * is shown raw (TypeWrapper2), any other class stays as it is. Type variables, wildcards and
 * generic arrays are never supertypes.
 */
public enum OwnerMode implements Visitor {
    INHERITING;

    @Override
    public Object visitNonGeneric(TypeSink type) {
        MemberContainer erasure = type.getErasure();
        return erasure.isGenericType() ? new TypeWrapper2(erasure) : type;
    }

    @Override
    public Object visitParameterized(ClassVisitor type) {
        return new DelegatingType2(type);
    }

    @Override
    public Object visitTypeVariable(ClassVisitor type) {
        throw new IllegalArgumentException("A type variable is not a supertype: " + type);
    }

    @Override
    public Object visitGenericArray(GenericTypeBase type) {
        throw new IllegalArgumentException("A generic array is not a supertype: " + type);
    }

    @Override
    public Object visitWildcard(WildcardTypeImpl type) {
        throw new IllegalArgumentException("A wildcard is not a supertype: " + type);
    }
}
