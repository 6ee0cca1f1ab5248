/*
 * Describes a method loaded by reflection in the type model's terms. Each accessor reads the
 * wrapped java.lang.reflect.Method held by the superclass and turns its declaring class, type
 * parameters, parameters and generic return type into model objects. Only the annotation list is
 * cached; everything else is built anew on each call.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A loaded method.
 */
public final class MethodTypeDescription extends AbstractMemberDescriptor {
    /**
     * Filled on first use by getDeclaredAnnotations; it is transient, so it is not serialized with
     * the object.
     */
    public transient AnnotationList cachedAnnotations;

    public MethodTypeDescription(Method method) {
        super(method);
    }

    public Method method() {
        return (Method) member;
    }

    @Override
    public Annotatable getDeclaredAnnotations() {
        if (cachedAnnotations == null) {
            cachedAnnotations = new AnnotationList(method().getDeclaredAnnotations());
        }
        return cachedAnnotations;
    }

    @Override
    public int getModifiers() {
        return method().getModifiers();
    }

    @Override
    public String getName() {
        return method().getName();
    }

    @Override
    public boolean isSynthetic() {
        return method().isSynthetic();
    }

    @Override
    public String getInternalName() {
        // Unlike a type's internal name, a method's is its plain name, since method names hold no
        // dots to replace.
        return method().getName();
    }

    @Override
    public String getDescriptor() {
        // Builds a JVM method descriptor: parameter types in declaration order between
        // parentheses, then the return type, each written by DescriptorWriter.
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : method().getParameterTypes()) {
            DescriptorWriter.write(parameter, builder);
        }
        builder.append(')');
        DescriptorWriter.write(method().getReturnType(), builder);
        return builder.toString();
    }

    @Override
    public MemberContainer getContainingClass() {
        return ClassDescription.forType(method().getDeclaringClass());
    }

    @Override
    public TypeProjection getTypeVariables() {
        return new TypeParameterList(method().getTypeParameters());
    }

    @Override
    public TypeProjection getSubstitutions() {
        return new ParameterTypeList(method());
    }

    @Override
    public MemberContainer.GenericSuperType getReturnType() {
        return TypeResolver.resolve(method().getGenericReturnType(), DefaultTypeContext.INSTANCE);
    }

    /** A method has no parameter list description of its own here. */
    @Override
    public ElementSource getSource() {
        return null;
    }

    /** A default interface method. */
    @Override
    public boolean isInline() {
        return method().isDefault();
    }

    /** An annotation member's default value, when it is a constant. */
    @Override
    public ConstantValue getConstantValue() {
        Object value = method().getDefaultValue();
        // getDefaultValue gives null for a method with no default, and the instanceof test then
        // yields null too.
        return value instanceof ConstantValue ? (ConstantValue) value : null;
    }
}
