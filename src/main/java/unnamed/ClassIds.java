/*
 * Turns a Kotlin class into a package and a relative name by walking out through its Java
 * declaring classes; the id compares by both parts and gives a dotted qualified name or a slashed
 * text form.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Class ids (package and relative class name) of loaded classes.
 */
public final class ClassIds {
    private ClassIds() {
    }

    public static ClassId classIdOf(KClass klass) {
        Class type = JvmClassMappingKt.getJavaClass(klass);
        Class outer = type;
        StringBuilder relative = new StringBuilder(type.getSimpleName());
        // Each enclosing class is prepended with a dot, so Inner nested in Outer gives
        // Outer.Inner.
        while (outer.getDeclaringClass() != null) {
            outer = outer.getDeclaringClass();
            relative.insert(0, outer.getSimpleName() + '.');
        }
        Package pkg = type.getPackage();
        return new ClassId(pkg == null ? "" : pkg.getName(), relative.toString());
    }

    /** A class by its package and its name relative to the package (outer classes joined by dots). */
    public static final class ClassId {
        public final String packageName;
        public final String relativeName;

        public ClassId(String packageName, String relativeName) {
            this.packageName = packageName;
            this.relativeName = relativeName;
        }

        public QualifiedName fqName() {
            // An empty package yields the relative name alone, with no leading dot.
            return new QualifiedName(packageName.isEmpty() ? relativeName : packageName + '.' + relativeName);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassId && packageName.equals(((ClassId) other).packageName)
                    && relativeName.equals(((ClassId) other).relativeName);
        }

        @Override
        public int hashCode() {
            return packageName.hashCode() * 31 + relativeName.hashCode();
        }

        @Override
        public String toString() {
            // Package a.b with Outer.Inner prints a/b/Outer.Inner; an empty package prints
            // /Outer.Inner.
            return packageName.replace('.', '/') + '/' + relativeName;
        }
    }
}
