package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A property read by reflection: through the getter its JVM signature names ("getX()I"), or
 * through the field of its name when there is no such getter.
 */
public final class ReflectedProperty implements ReflectedCallable, ReadableProperty, InvocableCaller {
    public final PropertyReference reference;

    public ReflectedProperty(PropertyReference reference) {
        this.reference = reference;
    }

    @Override
    public String getName() {
        return reference.name;
    }

    @Override
    public PropertyCaller getCaller() {
        return this;
    }

    @Override
    public Object call(Object[] args) {
        Object receiver = args.length > 0 ? args[0] : null;
        String signature = reference.signature;
        int paren = signature.indexOf('(');
        String getter = paren > 0 ? signature.substring(0, paren) : null;
        try {
            for (Class type = reference.owner; type != null; type = type.getSuperclass()) {
                if (getter != null) {
                    for (Method method : type.getDeclaredMethods()) {
                        if (method.getName().equals(getter) && method.getParameterCount() == 0) {
                            method.setAccessible(true);
                            return method.invoke(receiver);
                        }
                    }
                }
                try {
                    Field field = type.getDeclaredField(reference.name);
                    field.setAccessible(true);
                    return field.get(receiver);
                } catch (NoSuchFieldException e) {
                    // Look in the superclass.
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + reference, e);
        }
        throw new IllegalStateException("No getter or field for " + reference);
    }

    @Override
    public Object get(Object receiver) {
        return call(new Object[]{receiver});
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
