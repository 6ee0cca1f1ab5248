/*
 * Looks up a class by name through the given class loader without initialising it, and wraps its
 * resolved ClassInfo in a ReflectHolder of kind 6. It returns null when the class is missing or no
 * ClassInfo resolves.
 */
package unnamed;

public final class ClassFinder {
    public final ClassLoader classLoader;

    public ClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ReflectHolder lookup(String string) {
        Object object = null;
        try {
            object = Class.forName(string, false, this.classLoader);
        } catch (ClassNotFoundException ignored) {}
        if (object == null) {
            return null;
        }
        ClassInfo zodiacClass = ClassInfoResolver.resolve((Class<?>) object);
        if (zodiacClass != null) {
            return new ReflectHolder(6, zodiacClass);
        }
        return null;
    }
}
