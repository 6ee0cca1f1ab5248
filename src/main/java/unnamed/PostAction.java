package unnamed;

// Kind 0 stops whatever the speech engine is saying.
public final class PostAction implements Runnable {
    public final SpeechEngine engine;
    public final int kind;

    public PostAction(SpeechEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.engine.stopSpeaking();
    }
}
