package unnamed;

import android.os.Handler;

/**
 * One attempt of ReportHelper.scheduleShow: runs actions; if that fails it tries again a second
 * later, up to MAX_ATTEMPTS in all, then gives up through onTerminal. After a run that worked,
 * onDone runs.
 */
public final class DelayedShow implements Runnable {
    public static final int MAX_ATTEMPTS = 5;
    public final String title;
    public final Reference attempts;
    public final Callback actions;
    public final Handler handler;
    public final Action onDone;
    public final Callback onTerminal;

    public DelayedShow(String title, Reference attempts, Callback actions, Handler handler, Action onDone,
            Callback onTerminal) {
        this.title = title;
        this.attempts = attempts;
        this.actions = actions;
        this.handler = handler;
        this.onDone = onDone;
        this.onTerminal = onTerminal;
    }

    @Override
    public final void run() {
        this.attempts.value++;
        try {
            this.actions.invoke();
        } catch (Throwable e) {
            Logger.logErrorWithThrowable(this.title, String.valueOf(this.attempts.value), e);
            if (this.attempts.value < MAX_ATTEMPTS) {
                this.handler.postDelayed(this, 1000L);
            } else {
                this.onTerminal.invoke();
            }
            return;
        }
        this.onDone.invoke();
    }
}
