package unnamed;

/** A prefetch scheduler set for the whole process; null means each view gets its own. */
public final class SchedulerRegistry {
    public static Scheduler current;

    private SchedulerRegistry() {
    }
}
