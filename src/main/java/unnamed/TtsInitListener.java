/*
 * Routes a text-to-speech init status to one of two targets chosen by kind. A kind of 0 expects a
 * SpeechEngine. Any other kind expects a ServiceDeferred, and a mismatched target fails the cast
 * when onInit runs.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int kind;
    public final Object target;

    public TtsInitListener(int kind, Object delegate) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final void onInit(int status) {
        switch (this.kind) {
            case 0:
                SpeechEngine tTSPlayer = (SpeechEngine) this.target;
                // The status is posted to the engine's handler, so it is handled on that handler's
                // thread rather than on the thread that reported it.
                tTSPlayer.handler.post(new StatusRunnable(status, 1, tTSPlayer));
                return;
            default:
                ((ServiceDeferred) this.target).onTtsInit(status);
                return;
        }
    }
}
