package unnamed;

/**
 * Applies a substitution to types in a given variance position.
 */
public final class Projection {
    public final TypeSystemContext context;

    public Projection(TypeSystemContext context) {
        this.context = context;
    }

    /**
     * The type with the substitution applied: a replaced type gives its replacement; otherwise each
     * argument whose type is replaced becomes the replacing argument (a star projection for
     * instance).
     */
    public ProviderValue project(ProviderValue type, Variance variance) {
        Object replacement = context.lookupSubstitution(type);
        if (replacement instanceof TypeArgument) {
            return ((TypeArgument) replacement).getType();
        }
        if (replacement instanceof ProviderValue) {
            return (ProviderValue) replacement;
        }
        TypeRef unwrapped = type.unwrap();
        if (!(unwrapped instanceof AnnotatedTypeBase) || type.getArguments().isEmpty()) {
            return type;
        }
        java.util.List arguments = new java.util.ArrayList(type.getArguments().size());
        boolean changed = false;
        for (Object argument : type.getArguments()) {
            TypeArgument typeArgument = (TypeArgument) argument;
            Object argumentReplacement = typeArgument.isStarProjection() ? null : context.lookupSubstitution(typeArgument.getType());
            if (argumentReplacement instanceof TypeArgument) {
                arguments.add(argumentReplacement);
                changed = true;
            } else {
                arguments.add(typeArgument);
            }
        }
        if (!changed) {
            return type;
        }
        AnnotatedTypeBase simple = (AnnotatedTypeBase) unwrapped;
        return new SimpleTypeImpl(simple.getAnnotations(), simple.getConstructor(), arguments, simple.isMarkedNullable(), null);
    }

    public ProviderValue substitute(ProviderValue type, Variance variance) {
        return project(type, variance);
    }
}
