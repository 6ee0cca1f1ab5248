package unnamed;

import kotlin.Unit;

/**
 * The dismiss slot of an overlay (kind 3): a 48 dp touch target that runs the latest dismiss
 * action held in store.
 */
public final class StateLambda implements SuspendFunction2 {
    public final int kind;
    public final MutableState store;

    public StateLambda(int kind, MutableState store) {
        this.kind = kind;
        this.store = store;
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
