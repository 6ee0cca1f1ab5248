/*
 * Read-only view of a Java type that exposes its kind, declaring context, generic structure and
 * members, and answers whether a reflective Type can be assigned to it; implementations are also
 * iterable.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JavaTypeInfo extends Labeled2, Declaration.Element, Iterable {
    String getTypeName();

    boolean isArray();

    boolean isPrimitive();

    TypeResolver getResolver();

    JavaTypeInfo getOwnerType();

    MemberContainer.GenericSuperType getGenericSuperType();

    FieldCollection getFields();

    /**
     * Takes a java.lang.reflect.Type, so callers can test raw classes and parameterized types
     * alike.
     */
    boolean isAssignableFrom(Type type);

    boolean isEnum();

    Level getLevel();

    TypeProjection getProjection();

    MemberContainer.GenericSuperType getComponentType();

    MemberContainer getMemberContainer();

    MethodCollection getMethods();
}
