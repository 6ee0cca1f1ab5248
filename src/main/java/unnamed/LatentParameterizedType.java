/*
 * Represents a parameterized type built from a raw class, an optional owner type and an argument
 * list, borrowing its declared annotations from another holder. getTypeName renders a
 * reflection-style name, getErasure yields the raw class, and isSameType resolves a
 * java.lang.reflect.Type through TypeResolver with DefaultTypeContext before comparing.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A parameterized type given by its raw class, owner type and type arguments, with the
 * annotations of another type.
 */
public final class LatentParameterizedType extends ParameterizedTypeBase {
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
        // Annotations are not stored here; each call delegates to annotationSource.
        return annotationSource.getDeclaredAnnotations();
    }

    /** As reflection names it, e.g. java.util.Map$Entry<K, V>. */
    @Override
    public String getTypeName() {
        StringBuilder builder = new StringBuilder();
        // With an owner, the name is the owner's type name, a dollar sign and the raw simple name;
        // without one, it is the raw class's full name.
        if (ownerType != null) {
            builder.append(ownerType.getTypeName()).append('$').append(rawType.getSimpleName());
        } else {
            builder.append(rawType.getName());
        }
        // An empty argument list adds no angle brackets; each argument must be a GenericSuperType
        // or the cast throws ClassCastException.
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
    public MemberContainer.GenericSuperType getOwnerType() {
        return ownerType;
    }

    @Override
    public TypeProjection getTypeArguments() {
        return typeArguments;
    }

    @Override
    public boolean isSameType(Type other) {
        // True only when equals accepts the form of other that TypeResolver produces.
        return equals(TypeResolver.resolve(other, DefaultTypeContext.INSTANCE));
    }

    @Override
    public MemberContainer getErasure() {
        return rawType;
    }
}
