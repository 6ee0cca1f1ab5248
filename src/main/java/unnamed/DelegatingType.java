/*
 * Base class for type descriptions that forward almost every query to a delegate returned by
 * getDelegate. Array, primitive, void and special-type checks, and the stack size, go through
 * asErasure instead. The delegate's hash code is cached in a transient field the first time it is
 * non-zero.
 */
package unnamed;

import java.lang.reflect.Type;

public abstract class DelegatingType extends BaseTypeInfo {
    /**
     * Zero means "not yet computed"; the field is transient, so it is not serialized.
     */
    public transient int cachedHash;

    @Override
    public final boolean equals(Object other) {
        // True for the same instance, or for any JavaTypeInfo that the delegate's equals accepts;
        // any other type gives false.
        return this == other || other instanceof JavaTypeInfo && this.getDelegate().equals(other);
    }

    @Override
    public final TypeProjection getLowerBounds() {
        return this.getDelegate().getLowerBounds();
    }

    @Override
    public final MemberContainer.GenericSuperType getOwnerType() {
        return this.getDelegate().getOwnerType();
    }

    @Override
    public final String getTypeName() {
        return this.getDelegate().getTypeName();
    }

    @Override
    public final TypeProjection getUpperBounds() {
        return this.getDelegate().getUpperBounds();
    }

    @Override
    public final int hashCode() {
        // Because zero marks an empty cache, a delegate hash of 0 is never stored and is
        // recomputed on every call. Any other value is stored on the first call and returned from
        // then on.
        int var1 = this.cachedHash;
        if (var1 == 0) {
            var1 = this.getDelegate().hashCode();
        }

        if (var1 == 0) {
            return this.cachedHash;
        } else {
            this.cachedHash = var1;
            return var1;
        }
    }

    @Override
    public final boolean isArray() {
        // These kind checks use asErasure rather than the delegate, so they answer for the erased
        // form of the type.
        return this.asErasure().isArray();
    }

    @Override
    public final boolean isPrimitive() {
        return this.asErasure().isPrimitive();
    }

    @Override
    public final boolean isVoid() {
        return this.asErasure().representsType(void.class);
    }

    @Override
    public final String toString() {
        return this.getDelegate().toString();
    }

    @Override
    public final TypeResolver getKind() {
        return this.getDelegate().getKind();
    }

    /**
     * Called again on each forwarded query; this class never keeps the result.
     */
    public abstract MemberContainer.GenericSuperType getDelegate();

    @Override
    public final FieldCollection getFieldDefinitions() {
        return this.getDelegate().getFieldDefinitions();
    }

    @Override
    public final MemberContainer.GenericSuperType getComponentType() {
        return this.getDelegate().getComponentType();
    }

    @Override
    public final Object accept(Visitor visitor) {
        return this.getDelegate().accept(visitor);
    }

    @Override
    public final String getSymbol() {
        return this.getDelegate().getSymbol();
    }

    @Override
    public final MethodCollection getMethodDefinitions() {
        return this.getDelegate().getMethodDefinitions();
    }

    @Override
    public final boolean isSameType(Type other) {
        return this.getDelegate().isSameType(other);
    }

    @Override
    public final boolean isSpecialType() {
        return this.asErasure().isSpecialType();
    }

    @Override
    public final Level getStackSize() {
        // The stack size also comes from the erasure, which ArgumentList uses to compute slot
        // offsets.
        return this.asErasure().getStackSize();
    }

    @Override
    public final String getLabel() {
        return this.getDelegate().getLabel();
    }

    @Override
    public final TypeProjection getTypeArguments() {
        return this.getDelegate().getTypeArguments();
    }

    @Override
    public final VariableSource getVariableSource() {
        return this.getDelegate().getVariableSource();
    }
}
