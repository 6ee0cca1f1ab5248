package unnamed;

import kotlin.Unit;

/** Pointer input handlers. */
public final class PointerInputs {
    /** Takes the node's pointer input and does nothing with it, so touches stop at the node. */
    public static final PointerInputEventHandler DEFAULT_HANDLER = (scope, continuation) -> Unit.INSTANCE;

    private PointerInputs() {
    }
}
