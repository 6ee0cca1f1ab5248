package unnamed;

import dev.pelrivio.core.HookEntry;

import java.lang.reflect.Method;

/** Resolving smali method descriptors ("Lpkg/Cls;->name(Params)Ret") to host methods. */
public final class HookTargets {
    private HookTargets() {
    }

    /** The fixed target a StaticHook resolves against: the loaded host application's onCreate. */
    public static final LazyValue lazyTarget = new SynchronizedLazy(() -> {
        de.robv.android.xposed.callbacks.XC_LoadPackage.LoadPackageParam loaded = HookEntry.loadedPackage;
        String application = loaded != null && loaded.appInfo != null ? loaded.appInfo.className : null;
        return application == null ? null : new HookTarget(application, "onCreate", "()V");
    });

    /** The loaded host's class loader (the module's own before any host was loaded). */
    public static ClassLoader hostLoader() {
        de.robv.android.xposed.callbacks.XC_LoadPackage.LoadPackageParam loaded = HookEntry.loadedPackage;
        return loaded != null && loaded.classLoader != null ? loaded.classLoader : HookTargets.class.getClassLoader();
    }

    /** The method the descriptor names, declared by its class in the loader. */
    public static Method resolve(String descriptor, ClassLoader loader) {
        HookTarget target = HookTarget.parse(descriptor);
        try {
            Class<?> owner = Class.forName(target.className, false, loader);
            for (Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(target.methodName)
                        && target.descriptor.startsWith(descriptorOf(m.getParameterTypes()))) {
                    return m;
                }
            }
            throw new NoSuchMethodException(descriptor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host method " + descriptor, e);
        }
    }

    /** The JVM descriptor of a parameter list, "(...)". */
    public static String descriptorOf(Class<?>[] parameters) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : parameters) {
            sb.append(typeDescriptor(p));
        }
        return sb.append(')').toString();
    }

    static String typeDescriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        if (type == boolean.class) return "Z";
        if (type == byte.class) return "B";
        if (type == char.class) return "C";
        if (type == short.class) return "S";
        if (type == float.class) return "F";
        if (type == double.class) return "D";
        if (type == void.class) return "V";
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
