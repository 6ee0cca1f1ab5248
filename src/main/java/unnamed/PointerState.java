package unnamed;

/**
 * The press handler of a node (its scope, press state, interaction key and latest handler). The
 * node's pointer scope delivers no pointer events, so no press starts and the press state keeps
 * its value.
 */
public final class PointerState implements PointerInputEventHandler {
    public final TaskScope scope;
    public final MutableState pressState;
    public final KeyType key;
    public final MutableState handler;

    public PointerState(TaskScope scope, MutableState pressState, KeyType key, MutableState handler) {
        this.scope = scope;
        this.pressState = pressState;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation3 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
