package unnamed;

import java.util.concurrent.Executor;

/** Loads the emoji font on its executor (set under lock) and reports to the attached callback. */
public final class FontRequestWorker implements FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    public Object callback;

    @Override
    public final void attach(Object callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }
}
