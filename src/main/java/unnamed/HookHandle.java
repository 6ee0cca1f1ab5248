package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A host-dependent value of a module API, resolved on first use per property and then kept
 * (a lazy property delegate: resolve(property, owner)).
 */
public final class HookHandle {
    public final Transform resolver;
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public HookHandle(Transform resolver) {
        this.resolver = resolver;
    }

    public Object resolve(HookDescriptor property, Object owner) {
        return values.computeIfAbsent(property.name, k -> resolver.transform(property));
    }

    /** Forgets the resolved values (the host changed). */
    public void reset() {
        values.clear();
    }
}
