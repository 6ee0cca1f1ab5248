package unnamed;

/** Handles the pointer input of a node: runs in the node's pointer input scope as a coroutine. */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation3 continuation);
}
