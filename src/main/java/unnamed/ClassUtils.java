package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Reflection helpers for host view types. */
public final class ClassUtils {
    private ClassUtils() {
    }

    /** Whether values of the type can hold a view that owns a view group: a View or a type with a getter for one. */
    public static boolean isViewClass(Class<?> type) {
        if (type == null || type.isPrimitive() || type.isArray()) {
            return false;
        }
        return View.class.isAssignableFrom(type) || findViewGetter(type) != null;
    }

    /**
     * The no-argument instance method of the type (or a superclass, below Object) that returns a
     * ViewGroup; for a ViewGroup type itself, a method returning the same type is not needed and
     * the first such getter is still preferred when it exists. Null when there is none.
     */
    public static Method findViewGetter(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class && c != View.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())
                        && ViewGroup.class.isAssignableFrom(m.getReturnType())) {
                    return m;
                }
            }
        }
        return null;
    }
}
