/*
 * A Callable2 placeholder for declarations that can't be invoked. call and getReturnType always
 * throw UnsupportedOperationException, while the parameter, suspend and member queries still
 * answer without throwing.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements Callable2 {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override // unnamed.Callable2
    public final Object call(Object[] args) {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.Callable2
    public final List getParameters() {
        return EmptyLists.INSTANCE;
    }

    @Override // unnamed.Callable2
    public final Type getReturnType() {
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override // unnamed.Callable2
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Null here means that no reflective Member stands behind this callable.
     */
    @Override // unnamed.Callable2
    public final Member getMember() {
        return null;
    }
}
