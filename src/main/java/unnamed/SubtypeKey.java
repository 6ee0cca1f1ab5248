package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;

/**
 * A key for a subtype of the elements stored under {@code baseKey}: {@code info} casts an element
 * to the subtype or returns null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubtypeKey extends AbstractCoroutineContextKey<CoroutineContext.Element, CoroutineContext.Element> implements ContextKey {
    public final CoroutineContext.Key<?> baseKey;
    public final Transform info;

    public SubtypeKey(CoroutineContext.Key<?> baseKey, Transform info) {
        super((CoroutineContext.Key<CoroutineContext.Element>) baseKey, (kotlin.jvm.functions.Function1) info);
        this.baseKey = baseKey;
        this.info = info;
    }
}
