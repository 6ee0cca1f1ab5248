package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Where a host's error messages go: a flow its screen collects. */
public final class ErrorChannel {
    public static final class Errors {
        public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

        public final void emit(Object message) {
            this.flow.tryEmit(message);
        }
    }

    public final Errors errors = new Errors();
}
