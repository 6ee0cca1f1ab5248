package unnamed;

import java.lang.reflect.TypeVariable;

/**
 * The type variables a class, method or constructor declares, resolved on each access.
 */
public final class TypeParameterList extends AbstractList2 {
    public final TypeVariable[] variables;

    public TypeParameterList(TypeVariable[] variables) {
        super(0);
        this.variables = variables;
    }

    @Override
    public MemberContainer.GenericSuperType get(int index) {
        return TypeResolver.resolve(variables[index], DefaultTypeContext.INSTANCE);
    }

    @Override
    public int size() {
        return variables.length;
    }
}
