/*
 * A single empty coroutine context, reachable as info, INSTANCE and DEFAULT alike. Every key
 * lookup finds nothing, fold returns the initial value untouched, and removing a key returns the
 * context unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The empty coroutine context: no elements; adding a context to it gives that context. */
public final class ProviderImpl implements CoroutineContext {
    public static final ProviderImpl info = new ProviderImpl();
    public static final ProviderImpl INSTANCE = info;
    public static final ProviderImpl DEFAULT = info;

    private ProviderImpl() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding a context to the empty one gives that context itself, so empty plus c is c.
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public int hashCode() {
        // The hash is a constant 0, and with a single instance the inherited identity equals
        // agrees with it.
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
