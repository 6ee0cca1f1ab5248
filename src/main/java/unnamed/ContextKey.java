package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine-context key (kotlin's CoroutineContext.Key for elements). */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
