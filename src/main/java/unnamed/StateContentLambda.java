package unnamed;

import kotlin.Unit;

/**
 * The content slot of an overlay (kind 27): composes the caller's content. store holds the
 * overlay's latest dismiss action.
 */
public final class StateContentLambda implements SuspendFunction2 {
    public final int kind;
    public final MutableState store;
    public final SuspendFunction2 content;

    public StateContentLambda(int kind, MutableState store, SuspendFunction2 content) {
        this.kind = kind;
        this.store = store;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
