package unnamed;

import java.util.function.Function;

// Adapts a one-argument action to Map.computeIfAbsent: the value for a missing key is fn(key).
public final class LockFactory implements Function {
    public final int kind;
    public final Transform fn;

    public LockFactory(int kind, Transform fn) {
        this.kind = kind;
        this.fn = fn;
    }

    @Override
    public final Object apply(Object key) {
        return this.fn.invoke(key);
    }
}
