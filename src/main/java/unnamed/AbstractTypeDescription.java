/*
 * Provides the shared behaviour of type descriptions. A type's identity is its name, so equals,
 * hashCode and toString all go through getName. isRelatedType decides assignability structurally:
 * arrays compare by component type or against Object, Cloneable and Serializable, and other types
 * walk the superclass chain and, for an interface source, the erased interfaces, recursively.
 * Type-variable lookup checks the type's own variables first, then the enclosing method, then the
 * enclosing type of a non-static type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Base of the type descriptions: equality by name, the assignability walk over superclasses and
 * interfaces, and the checks that only need other members.
 */
public abstract class AbstractTypeDescription implements MemberContainer {
    /** When set, type variables, interfaces and superclasses are reported in raw form. */
    public static final boolean modernReflection = Boolean.getBoolean("net.bytebuddy.raw");

    public final int kind;

    public AbstractTypeDescription(int kind) {
        this.kind = kind;
    }

    /** True when target is assignable to source. */
    public static boolean isRelatedType(MemberContainer source, MemberContainer target) {
        // Equal names short-circuit to true, so a type is always related to itself.
        if (source.equals(target)) {
            return true;
        }
        if (target.isArray()) {
            if (source.isArray()) {
                return isRelatedType(source.getComponentType(), target.getComponentType());
            }
            return source.representsType(Object.class) || source.representsType(Cloneable.class)
                    || source.representsType(java.io.Serializable.class);
        }
        // Object accepts every reference type but no primitive, so a target of int gives false
        // here.
        if (source.representsType(Object.class)) {
            return !target.isPrimitive();
        }
        MemberContainer.GenericSuperType superClass = target.getSuperClass();
        // A null superclass ends the walk up the chain.
        if (superClass != null && isRelatedType(source, superClass.asErasure())) {
            return true;
        }
        // Interfaces are searched only for an interface source, because a class source can be
        // reached only through superclasses.
        if (java.lang.reflect.Modifier.isInterface(source.getModifiers())) {
            for (Object interfaceType : target.getInterfaces()) {
                if (isRelatedType(source, ((MemberContainer.GenericSuperType) interfaceType).asErasure())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isAssignableFromClass(Class target) {
        // The Class is wrapped in a ClassDescription so the description-based check can handle it.
        return isAssignableFromType(ClassDescription.forType(target));
    }

    @Override
    public boolean isSuperTypeOf(MemberContainer other) {
        return isAssignableTo(other);
    }

    @Override
    public boolean representsType(Type target) {
        return target != null && getGenericType().isSameType(target);
    }

    @Override
    public boolean isSpecialType() {
        MemberContainer.GenericSuperType superClass = getSuperClass();
        // A type counts as special when its direct superclass is named java.lang.Record.
        return superClass != null && superClass.asErasure().getName().equals("java.lang.Record");
    }

    @Override
    public MemberContainer.GenericSuperType findType(String name) {
        for (Object variable : getTypeVariables()) {
            if (((MemberContainer.GenericSuperType) variable).getSymbol().equals(name)) {
                return (MemberContainer.GenericSuperType) variable;
            }
        }
        VariableSource enclosing = getEnclosingSource();
        // Returns the EMPTY sentinel rather than null when no enclosing source is left.
        return enclosing == null ? MemberContainer.GenericSuperType.EMPTY : enclosing.findType(name);
    }

    @Override
    public MemberContainer.GenericSuperType findTypeVariable(String name) {
        return findType(name);
    }

    /** True when the type declares type variables. */
    @Override
    public boolean isResolved() {
        return !getTypeVariables().isEmpty();
    }

    /** The enclosing method, else the enclosing type unless this type is static. */
    @Override
    public VariableSource getEnclosingSource() {
        // The enclosing method takes priority, so a local class sees its method's type variables
        // before those of an outer type.
        EnclosingMethod method = getEnclosingMethodBase();
        if (method != null) {
            return method;
        }
        return java.lang.reflect.Modifier.isStatic(getModifiers()) ? null : getEnclosingType();
    }

    @Override
    public TypeProjection getBounds() {
        return getTypeVariables();
    }

    @Override
    public Object accept(VariableSourceVisitor visitor) {
        return visitor.visitType(this);
    }

    @Override
    public boolean equals(Object other) {
        // Any MemberContainer with the same name is equal, whatever its implementation.
        return this == other || other instanceof MemberContainer && getName().equals(((MemberContainer) other).getName());
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public String toString() {
        // Examples: "int" for a primitive, "interface java.util.List", "class java.lang.String".
        return isPrimitive() ? getName() : (java.lang.reflect.Modifier.isInterface(getModifiers()) ? "interface " : "class ") + getName();
    }
}
