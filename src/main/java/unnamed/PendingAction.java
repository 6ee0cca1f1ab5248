package unnamed;

/**
 * Engine step posted to the speech engine's handler: kind 1 releases the engine, kind 2 starts
 * it.
 */
public final class PendingAction implements Runnable {
    public final SpeechEngine engine;
    public final int kind;

    public PendingAction(SpeechEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            this.engine.start();
        } else {
            this.engine.release();
        }
    }
}
