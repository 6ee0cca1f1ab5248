package unnamed;

import java.lang.reflect.Type;

/**
 * An array given by its component type, with the annotations of another type. It is a generic
 * array when the component is generic, else a plain array class.
 */
public final class ClassVisitResult extends GenericTypeBase implements TypeSink {
    public final MemberContainer.GenericSuperType componentType;
    public final AnnotationHolder annotationSource;

    public ClassVisitResult(MemberContainer.GenericSuperType componentType, AnnotationHolder annotationSource) {
        this.componentType = componentType;
        this.annotationSource = annotationSource;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return annotationSource.getDeclaredAnnotations();
    }

    @Override
    public TypeResolver getKind() {
        return componentType.getKind().isNonGeneric() ? TypeResolver.NON_GENERIC : TypeResolver.GENERIC_ARRAY;
    }

    @Override
    public String getTypeName() {
        return componentType.getTypeName() + "[]";
    }

    @Override
    public String getSymbol() {
        throw new IllegalStateException("A generic array does not imply a symbol: " + this);
    }

    @Override
    public boolean isArray() {
        return true;
    }

    @Override
    public MemberContainer.GenericSuperType getOwnerType() {
        return null;
    }

    @Override
    public MemberContainer.GenericSuperType getComponentType() {
        return componentType;
    }

    @Override
    public MemberContainer.GenericSuperType getSuperType() {
        return ClassTypeToken.of(Object.class);
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        return new TypeArgumentList(Cloneable.class, java.io.Serializable.class);
    }

    @Override
    public TypeProjection getLowerBounds() {
        throw new IllegalStateException("A generic array does not imply lower bounds: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        throw new IllegalStateException("A generic array does not imply upper bounds: " + this);
    }

    @Override
    public TypeProjection getTypeArguments() {
        throw new IllegalStateException("A generic array does not imply type arguments: " + this);
    }

    @Override
    public VariableSource getVariableSource() {
        throw new IllegalStateException("A generic array does not imply a type variable source: " + this);
    }

    @Override
    public Object accept(Visitor visitor) {
        return getKind().isNonGeneric() ? visitor.visitNonGeneric(this) : visitor.visitGenericArray(this);
    }

    @Override
    public boolean isSameType(Type other) {
        return equals(TypeResolver.resolve(other, DefaultTypeContext.INSTANCE));
    }

    @Override
    public MemberContainer getErasure() {
        return TypeArrays.wrapArray(componentType.getErasure(), 1);
    }
}
