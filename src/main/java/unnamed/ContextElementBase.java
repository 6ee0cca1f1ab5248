package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of a coroutine-context element registered under one key ({@code info}). Lookups with a
 * ContextKey go through the get/minusKey overloads, which subclasses may override.
 */
public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public final CoroutineContext.Key<?> info;

    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
        this.info = key;
    }

    public CoroutineContext.Element get(ContextKey key) {
        return this.info == key ? this : null;
    }

    public CoroutineContext minusKey(ContextKey key) {
        return this.info == key ? ProviderImpl.info : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        if (key instanceof ContextKey) {
            return (E) get((ContextKey) key);
        }
        return this.info == key ? (E) this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof ContextKey) {
            return minusKey((ContextKey) key);
        }
        return this.info == key ? ProviderImpl.info : this;
    }
}
