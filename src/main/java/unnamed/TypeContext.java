package unnamed;

import java.util.Set;

/**
 * Where a type is being computed: the type parameters already being visited (to stop recursion)
 * and an explicit default type.
 */
public final class TypeContext {
    public final Set recursionGuard;
    public final AnnotatedTypeBase defaultType;

    public TypeContext(Set recursionGuard, AnnotatedTypeBase defaultType) {
        this.recursionGuard = recursionGuard;
        this.defaultType = defaultType;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TypeContext
                && ObjectUtils.areEqual(recursionGuard, ((TypeContext) other).recursionGuard)
                && ObjectUtils.areEqual(defaultType, ((TypeContext) other).defaultType);
    }

    @Override
    public int hashCode() {
        return 31 * (recursionGuard == null ? 0 : recursionGuard.hashCode()) + (defaultType == null ? 0 : defaultType.hashCode());
    }
}
