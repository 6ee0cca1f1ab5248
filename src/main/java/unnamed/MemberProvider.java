package unnamed;

import java.util.Collection;

/**
 * Lists the fields, methods, constructors or members of a given kind for a type.
 */
public interface MemberProvider {
    public Collection getFieldsOf(TypeDescriptor type);

    public Collection getMethodsOf(TypeDescriptor type);

    public Collection getMembersOf(EnumBase kind, TypeDescriptor type);

    public Collection getConstructorsOf(TypeDescriptor type);
}
