package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** Finds methods by the types they must accept. */
public final class ReflectionLookup {
    private ReflectionLookup() {
    }

    /**
     * A method of targetClass or a superclass taking (an argumentClass value, a list, a listenerClass
     * value), made accessible; null when there is none. Declared methods of the class itself win over
     * inherited ones.
     */
    public static Method findMethod(Class targetClass, Class argumentClass, Class listenerClass) {
        for (Class type = targetClass; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Class[] params = method.getParameterTypes();
                if (params.length == 3 && params[0].isAssignableFrom(argumentClass)
                        && params[1].isAssignableFrom(ArrayList.class) && params[2].isAssignableFrom(listenerClass)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        return null;
    }
}
