package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/** The context a coroutine launched in scope with the added context runs in. */
public final class ContextBuilder {
    public static CoroutineContext combine(CoroutineScope scope, CoroutineContext added, boolean newJob) {
        return CoroutineContextKt.newCoroutineContext(scope, added == null ? EmptyCoroutineContext.INSTANCE : added);
    }
}
