package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fires when an utterance took too long. Whoever flips completed first finishes the utterance,
 * so a timeout that loses to the completion callback does nothing.
 */
public final class UtteranceTimeout implements Action {
    public final AtomicBoolean completed;
    public final SpeechQueueController controller;
    public final ClassReference3 entry;
    public final String utteranceId;
    public final int kind;

    public UtteranceTimeout(AtomicBoolean completed, SpeechQueueController controller, ClassReference3 entry,
            String utteranceId, int kind) {
        this.completed = completed;
        this.controller = controller;
        this.entry = entry;
        this.utteranceId = utteranceId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.completed.compareAndSet(false, true)) {
            SpeechQueueController controller = this.controller;
            controller.queueState.recordKind(this.entry.name, EntryKind.FAILED);
            // Stopping the engine makes a late completion of this utterance a no-op.
            controller.host.handler.post(new PostAction(controller.host, 0));
            controller.cancel(this.utteranceId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
