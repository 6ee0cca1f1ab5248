package unnamed;

import java.lang.reflect.Type;

/**
 * Read-only view of a Java type: its name, kind, owner, fields, methods and generic supertypes.
 */
public interface JavaTypeInfo extends Labeled2, Declaration.Element, Iterable {
    String getTypeName();

    boolean isArray();

    boolean isPrimitive();

    TypeResolver getResolver();

    JavaTypeInfo getOwnerType();

    RequestExecutor.GenericSuperType getGenericSuperType();

    FieldTable getFields();

    /**
     * Takes a reflective Type, not a JavaTypeInfo.
     */
    boolean isAssignableFrom(Type type);

    boolean isEnum();

    MethodAccessor getLevel();

    TypeProjection getProjection();

    RequestExecutor.GenericSuperType getComponentType();

    RequestExecutor getMemberContainer();

    MethodGroup getMethods();
}
