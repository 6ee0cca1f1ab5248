package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** withContext for Java state machines: runs block in context and suspends the caller until it ends. */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /**
     * context is a CoroutineContext (a dispatcher), block a suspend lambda of (scope,
     * continuation), completion the caller's continuation; returns the block's value or
     * COROUTINE_SUSPENDED.
     */
    @SuppressWarnings("unchecked")
    public static Object withContext(Object context, Object block, Object completion) {
        return BuildersKt.withContext((CoroutineContext) context,
                (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object>) block,
                (Continuation<Object>) completion);
    }
}
