package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The interactions of a component (presses, focus, drags) as a hot flow: components emit them,
 * styles collect them. Up to 16 wait in the buffer; beyond that the oldest are dropped.
 */
public final class SuspendAction {
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Flow getInteractions() {
        return interactions;
    }

    /** Emits without suspending; false when the interaction could not be buffered. */
    public boolean emit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    /** Emits, suspending while the buffer is full (it never is: the oldest entry is dropped instead). */
    public Object emitSuspend(Object interaction, Continuation continuation) {
        return interactions.emit(interaction, continuation);
    }
}
