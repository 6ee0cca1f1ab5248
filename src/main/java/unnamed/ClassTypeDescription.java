/*
 * Gives a loaded class's superclass two ways: the generic one resolved once and cached, the raw
 * one described anew on each call.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * The generic superclass of a loaded class, resolved on first use.
 */
public final class ClassTypeDescription extends TypeToken {
    public final Class type;
    public transient MemberContainer.GenericSuperType resolved;

    public ClassTypeDescription(Class type) {
        this.type = type;
    }

    @Override
    public MemberContainer.GenericSuperType getDelegate() {
        // A null superclass, as for Object or an interface, leaves the cache null, so resolution
        // is tried again on the next call.
        if (resolved == null) {
            Type superClass = type.getGenericSuperclass();
            resolved = superClass == null ? null : TypeResolver.resolve(superClass, DefaultTypeContext.INSTANCE);
        }
        return resolved;
    }

    @Override
    public MemberContainer getRawType() {
        Class superClass = type.getSuperclass();
        return superClass == null ? null : ClassDescription.forType(superClass);
    }
}
