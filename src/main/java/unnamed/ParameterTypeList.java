package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.Type;

/**
 * The generic parameter types of a method or constructor. When the generic signature lists fewer
 * types than the descriptor (as for inner class constructors), the raw types are used.
 */
public final class ParameterTypeList extends AbstractList2 {
    public final Executable executable;

    public ParameterTypeList(Executable executable) {
        super(0);
        this.executable = executable;
    }

    public Type[] types() {
        Type[] generic = executable.getGenericParameterTypes();
        Class[] raw = executable.getParameterTypes();
        return generic.length == raw.length ? generic : raw;
    }

    @Override
    public MemberContainer.GenericSuperType get(int index) {
        return TypeResolver.resolve(types()[index], DefaultTypeContext.INSTANCE);
    }

    @Override
    public int size() {
        return executable.getParameterCount();
    }
}
