package unnamed;

import java.util.Collection;

/**
 * Contract for listing a class's fields, methods or constructors, or its members filtered by a
 * kind value, each as a raw Collection.
 */
public interface MemberProvider {
    public Collection getFieldsOf(JavaClass type);

    public Collection getMethodsOf(JavaClass type);

    public Collection getMembersOf(EnumBase kind, JavaClass type);

    public Collection getConstructorsOf(JavaClass type);
}
