package unnamed;

import java.lang.reflect.Type;

/**
 * A type as the type model sees it: its name, modifiers, declaring and enclosing types, members,
 * supertypes and package. GenericSuperType is the same type with its generic arguments kept.
 */
public interface MemberContainer extends VariableSource {
    TypeProjection EMPTY_TYPES = new EmptyTypeList();

    Annotatable getDeclaredAnnotations();

    int getModifiers();

    String getName();

    /** The name as class-file instructions give it: dots replaced by slashes (java/lang/Object). */
    default String getInternalName() {
        return getName().replace('.', '/');
    }

    String getCanonicalName();

    String getSimpleName();

    String getDescriptor();

    boolean isArray();

    boolean isPrimitive();

    boolean isAnonymousType();

    boolean isLocalType();

    boolean isMemberType();

    boolean isAnnotation();

    boolean isHidden();

    boolean isGenericType();

    /** True when the type is a record, that is, its superclass is java.lang.Record. */
    boolean isSpecialType();

    /** True when other is assignable to this type. */
    boolean isAssignableTo(MemberContainer other);

    /** True when this type is assignable to other. */
    boolean isAssignableFromType(MemberContainer other);

    /** True when this type is assignable to target. */
    boolean isAssignableFromClass(Class target);

    boolean isSuperTypeOf(MemberContainer other);

    boolean representsType(Type target);

    MemberContainer getDeclaringType();

    MemberContainer getEnclosingType();

    MemberContainer getComponentType();

    MemberContainer getHostType();

    EnclosingMethod getEnclosingMethodBase();

    Iterator2 getTypeInitializer();

    GenericSuperType getGenericType();

    GenericSuperType getSuperClass();

    TypeProjection getInterfaces();

    TypeProjection getTypeVariables();

    FieldCollection getDeclaredFields();

    MethodCollection getDeclaredMethods();

    Level getStackSize();

    SettingsContract getPackage();

    default boolean isInterface() {
        return java.lang.reflect.Modifier.isInterface(getModifiers());
    }

    /** The type variable of this type (or an enclosing one) named symbol. */
    default GenericSuperType findArgument(String symbol) {
        return findTypeVariable(symbol);
    }

    /**
     * A type with its generic form: parameterized types, type variables, wildcards, generic arrays
     * and plain classes. Iterating walks this type and its generic superclasses.
     */
    interface GenericSuperType extends JavaTypeInfo, AnnotationHolder {
        /** No type, as returned for the superclass of Object or of an interface. */
        GenericSuperType EMPTY = null;

        TypeResolver getKind();

        String getTypeName();

        /** The type variable's name; only type variables have one. */
        String getSymbol();

        String getLabel();

        Annotatable getDeclaredAnnotations();

        GenericSuperType getOwnerType();

        GenericSuperType getComponentType();

        GenericSuperType getSuperType();

        TypeProjection getInterfaceTypes();

        TypeProjection getLowerBounds();

        TypeProjection getUpperBounds();

        TypeProjection getTypeArguments();

        VariableSource getVariableSource();

        FieldCollection getFieldDefinitions();

        MethodCollection getMethodDefinitions();

        Object accept(Visitor visitor);

        boolean isSameType(Type other);

        boolean isArray();

        boolean isPrimitive();

        boolean isVoid();

        boolean isSpecialType();

        Level getStackSize();

        /** The raw class of this type. */
        MemberContainer getErasure();

        MemberContainer asErasure();

        @Override
        default TypeResolver getResolver() {
            return getKind();
        }

        @Override
        default GenericSuperType getGenericSuperType() {
            return getSuperType();
        }

        @Override
        default FieldCollection getFields() {
            return getFieldDefinitions();
        }

        @Override
        default boolean isAssignableFrom(Type type) {
            return isSameType(type);
        }

        @Override
        default boolean isEnum() {
            return (getErasure().getModifiers() & 0x4000) != 0;
        }

        @Override
        default Level getLevel() {
            return getStackSize();
        }

        @Override
        default TypeProjection getProjection() {
            return getInterfaceTypes();
        }

        @Override
        default MemberContainer getMemberContainer() {
            return getErasure();
        }

        @Override
        default MethodCollection getMethods() {
            return getMethodDefinitions();
        }
    }
}
