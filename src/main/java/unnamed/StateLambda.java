package unnamed;

import kotlin.Unit;

/**
 * The dismiss slot of an overlay (kind 3): a 48 dp touch target that runs the latest dismiss
 * action held in store.
 */
public final class StateLambda implements SuspendFunction2, Transform {
    public final int kind;
    public final MutableState store;
    public final MutableState second;

    public StateLambda(int kind, MutableState store) {
        this.kind = kind;
        this.store = store;
        this.second = null;
    }

    /** Kind 5: a pager's page select; the option at the index goes to store. */
    public StateLambda(MutableState store, MutableState second, int kind) {
        this.kind = kind;
        this.store = store;
        this.second = second;
    }

    @Override
    public Object transform(Object index) {
        this.store.setValue(PageOption.ALL.get((Integer) index));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MutableState state = this.store;
        Action dismiss = () -> {
            Object action = state.getValue();
            return action instanceof Action ? ((Action) action).invoke() : Unit.INSTANCE;
        };
        Drawing.leaf(Modifiers.clickable(Modifiers.size(Modifier.EMPTY, 48.0f), true, dismiss), (Composer) composer);
        return Unit.INSTANCE;
    }
}
