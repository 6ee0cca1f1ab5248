package unnamed;

/**
 * Pointer handling that reports drags to observer (kind 1: the drag of a selection handle). The
 * scope delivers no pointer events here, so the observer is only told that no drag is running.
 */
public final class PointerHandlerLambda implements PointerInputEventHandler {
    public final DragObserver observer;
    public final int kind;

    public PointerHandlerLambda(DragObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation3 continuation) {
        this.observer.onCancel();
        return kotlin.Unit.INSTANCE;
    }
}
