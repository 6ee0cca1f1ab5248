package unnamed;

import java.security.PrivilegedAction;

/**
 * Checks that the members of a probe type can be read reflectively. run() yields null when they
 * can, or the SecurityException that refused it.
 */
public final class PrivilegedLookup implements PrivilegedAction<Object> {
    public final Class type;
    public final ClassLoader loader;

    public PrivilegedLookup(Class type, ClassLoader loader) {
        this.type = type;
        this.loader = loader;
    }

    public static PrivilegedLookup of(Class type, ClassLoader loader) {
        return new PrivilegedLookup(type, loader);
    }

    public static PrivilegedLookup forClass(Class type, ClassLoader loader) {
        return of(type, loader);
    }

    public static PrivilegedLookup findMethod(Class type, ClassLoader loader) {
        return of(type, loader);
    }

    @Override
    public Object run() {
        try {
            type.getDeclaredMethods();
            return null;
        } catch (SecurityException e) {
            return e;
        }
    }
}
