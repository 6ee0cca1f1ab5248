package unnamed;

/**
 * Stops one started piece of work on the work processor (androidx.work's StopWorkRunnable): a
 * foreground stop when stopInPlace, otherwise a plain stop, each with the given stop reason.
 */
public final class DelayedTask implements Runnable {
    public final WorkExecutor processor;
    public final WorkStartRequest token;
    public final boolean stopInPlace;
    public final int reason;

    public DelayedTask(WorkExecutor processor, WorkStartRequest token, boolean stopInPlace, int reason) {
        processor.getClass();
        token.getClass();
        this.processor = processor;
        this.token = token;
        this.stopInPlace = stopInPlace;
        this.reason = reason;
    }

    @Override
    public void run() {
        boolean stopped = stopInPlace ? processor.stopForegroundWork(token, reason) : processor.stopWork(token, reason);
        WorkLogger.getInstance().debug(WorkExecutor.TAG,
                "StopWorkRunnable for " + token.id.workSpecId + "; Processor.stopWork = " + stopped);
    }
}
