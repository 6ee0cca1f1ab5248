package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The classes of one module by fully qualified name. A class registered with a lookup finds its
 * siblings through of(); an unregistered one gets the empty lookup.
 */
public final class ClassLookup {
    public static final ClassLookup emptyHandler = new ClassLookup();
    public static final Map registry = new WeakHashMap();

    public final Map classes = new HashMap();

    public static synchronized ClassLookup of(JavaClass javaClass) {
        ClassLookup lookup = (ClassLookup) registry.get(javaClass);
        return lookup == null ? emptyHandler : lookup;
    }

    /** Adds a class of this module under its fully qualified name. */
    public synchronized void register(Grant name, JavaClass javaClass) {
        classes.put(name.toString(), javaClass);
        synchronized (ClassLookup.class) {
            registry.put(javaClass, this);
        }
    }

    /** The class of this module with the given name, or null. */
    public synchronized JavaClass find(Grant name) {
        return (JavaClass) classes.get(name.toString());
    }

    /** A loaded class seen as a Kotlin class. */
    public ClassRef getClassOf(Class type) {
        return new ClassRef(type);
    }
}
