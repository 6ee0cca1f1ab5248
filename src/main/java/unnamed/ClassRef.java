/*
 * Wraps a Java class and reports its simple and qualified names through Kotlin reflection,
 * fetching the Kotlin class on every call; equality and hash follow the wrapped Java class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * A loaded class seen as a Kotlin class.
 */
public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }

    public String getSimpleName() {
        return Reflection.getOrCreateKotlinClass(type).getSimpleName();
    }

    public String getQualifiedName() {
        return Reflection.getOrCreateKotlinClass(type).getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && type.equals(((ClassRef) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
