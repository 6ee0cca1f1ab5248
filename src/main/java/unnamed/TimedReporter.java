package unnamed;

import android.os.SystemClock;

import kotlin.Unit;

/**
 * Reports the steps of one report run under its tag, each with the milliseconds since the run
 * began; run as an Action it reports the end of the run.
 */
public final class TimedReporter implements Action {
    public final Object tag;
    public final long startedAt = SystemClock.elapsedRealtime();

    public TimedReporter(Object tag) {
        this.tag = tag;
    }

    public void report(String message) {
        AppLog.info(tag + ": " + message + " (" + (SystemClock.elapsedRealtime() - startedAt) + " ms)");
    }

    public void reportError(String message, Throwable error) {
        AppLog.error(tag + ": " + message, error);
    }

    @Override
    public Object invoke() {
        report("done");
        return Unit.INSTANCE;
    }
}
