/*
 * Base dispatcher registered under ContinuationInterceptor.Key: subclasses supply dispatch, which
 * runs a block for a coroutine context, and dispatchYield defaults to it. get and minusKey accept
 * both the plain key and a SubtypeKey tied to this element, so lookup and removal agree on when it
 * matches. isDispatchNeeded is true except for InlineDispatcher instances, and limitedParallelism
 * checks the requested level, then wraps this dispatcher.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationDispatcher extends ContextElementBase implements ContextInterceptor {
    public static final SubtypeKey Key = new SubtypeKey(ContinuationInterceptor.Key, new SharedLambda(26));

    public ContinuationDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        builder.append(StringDecoder.identityHex(this));
        return builder.toString();
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof InlineDispatcher);
    }

    public ContinuationDispatcher limitedParallelism(int parallelism) {
        IconsKt.requirePositiveParallelism(parallelism);
        return new ParallelismLimitedDispatcher(this, parallelism);
    }

    @Override
    public final ContextInterceptor get(ContextKey key) {
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey)key;
            // A SubtypeKey matches when it is this element's key or its base key is; its function
            // then maps this dispatcher to the element, and a null result falls through to return
            // null.
            if (this.info == subtypeKey || subtypeKey.baseKey == this.info) {
                ContextInterceptor element = (ContextInterceptor)subtypeKey.info.invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if ((Object) ContinuationInterceptor.Key == key) {
            return this;
        }

        return null;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        if (key instanceof SubtypeKey) {
            SubtypeKey subtypeKey = (SubtypeKey)key;
            if (this.info == subtypeKey || subtypeKey.baseKey == this.info) {
                // Removal mirrors get: a matching SubtypeKey whose function yields null leaves
                // this unchanged, otherwise this element is replaced by ProviderImpl.info.
                if ((ContextInterceptor)subtypeKey.info.invoke(this) == null) {
                    return this;
                }
                return ProviderImpl.info;
            }
        } else if ((Object) ContinuationInterceptor.Key == key) {
            return ProviderImpl.info;
        }

        return this;
    }

    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.dispatch(context, block);
    }
}
