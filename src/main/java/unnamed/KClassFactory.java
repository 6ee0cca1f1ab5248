package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Makes the Kotlin class object (KClass) of a Java class. */
public class KClassFactory {
    public KClass classFor(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** The class's name as Kotlin shows it (its qualified name, or the Java name for local classes). */
    public String describe(Class<?> type) {
        String name = classFor(type).getQualifiedName();
        return name != null ? name : type.getName();
    }

    public KClass toKClass(Class<?> type) {
        return classFor(type);
    }

    /** The reflected form of a property reference, read through its getter or field. */
    public ReflectedCallable createProperty(PropertyReference reference) {
        return new ReflectedProperty(reference);
    }

    /** The class as a ClassRef (a method matcher's parameter or return type). */
    public ClassRef create(Class<?> type) {
        return new ClassRef(type);
    }
}
