package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Finds methods of a host class by conditions (kind 22: a CertificateExtensionConfig of parameter
 * types, return type, modifier flags and parameter count), searching the class and its
 * superclasses below Object; and, kind 20, resolves hook targets that DexKit or a spec named.
 */
public final class ReflectHolder {
    public final int kind;
    public final Class<?> type;

    public ReflectHolder(int kind) {
        this(kind, null);
    }

    public ReflectHolder(int kind, Class<?> type) {
        this.kind = kind;
        this.type = type;
    }

    /** The first method meeting the conditions config sets up (a Transform over the config). */
    public JavaMethodWrapper findMethod(Transform setup) {
        CertificateExtensionConfig config = new CertificateExtensionConfig();
        setup.transform(config);
        JavaMethodWrapper found = findMethodMatching(config);
        if (found == null) {
            throw new NoSuchElementException("No method matching conditions in " + type.getName());
        }
        return found;
    }

    /** The first method meeting the config's conditions, or null. */
    public JavaMethodWrapper findMethodMatching(CertificateExtensionConfig config) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (matches(m, config)) {
                    return new JavaMethodWrapper(m);
                }
            }
        }
        return null;
    }

    static boolean matches(Method m, CertificateExtensionConfig config) {
        if (config.entries != null && !Arrays.equals(m.getParameterTypes(), ((List<?>) config.entries).toArray())) {
            return false;
        }
        if (config.minPathLength != null && m.getParameterCount() != config.minPathLength) {
            return false;
        }
        if (config.flags != null && (m.getModifiers() & config.flags) != config.flags) {
            return false;
        }
        if (config.extra instanceof ClassRef) {
            Class<?> wanted = ((ClassRef) config.extra).type;
            if (!wanted.isAssignableFrom(m.getReturnType()) && !wanted.equals(m.getReturnType())) {
                return false;
            }
        }
        return config.policy == null || config.policy.allows(m);
    }

    /** Kind 20: the host method a DexKit hit names, resolved in the host's class loader. */
    public ResolvedTarget findMethod(DexMethodHit hit) {
        Method method = HookTargets.resolve(hit.descriptor, HookTargets.hostLoader());
        return new ResolvedTarget(new HookTargetInfo(hit.descriptor, method.getName(), method, hit.strings),
                hit.origin, hit.strings);
    }

    /** Kind 20: the class and method a spec names, resolved in the host's class loader. */
    public ClassHandle resolveClass(ClassSpecInfo info) {
        try {
            Class<?> owner = Class.forName(info.className, false, HookTargets.hostLoader());
            for (Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(info.methodName)
                        && HookTargets.descriptorOf(m.getParameterTypes()).equals(info.parameters)) {
                    return new ClassHandle(info.spec, m, java.util.Collections.emptyList());
                }
            }
            return new ClassHandle(info.spec, null, java.util.Collections.emptyList());
        } catch (Throwable t) {
            return new ClassHandle(info.spec, null, java.util.Collections.singletonList(t));
        }
    }
}
