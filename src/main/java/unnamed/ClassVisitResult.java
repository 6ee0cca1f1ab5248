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
    public MemberContainer.GenericSuperType getComponentType() {
        return componentType;
    }

    @Override
    public Object accept(Visitor visitor) {
        return getKind().isNonGeneric() ? visitor.visitNonGeneric(this) : visitor.visitGenericArray(this);
    }

    @Override
    public boolean isSameType(Type other) {
        return equals(TypeResolver.resolve(other, DefaultTypeContext.INSTANCE));
    }
}
