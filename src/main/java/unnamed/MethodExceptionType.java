package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class MethodExceptionType extends TypeToken {

    public final Method method;
    public final int index;
    public final Class[] parameterTypes;
    /**
     * Not serialized. It is rebuilt on the first getDelegate call after deserialization.
     */
    public transient MemberContainer.GenericSuperType cachedType;

    public MethodExceptionType(Method method, int index, Class[] parameterTypes) {
        this.method = method;
        this.index = index;
        this.parameterTypes = parameterTypes;
    }

    // Resolves the type once and returns the cached value afterwards
    @Override
    public final MemberContainer.GenericSuperType getDelegate() {
        MemberContainer.GenericSuperType entry;
        if (cachedType != null) {
            // null here means the cached value is returned below.
            entry = null;
        } else {
            Type[] types = this.method.getGenericParameterTypes();
            // When the counts differ, generic parameter types cannot be matched to index, so
            // resolveDefault is used.
            entry = parameterTypes.length == types.length
                    ? TypeResolver.resolve(types[index], getAnnotationSource())
                    : resolveDefault();
        }

        // A null resolution leaves the cache empty, and the next call resolves again.
        if (entry == null) {
            return cachedType;
        }

        cachedType = entry;
        return entry;
    }

    @Override
    public final MemberContainer getRawType() {
        // index must be within parameterTypes or this throws.
        return ClassDescription.forType(parameterTypes[index]);
    }

    @Override
    public final PathOperations getAnnotationSource() {
        return new ParameterReference(method, index);
    }
}
