package unnamed;

/** Runs the callback it was made with when a report step ends. */
public final class ReportCallback implements Action {
    public final Object target;
    public final int kind;

    public ReportCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (target instanceof Action) {
            return ((Action) target).invoke();
        }
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
