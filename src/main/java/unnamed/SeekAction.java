/*
 * Action that records a seek range on the player and notifies an optional callback. invoke clears
 * active on the player's seek state and stores the start and end positions there. It then passes
 * that same state object to the callback, if one is set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SeekAction extends SuspendLambda2 implements Action {
    public final Player player;
    public final long startPosition;
    public final long endPosition;
    public final CallbackHolder callbacks;

    public SeekAction(Player player, long startPosition, long endPosition, CallbackHolder callbacks) {
        super(0);
        this.player = player;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        this.player.getSeekState().active = false;
        this.player.getSeekState().start = this.startPosition;
        this.player.getSeekState().end = this.endPosition;

        // The callback is read when invoke runs, not at construction; null means nobody is
        // notified.
        Transform callback = this.callbacks.callback.getCallback();
        if (callback != null)
            callback.invoke(this.player.getSeekState());

        return Unit.INSTANCE;
    }
}
