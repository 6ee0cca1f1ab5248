/*
 * Runnable that speaks one utterance on the owner's TextToSpeech engine. If the engine is missing
 * or not ready, it finishes with a Failure at once. Otherwise it picks a voice for the pitch and
 * rate, marks the owner SPEAKING and speaks. A rejected speak call tears the engine down and fails
 * the utterance.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

// ── Speak Runnable ───────────────────────────────────────

public final class SpeakRunnable implements Runnable {
    public final SpeechEngine owner;
    public final String utteranceId, text;
    public final CoroutineTaskBlock callback;
    public final float pitch, rate;

    public SpeakRunnable(final SpeechEngine owner, final String utteranceId,
                  final CoroutineTaskBlock callback, final float pitch,
                  final float rate, final String text) {

        this.owner = owner;
        this.utteranceId = utteranceId;
        this.callback = callback;
        this.pitch = pitch;
        this.rate = rate;
        this.text = text;
    }

    @Override
    public final void run() {
        final SpeechEngine owner = this.owner;
        final String utteranceId = this.utteranceId;

        // The callback is stored before the readiness check, so it is already registered when
        // either failure path calls finish with this id.
        owner.pendingCallbacks.put(utteranceId, callback);

        final TextToSpeech tts = owner.tts;
        if (tts == null || !owner.ready) {
            final String packedLongs1 = StringDecoder.decodeString(-3336888423432815342L);
            owner.finish(utteranceId, (Object) new Failure(new IllegalStateException(packedLongs1)));
            return;
        }

        owner.voice = SpeechEngine.selectVoice(tts, pitch, rate).voice;
        owner.state = SpeechState.SPEAKING;

        // QUEUE_FLUSH drops whatever is queued or playing, so only this utterance continues.
        final int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        // Any non-success result is treated as a broken engine: the error is recorded, the engine
        // is dropped and shut down, a warning is logged, speaking is cleared and the state moves
        // to ERROR before listeners are notified and the utterance fails.
        if (result != TextToSpeech.SUCCESS) {
            owner.lastError = SerialUtils.buildWithInt(
                    -3336888483562357486L,
                    new StringBuilder(),
                    result
            );
            // Cleared before shutdown, so later runs see no engine and take the early failure path
            // instead of reusing this one.
            owner.ready = false;
            owner.tts = null;
            // Shutdown errors are swallowed, so the state updates and the finish call below are
            // still reached.
            try { tts.shutdown(); } catch (final Throwable e) {}

            final FileLogger fileLogger = FileLogger.INSTANCE;
            final String packedLongs2 = StringDecoder.decodeString(-3336888513627128558L);
            final String packedLongs3 = StringDecoder.decodeString(-3336888608116409070L) + result;
            fileLogger.getClass();
            FileLogger.logWarning(
                    packedLongs2,
                    packedLongs3
            );

            owner.speakingState.apply(Boolean.FALSE);
            owner.state = SpeechState.ERROR;
            owner.notifyListeners(owner.buildStatus());

            owner.finish(utteranceId, (Object) new Failure(new IllegalStateException(
                    SerialUtils.buildWithInt(-3336888779915100910L, new StringBuilder(), result)
            )));
        }
    }
}
