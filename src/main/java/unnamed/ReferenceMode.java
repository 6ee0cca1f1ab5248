package unnamed;

/**
 * Erases a type: each kind of generic type becomes its raw class.
 */
public enum ReferenceMode implements Visitor {
    INSTANCE;

    @Override
    public Object visitNonGeneric(TypeSink type) {
        return type.getErasure().getGenericType();
    }

    @Override
    public Object visitParameterized(ClassVisitor type) {
        return type.getErasure().getGenericType();
    }

    @Override
    public Object visitTypeVariable(ClassVisitor type) {
        return type.getErasure().getGenericType();
    }

    @Override
    public Object visitGenericArray(GenericTypeBase type) {
        return type.getErasure().getGenericType();
    }

    @Override
    public Object visitWildcard(WildcardTypeImpl type) {
        throw new IllegalArgumentException("A wildcard cannot be erased: " + type);
    }
}
