/*
 * Broadcasts installed-pack changes through one shared flow with no replay and a buffer of 16
 * events, which drops the oldest event when full.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Tells the screens that an installed pack changed. */
public final class PackEvents {
    public static final MutableSharedFlow changes = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * tryEmit never suspends. With DROP_OLDEST a full buffer does not make it fail, and when there
     * are no collectors the event is simply lost.
     */
    public static void publish(InstalledPack pack) {
        changes.tryEmit(pack);
    }
}
