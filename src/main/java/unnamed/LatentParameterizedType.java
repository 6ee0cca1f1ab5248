package unnamed;

import java.lang.reflect.Type;

/**
 * A parameterized type given by its raw class, owner type and type arguments, with the
 * annotations of another type.
 */
public final class LatentParameterizedType extends AbstractGenericType implements ClassVisitor {
    public final MemberContainer rawType;
    public final MemberContainer.GenericSuperType ownerType;
    public final TypeProjection typeArguments;
    public final AnnotationHolder annotationSource;

    public LatentParameterizedType(MemberContainer rawType, MemberContainer.GenericSuperType ownerType,
                                   TypeProjection typeArguments, AnnotationHolder annotationSource) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        this.typeArguments = typeArguments;
        this.annotationSource = annotationSource;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        return annotationSource.getDeclaredAnnotations();
    }

    @Override
    public TypeResolver getKind() {
        return TypeResolver.PARAMETERIZED;
    }

    /** As reflection names it, e.g. java.util.Map$Entry<K, V>. */
    @Override
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        if (ownerType != null) {
            builder.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            builder.append(rawType.getName());
        }
        if (!typeArguments.isEmpty()) {
            builder.append('<');
            for (int i = 0; i < typeArguments.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(((MemberContainer.GenericSuperType) typeArguments.get(i)).getTypeName());
            }
            builder.append('>');
        }
        return builder.toString();
    }

    @Override
    public String getSymbol() {
        throw new IllegalStateException("A parameterized type does not imply a symbol: " + this);
    }

    @Override
    public MemberContainer.GenericSuperType getOwnerType() {
        return ownerType;
    }

    @Override
    public MemberContainer.GenericSuperType getComponentType() {
        return null;
    }

    @Override
    public MemberContainer.GenericSuperType getSuperType() {
        return rawType.getSuperClass();
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        return rawType.getInterfaces();
    }

    @Override
    public TypeProjection getLowerBounds() {
        throw new IllegalStateException("A parameterized type does not imply lower bounds: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        throw new IllegalStateException("A parameterized type does not imply upper bounds: " + this);
    }

    @Override
    public TypeProjection getTypeArguments() {
        return typeArguments;
    }

    @Override
    public VariableSource getVariableSource() {
        throw new IllegalStateException("A parameterized type does not imply a type variable source: " + this);
    }

    @Override
    public Object accept(Visitor visitor) {
        return visitor.visitParameterized(this);
    }

    @Override
    public boolean isSameType(Type other) {
        return equals(TypeResolver.resolve(other, DefaultTypeContext.INSTANCE));
    }

    @Override
    public MemberContainer getErasure() {
        return rawType;
    }
}
