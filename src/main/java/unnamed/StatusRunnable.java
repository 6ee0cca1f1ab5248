package unnamed;

/**
 * Hands a status on to its owner on the owner's thread. Kind 1: a TextToSpeech engine's init
 * status, for the SpeechEngine that created the engine (TtsInitListener kind 0 posts it).
 */
public final class StatusRunnable implements Runnable {
    public final int status;
    public final int kind;
    public final Object target;

    public StatusRunnable(int status, int kind, Object target) {
        this.status = status;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SpeechEngine engine = (SpeechEngine) this.target;
        engine.onInit(engine.tts, this.status);
    }
}
