package unnamed;

/** The state of a cancellable continuation that is still waiting to be resumed. */
public final class CoroutineSuspended implements Incomplete {
    public static final CoroutineSuspended INSTANCE = new CoroutineSuspended();

    private CoroutineSuspended() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        return "Active";
    }
}
