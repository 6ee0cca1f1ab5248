/*
 * Wraps a reflective constructor behind the member-descriptor interface. Most accessors cast the
 * stored member to Constructor and delegate to reflection. Constructor-specific answers are fixed:
 * the internal name is "<init>", the return type is void, it is never inline and it has no
 * constant value. Declared annotations are read once and cached on this instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.GenericDeclaration;

public final class ConstructorDescription extends AbstractMemberDescriptor {
    /**
     * Null until the first getDeclaredAnnotations call fills it; transient, so it is not
     * serialized.
     */
    public transient AnnotationList cachedAnnotations;

    public ConstructorDescription(Executable constructor) {
        super(constructor);
    }

    @Override
    public final Annotatable getDeclaredAnnotations() {
        AnnotationList annotations;
        // A filled cache yields a null local and the cached list is returned; otherwise a new list
        // is built from reflection, stored and returned.
        if (cachedAnnotations != null) {
            annotations = null;
        } else {
            annotations = new AnnotationList(((Constructor<?>) member).getDeclaredAnnotations());
        }
        if (annotations == null) {
            return cachedAnnotations;
        }
        cachedAnnotations = annotations;
        return annotations;
    }

    @Override
    public final int getModifiers() {
        return ((Constructor<?>) member).getModifiers();
    }

    @Override
    public final String getName() {
        return ((Constructor<?>) member).getName();
    }

    @Override
    public final boolean isSynthetic() {
        return ((Constructor<?>) member).isSynthetic();
    }

    @Override
    public final boolean isConstructor() {
        return true;
    }

    @Override
    public final MemberContainer getContainingClass() {
        return ClassDescription.forType(((Constructor<?>) member).getDeclaringClass());
    }

    @Override
    public final TypeProjection getTypeVariables() {
        // Constructor implements GenericDeclaration, so its own type parameters can be read
        // directly.
        GenericDeclaration declaration = (GenericDeclaration) this.member;
        return new TypeParameterList(declaration.getTypeParameters());
    }

    @Override
    public final TypeProjection getSubstitutions() {
        return new ParameterTypeList((Constructor<?>) member);
    }

    @Override
    public final String getDescriptor() {
        return DescriptorWriter.describe((Constructor<?>) member);
    }

    @Override
    public final ElementSource getSource() {
        Constructor<?> constructor = (Constructor<?>) member;
        boolean enabled = ReflectionSettings.enabled;
        throw null;
    }

    @Override
    public final String getInternalName() {
        // The JVM uses this internal name for every constructor.
        return "<init>";
    }

    @Override
    public final MemberContainer.GenericSuperType getReturnType() {
        // Constructors return void in JVM descriptors, so the return type is the void primitive
        // token.
        return ClassTypeToken.of(Void.TYPE);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final ConstantValue getConstantValue() {
        return null;
    }
}
