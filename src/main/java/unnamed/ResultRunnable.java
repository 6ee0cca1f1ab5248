/*
 * Runnable that completes a pending utterance on its SpeechEngine owner. Kind 0 sets the owner's
 * state to READY when its voice equals a decoded string, and to IDLE otherwise, then finishes with
 * Unit. Any other kind finishes the utterance with a Failure wrapping an IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

// ── Result Runnable ──────────────────────────────────────

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final SpeechEngine owner;
    public final String utteranceId;

    public ResultRunnable(final SpeechEngine owner, final String utteranceId, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.utteranceId = utteranceId;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final String packedLongs1 = StringDecoder.decodeString(-3336886288834069230L);
                owner.state = ObjectUtils.equal(owner.voice, packedLongs1) ?
                        SpeechState.READY : SpeechState.IDLE;
                // Unit marks success and the other branch passes a Failure, so finish receives
                // both outcomes through one Object parameter.
                owner.finish(utteranceId, Unit.INSTANCE);
            } break;
            default: {
                final String packedLongs1 = StringDecoder.decodeString(-3336886310308905710L);
                final IllegalStateException illegalStateException = new IllegalStateException(packedLongs1);
                owner.finish(utteranceId, new Failure(illegalStateException));
            }
        }
    }
}
