package unnamed;

/** Small helpers of the work code. */
public final class Objects2 {
    private Objects2() {
    }

    /** Cancels the work with this id through the work manager. */
    public static void cancelWork(WorkManager workManager, String workSpecId) {
        workManager.cancel(workSpecId);
    }
}
