/*
 * Presents a type through the generic-type interface by forwarding. Nearly every query calls
 * getDelegate() and, when that returns another object, hands the query to it; when the token is
 * its own delegate it answers from its erasure (name, component, owner, super class, interfaces,
 * declared fields and methods), or throws for what a non-generic type cannot answer (symbol, lower
 * and upper bounds). The erasure comes from getErasure, then getRawType, then toTypeToken, which
 * asks the delegate. isArray, isPrimitive, isVoid and getStackSize read that erasure in both cases
 * rather than forwarding. equals and hashCode follow the same split.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A plain class seen as a generic type, or a lazy view whose getDelegate() resolves the generic
 * form on demand. Every query goes to the delegate when there is one.
 */
public abstract class TypeToken extends BaseTypeInfo implements TypeSink {

    /** The resolved generic form; a plain class is its own. */
    public MemberContainer.GenericSuperType getDelegate() {
        // Returning this selects the non-generic branch in each query below; a subclass returns
        // another object here to have its queries forwarded.
        return this;
    }

    public PathOperations getAnnotationSource() {
        // Consulted only when the token is its own delegate, by getDeclaredAnnotations through
        // toPath(); a subclass may return another source.
        return DefaultTypeContext.INSTANCE;
    }

    /** The raw form, used when the generic form cannot be matched. */
    public MemberContainer.GenericSuperType resolveDefault() {
        // Takes the generic form of the raw type, so it succeeds only where getRawType does.
        return getRawType().getGenericType();
    }

    public MemberContainer toTypeToken() {
        // Without a separate delegate there is nothing to ask: calling getErasure here would come
        // straight back through getRawType, so it throws instead of looping. A token that is its
        // own delegate gets an erasure only if a subclass overrides getRawType, getErasure or this
        // method.
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate == this) {
            throw new IllegalStateException("No erasure for " + getClass());
        }
        return delegate.getErasure();
    }

    public MemberContainer getRawType() {
        return toTypeToken();
    }

    @Override
    public MemberContainer getErasure() {
        return getRawType();
    }

    public boolean matches(Type type) {
        MemberContainer.GenericSuperType delegate = getDelegate();
        // A plain token resolves the reflective type in DefaultTypeContext and compares with
        // equals, which needs a NON_GENERIC kind and the same erasure.
        return delegate != this ? delegate.isSameType(type) : equals(TypeResolver.resolve(type, DefaultTypeContext.INSTANCE));
    }

    @Override
    public boolean isSameType(Type other) {
        return matches(other);
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getDeclaredAnnotations() : getAnnotationSource().toPath();
    }

    @Override
    public TypeResolver getKind() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getKind() : TypeResolver.NON_GENERIC;
    }

    @Override
    public String getTypeName() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getTypeName();
        }
        // Arrays recurse through the component, so each array level appends one "[]"; other types
        // report the erasure's name.
        return isArray() ? getComponentType().getTypeName() + "[]" : getErasure().getName();
    }

    @Override
    public String getSymbol() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getSymbol();
        }
        // The plain case has no symbol and throws, as the lower and upper bound queries below do.
        throw new IllegalStateException("A non-generic type does not imply a symbol: " + this);
    }

    @Override
    public MemberContainer.GenericSuperType getOwnerType() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getOwnerType();
        }
        // A nested class's owner is the generic form of its declaring type; a type with no
        // declaring type gets null.
        MemberContainer declaring = getErasure().getDeclaringType();
        return declaring == null ? null : declaring.getGenericType();
    }

    @Override
    public MemberContainer.GenericSuperType getComponentType() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getComponentType();
        }
        MemberContainer component = getErasure().getComponentType();
        // A null component from the erasure gives null rather than a generic form.
        return component == null ? null : component.getGenericType();
    }

    @Override
    public MemberContainer.GenericSuperType getSuperType() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getSuperType() : getErasure().getSuperClass();
    }

    @Override
    public TypeProjection getInterfaceTypes() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getInterfaceTypes() : getErasure().getInterfaces();
    }

    @Override
    public TypeProjection getLowerBounds() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getLowerBounds();
        }
        throw new IllegalStateException("A non-generic type does not imply lower bounds: " + this);
    }

    @Override
    public TypeProjection getUpperBounds() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return delegate.getUpperBounds();
        }
        throw new IllegalStateException("A non-generic type does not imply upper bounds: " + this);
    }

    @Override
    public TypeProjection getTypeArguments() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        // A plain class has no type arguments, so it shares the single empty projection.
        return delegate != this ? delegate.getTypeArguments() : MemberContainer.EMPTY_TYPES;
    }

    @Override
    public VariableSource getVariableSource() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getVariableSource() : null;
    }

    @Override
    public FieldCollection getFieldDefinitions() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getFieldDefinitions() : getErasure().getDeclaredFields();
    }

    @Override
    public MethodCollection getMethodDefinitions() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.getMethodDefinitions() : getErasure().getDeclaredMethods();
    }

    @Override
    public Object accept(Visitor visitor) {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.accept(visitor) : visitor.visitNonGeneric(this);
    }

    @Override
    public boolean isArray() {
        return getErasure().isArray();
    }

    @Override
    public boolean isPrimitive() {
        return getErasure().isPrimitive();
    }

    @Override
    public boolean isVoid() {
        // void is recognised by the erasure's name.
        return "void".equals(getErasure().getName());
    }

    @Override
    public Level getStackSize() {
        return getErasure().getStackSize();
    }

    @Override
    public boolean equals(Object other) {
        MemberContainer.GenericSuperType delegate = getDelegate();
        if (delegate != this) {
            return this == other || delegate.equals(other);
        }
        // A plain token equals any non-generic type with the same erasure, whatever its class, so
        // two distinct token objects for one class compare equal; hashCode below uses the erasure
        // as well, so such equal tokens hash alike.
        return this == other || other instanceof MemberContainer.GenericSuperType
                && ((MemberContainer.GenericSuperType) other).getKind() == TypeResolver.NON_GENERIC
                && getErasure().equals(((MemberContainer.GenericSuperType) other).getErasure());
    }

    @Override
    public int hashCode() {
        MemberContainer.GenericSuperType delegate = getDelegate();
        return delegate != this ? delegate.hashCode() : getErasure().hashCode();
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
