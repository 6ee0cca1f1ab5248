package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's reflection factory: the KClass of a Java class (getOrCreateKotlinClass). */
public final class ReflectionAccess {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionAccess() {
    }
}
